/*
 * Declares one Retrofit GET to setting/public; callers must execute or enqueue the returned Call.
 */
package com.bramenex.api

import retrofit2.Call
import retrofit2.http.GET

interface SettingService {
    @GET("setting/public")
    fun getPublicSettings(): Call<AppSettingsResponse>
}
