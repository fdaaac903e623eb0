/*
 * Declares two Retrofit endpoints relative to the client's base URL. Each passes the Authorization
 * value unchanged, so the caller must include any prefix.
 */
package com.bramenex.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface PesanService {
    /**
     * The returned Call does nothing until it is executed or enqueued.
     */
    @POST("pesan/send")
    fun sendPesan(
        @Header("Authorization") token: String,
        @Body request: SendPesanRequest
    ): Call<SendPesanResponse>

    @GET("pesan/list")
    fun getPesanList(
        @Header("Authorization") token: String
    ): Call<PesanResponse>
}
