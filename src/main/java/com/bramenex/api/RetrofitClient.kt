/*
 * Builds one OkHttp client with fixed timeouts, connection retry and default headers, wraps it in
 * a Gson-backed Retrofit instance rooted at BASE_URL, and exposes the service proxies created from
 * it. All of these are object properties set up in declaration order on first access, so
 * appRootUrl must stay below BASE_URL. resolveWebUrl uses appRootUrl to turn paths or links sent
 * by the server into full web URLs, rewriting loopback hosts and rejecting absolute links to other
 * hosts.
 */
package com.bramenex.api

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    /**
     * The system property, when set, overrides the default and also decides appRootUrl and every
     * resolved link.
     */
    val BASE_URL = System.getProperty("bramenex.api.url") ?: "https://portal.example/api/v1/"

    private val appRootUrl: String = BASE_URL.substringBefore("/api/v1/", BASE_URL)

    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(12, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .writeTimeout(20, TimeUnit.SECONDS)
        .callTimeout(25, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .addInterceptor(Interceptor { chain ->
            val request = chain.request().newBuilder()
                .addHeader("Accept", "application/json")
                .addHeader("User-Agent", "BrameNex/1.0.0")
                .build()
            // Headers are appended to every outgoing request before it proceeds down the chain.
            chain.proceed(request)
        })
        .build()

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    val authService: AuthService = retrofit.create(AuthService::class.java)
    val pembayaranService: PembayaranService = retrofit.create(PembayaranService::class.java)

    val beritaService: BeritaService = retrofit.create(BeritaService::class.java)
    val pesanService: PesanService = retrofit.create(PesanService::class.java)
    val tokoService: TokoService = retrofit.create(TokoService::class.java)
    val settingService: SettingService = retrofit.create(SettingService::class.java)

    fun resolveWebUrl(path: String?): String? {
        if (path.isNullOrBlank()) return null

        val cleanPath = path.trim()
        val hostRoot = Regex("^https?://[^/]+").find(appRootUrl)?.value ?: appRootUrl

        if (cleanPath.startsWith("http://") || cleanPath.startsWith("https://")) {
            val normalizedAbsolute = rewriteLocalhostUrl(cleanPath, hostRoot)
            return if (isAllowedAbsoluteUrl(normalizedAbsolute, hostRoot)) normalizedAbsolute else null
        }

        if (cleanPath.startsWith("/")) return hostRoot + cleanPath
        if (cleanPath.startsWith("web/")) return "$appRootUrl/$cleanPath"
        if (cleanPath.startsWith("public/uploads/")) return "$appRootUrl/web/$cleanPath"
        return "$appRootUrl/web/public/uploads/$cleanPath"
    }

    // Replaces a local development host prefix with the server's host root.
    private fun rewriteLocalhostUrl(url: String, hostRoot: String): String {
        return when {
            url.startsWith("http://localhost") -> url.replaceFirst("http://localhost", hostRoot)
            url.startsWith("https://localhost") -> url.replaceFirst("https://localhost", hostRoot)
            url.startsWith("http://127.0.0.1") -> url.replaceFirst("http://127.0.0.1", hostRoot)
            url.startsWith("https://127.0.0.1") -> url.replaceFirst("https://127.0.0.1", hostRoot)
            else -> url
        }
    }

    private fun isAllowedAbsoluteUrl(url: String, hostRoot: String): Boolean {
        val checkUrl = url.trim().lowercase()
        return checkUrl.startsWith("http://localhost") ||
            checkUrl.startsWith("https://localhost") ||
            checkUrl.startsWith("http://127.0.0.1") ||
            checkUrl.startsWith("https://127.0.0.1") ||
            checkUrl.startsWith(appRootUrl.lowercase()) ||
            checkUrl.startsWith(hostRoot.lowercase())
    }
}
