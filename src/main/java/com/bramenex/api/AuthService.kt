package com.bramenex.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthService {
    @POST("auth/login")
    fun login(@Body request: LoginRequest): Call<LoginResponse>

    @POST("auth/register")
    fun register(@Body request: RegisterRequest): Call<ApiResponse>

    @POST("auth/verify-santri")
    fun verifySantri(@Body request: VerifySantriRequest): Call<VerifySantriResponse>

    @POST("auth/reset-password")
    fun resetPassword(@Body request: ResetPasswordRequest): Call<ApiResponse>

    /**
     * The token is sent verbatim as the Authorization header, so the "Bearer " prefix must already
     * be in it.
     */
    @GET("auth/profile")
    fun profile(@Header("Authorization") token: String): Call<SantriProfileResponse>
}
