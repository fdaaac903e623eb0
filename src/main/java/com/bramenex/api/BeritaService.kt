/*
 * Retrofit interface for the berita endpoints. Each method returns an unexecuted Call, which the
 * caller must enqueue or execute. Read calls send paging and filters as query parameters. Comment
 * and reaction posts carry a request body and a required Authorization header.
 */
package com.bramenex.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface BeritaService {
    @GET("berita/list")
    fun getBerita(
        @Query("limit") limit: Int = 20,
        @Query("offset") offset: Int = 0,
        @Query("scope") scope: String = "public"
    ): Call<BeritaResponse>

    @GET("berita/detail")
    fun getBeritaDetail(
        @Query("slug") slug: String,
        @Header("Authorization") token: String? = null
    ): Call<BeritaDetailResponse>

    @GET("berita/kegiatan")
    fun getKegiatan(
        @Query("status") status: String? = null
    ): Call<KegiatanResponse>

    /**
     * Uses the same berita/list path as getBerita, but requires a token and defaults scope to
     * internal; callers can still override scope.
     */
    @GET("berita/list")
    fun getInternalBerita(
        @Header("Authorization") token: String,
        @Query("limit") limit: Int = 20,
        @Query("offset") offset: Int = 0,
        @Query("scope") scope: String = "internal"
    ): Call<BeritaResponse>

    @POST("berita/comment")
    fun sendBeritaComment(
        @Header("Authorization") token: String,
        @Body request: BeritaCommentRequest
    ): Call<BeritaCommentResponse>

    @POST("berita/reaction")
    fun sendBeritaReaction(
        @Header("Authorization") token: String,
        @Body request: BeritaReactionRequest
    ): Call<BeritaReactionResponse>

    @GET("berita/infak")
    fun getInfak(): Call<InfakResponse>

    /**
     * Shares InfakResponse with getInfak, so both paths are parsed into the same shape.
     */
    @GET("berita/amal")
    fun getAmal(): Call<InfakResponse>
}
