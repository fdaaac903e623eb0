/*
 * Declares the Retrofit endpoints for groups, products, checkout and orders; each method returns
 * an unexecuted Call that the caller must execute or enqueue. Authenticated methods take the
 * Authorization header value and send it exactly as given.
 */
package com.bramenex.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface TokoService {
    @GET("toko/groups")
    fun getGroups(): Call<TokoGroupsResponse>

    /**
     * Retrofit omits a query parameter whose value is null, so a call with no arguments asks for
     * unfiltered products.
     */
    @GET("toko/products")
    fun getProducts(
        @Query("group_id") groupId: Int? = null,
        @Query("search") query: String? = null
    ): Call<TokoProductsResponse>

    @GET("toko/product-detail")
    fun getProductDetail(
        @Query("product_id") productId: Int
    ): Call<TokoProductDetailResponse>

    @GET("toko/checkout-defaults")
    fun getCheckoutDefaults(@Header("Authorization") token: String): Call<TokoCheckoutDefaultsResponse>

    @GET("toko/orders")
    fun getOrders(@Header("Authorization") token: String): Call<TokoOrdersResponse>

    @POST("toko/product-reaction")
    fun sendProductReaction(
        @Header("Authorization") token: String,
        @Body request: ProductReactionRequest
    ): Call<ApiResponse>

    @POST("toko/product-comment")
    fun sendProductComment(
        @Header("Authorization") token: String,
        @Body request: ProductCommentRequest
    ): Call<ApiResponse>

    /**
     * Among the POST endpoints, only create-order replies with TokoOrderResponse; the others
     * return the generic ApiResponse.
     */
    @POST("toko/create-order")
    fun createOrder(
        @Header("Authorization") token: String,
        @Body request: CreateTokoOrderRequest
    ): Call<TokoOrderResponse>

    @POST("toko/submit-payment")
    fun submitPayment(
        @Header("Authorization") token: String,
        @Body request: SubmitTokoPaymentRequest
    ): Call<ApiResponse>
}
