/*
 * Declares the Retrofit endpoints the app calls for email, sign-in, registration, password,
 * permission, order, SKU and version data. Each method is a suspend function whose parameters map
 * one to one onto form fields or query parameters. Retrofit builds the implementation at runtime,
 * resolves relative paths against the base URL it was given, and converts each reply into the
 * declared wrapper type. Several calls send a timestamp and sign pair next to the token. Those
 * values come from callers and are not computed here.
 */
package app.api

import com.ellerix.fixppo.bean.AuthLoginBean
import com.ellerix.fixppo.bean.ConfirmOrderBean
import com.ellerix.fixppo.bean.CreateOrderBean
import com.ellerix.fixppo.bean.OrderBean
import com.ellerix.fixppo.bean.PermissionBean
import com.ellerix.fixppo.bean.SkuBean
import com.ellerix.fixppo.bean.UpdateVersionBean
import com.ellerix.fixppo.bean.UserBean
import com.ellerix.fixppo.bean.UserInfoBean
import com.ellerix.kidsguard.net.ListResponse
import com.ellerix.kidsguard.net.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * With Retrofit's suspend support, a non-2xx reply is thrown as an exception rather than returned,
 * so callers need to catch failures around these calls.
 */
interface ApiService {

    /**
     * Sends a caller-supplied HTML body to a single recipient. The sendDownloadEmail extension
     * passes its arguments to this method by position, so reordering these parameters would
     * quietly shift values into the wrong fields.
     */
    @FormUrlEncoded
    @POST("/app/v2/send-email")
    suspend fun sendEmail(
        @Field("timestamp") timeStamp: String,
        @Field("sign") sign: String,
        @Field("source_site") sourceSite: String,
        @Field("from_name") formName: String,
        @Field("subject") subject: String,
        @Field("html") html: String,
        @Field("to") to: String,
        @Field("token") token: String,
        @Field("information_sources") informationSource: String,
        @Field("lang") lang: String
    ): com.ellerix.kidsguard.net.Response<Any>


    /**
     * The form-encoded credentials travel in the request body, not the URL. The reply uses the
     * same UserBean wrapper that register returns.
     */
    @FormUrlEncoded
    @POST("/app/v2/login")
    suspend fun login(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("equipment_code") equipmentCode: String,
        @Field("information_sources") informationSources: String,
        @Field("lang") lang: String,
        @Field("source_site") sourceSite: String,
        @Field("terminal") terminal: String
    ): Response<UserBean>

    /**
     * Unlike login, this call sends from_language alongside lang and adds operating_system, but it
     * has no terminal field.
     */
    @FormUrlEncoded
    @POST("/app/v2/register")
    suspend fun register(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("last_name") lastName: String,
        @Field("first_name") firstName: String,
        @Field("equipment_code") equipmentCode: String,
        @Field("information_sources") informationSources: String,
        @Field("from_language") fromLanguage: String,
        @Field("lang") lang: String,
        @Field("source_site") sourceSite: String,
        @Field("operating_system") operatingSystem: String,
    ): Response<UserBean>

    /**
     * Checks a social sign-in, where provider and social_auth identify the external account. The
     * operate_type value is passed through unchanged.
     */
    @FormUrlEncoded
    @POST("/app/v2/auth-check-login")
    suspend fun authCheckLogin(
        @Field("provider") provider: String,
        @Field("social_auth") socialAuth: String,
        @Field("information_sources") informationSources: String,
        @Field("token") token: String,
        @Field("operate_type") operateType: String
    ): Response<AuthLoginBean>

    /**
     * Takes no token, so it can be called without a signed-in session.
     */
    @FormUrlEncoded
    @POST("/app/v2/unsubscribe-email")
    suspend fun unsubscribeEmail(
        @Field("email") email: String,
        @Field("type") type: String,
        @Field("information_sources") informationSources: String,
        @Field("lang") lang: String
    ): Response<Any>

