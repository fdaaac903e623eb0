/*
 * Declares the Retrofit calls for payment history, bills, summary, campaigns, donations and
 * payment submission. Each returns a Call that the caller must execute or enqueue. The token is
 * sent as the Authorization header exactly as passed, so any scheme prefix must already be in it.
 */
package com.bramenex.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface PembayaranService {
    @GET("pembayaran/history")
    fun getHistory(@Header("Authorization") token: String): Call<PembayaranResponse>

    @GET("pembayaran/bills")
    fun getBills(@Header("Authorization") token: String): Call<PembayaranBillsResponse>

    @GET("pembayaran/summary")
    fun getSummary(@Header("Authorization") token: String): Call<PembayaranSummaryResponse>

    /**
     * This is the only call without an Authorization header, so campaigns are selected by jenis
     * alone.
     */
    @GET("pembayaran/campaigns")
    fun getCampaigns(@Query("jenis") jenis: String): Call<InfakResponse>

    @GET("pembayaran/donasi_history")
    fun getDonasiHistory(
        @Header("Authorization") token: String,
        @Query("jenis") jenis: String
    ): Call<DonasiHistoryResponse>

    /**
     * Unlike the other authorized calls, token is nullable here, so a donation can be built
     * without a caller token.
     */
    @POST("pembayaran/donasi")
    fun submitDonasi(
        @Header("Authorization") token: String?,
        @Body request: SubmitDonasiRequest
    ): Call<ApiResponse>
    @POST("pembayaran/submit")
    fun submitPembayaran(
        @Header("Authorization") token: String,
        @Body request: SubmitPembayaranRequest
    ): Call<ApiResponse>
}