    /**
     * Pairs the email with a code, and the reply body is a plain String rather than a bean.
     */
    @FormUrlEncoded
    @POST("/app/v2/edit-password")
    suspend fun editPassword(
        @Field("email") email: String,
        @Field("code") code: String,
        @Field("password") password: String,
        @Field("information_sources") informationSources: String,
        @Field("lang") lang: String
    ): Response<String>

    /**
     * Returns its items through ListResponse rather than Response, as getSkuList also does.
     */
    @FormUrlEncoded
    @POST("/app/v2/permissions")
    suspend fun getPermissions(
        @Field("token") token: String,
        @Field("timestamp") timestamp: String,
        @Field("sign") sign: String,
        @Field("information_sources") informationSources: String,
        @Field("lang") lang: String,
    ): ListResponse<List<PermissionBean>>

    /**
     * Because this is a GET, the token, timestamp and sign travel in the query string. The
     * per_page value is a String, so callers pass its digits as text.
     */
    @GET("/app/v2/order")
    suspend fun getOrders(
        @Query("token") token: String,
        @Query("information_sources") informationSources: String,
        @Query("lang") lang: String,
        @Query("timestamp") timestamp: String,
        @Query("sign") sign: String,
        @Query("per_page") perPage: String
    ): Response<OrderBean>

    /**
     * The absolute URL replaces the configured base URL for this call only. Its fixed pid
     * parameter is kept, and lang is appended after it.
     */
    @GET("https://api.examplesoft.example/v2/verinfo?pid=400023")
    suspend fun getVersionInfo(
        @Query("lang") lang: String
    ): Response<UpdateVersionBean>

    /**
     * Sends the same signed query parameters as getOrders, with source_site in place of per_page.
     */
    @GET("/app/v2/info")
    suspend fun getUserInfo(
        @Query("token") token: String,
        @Query("information_sources") informationSources: String,
        @Query("lang") lang: String,
        @Query("timestamp") timestamp: String,
        @Query("sign") sign: String,
        @Query("source_site") sourceSite: String
    ): Response<UserInfoBean>

    /**
     * Here sign is annotated as a query parameter, so it is appended to the URL, while every other
     * value goes in the form body.
     */
    @FormUrlEncoded
    @POST("/app/v2/unsubscribe")
    suspend fun unsubscribe(
        @Field("id") id: String,
        @Field("code") code: String,
        @Field("type") type: String,
        @Field("information_sources") informationSources: String,
        @Query("sign") sign: String,
        @Field("lang") lang: String,
        @Field("token")  token: String,
        @Field("timestamp") timestamp: String,
    ): Response<String>


    /**
     * The bare POST with a Url parameter lets the caller choose the endpoint. A relative value is
     * resolved against the base URL, and an absolute one replaces it.
     */
    @FormUrlEncoded
    @POST
    suspend fun confirmOrder(
        @Url url: String,
        @Field("order_no") orderNo: String,
        @Field("email") email: String,
        @Field("payment_type") paymentType: String,
        @Field("package_name") packageName: String,
        @Field("token") token: String,
        @Field("subscription_id") subscriptionId: String,
        @Field("product_id") productId: String
    ): Response<ConfirmOrderBean>


    /**
     * Uses the same signed field set as getPermissions, plus terminal.
     */
    @FormUrlEncoded
    @POST("/app/v2/sku-list")
    suspend fun getSkuList(
        @Field("token") token: String,
        @Field("timestamp") timestamp: String,
        @Field("sign") sign: String,
        @Field("information_sources") informationSources: String,
        @Field("lang") lang: String,
        @Field("terminal") terminal: String,
    ): ListResponse<List<SkuBean>>


    /**
     * Also takes its endpoint from the caller. Unlike the signed calls, it sends no token or sign
     * and identifies the buyer by user_email.
     */
    @FormUrlEncoded
    @POST
    suspend fun createOrder(
        @Url url: String,
        @Field("payment_id") paymentId: String,
        @Field("user_email") userEmail: String,
        @Field("country") country: String,
        @Field("currency") currency: String,
        @Field("language") language: String,
        @Field("sku_id") skuId: String,
        @Field("source") source: String,
        @Field("uc_signal") ucSignal: String,
    ): Response<CreateOrderBean>

}
