/*
 * Serves API proxies from one Retrofit that is built on the first get() and stored in the config,
 * with one proxy cached per interface class. build() reads the config's timeout, interceptors,
 * base URL and converter factory only when it runs.
 */
package app.net

import config.AppConfig
import net.garrobex.NetworkConfig
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object ApiProvider {
    val config = NetworkConfig(NetworkConfig.Builder().apply {
        baseUrl = AppConfig.SERVER
        // Away from production every request goes to AppConfig.serverUrl, the original host in the Host header
        interceptors.add(Interceptor { chain ->
            val request = chain.request()
            // When the two URLs are equal, the request goes on untouched. Otherwise only the
            // scheme, host and port change, and the path and query are kept.
            if (AppConfig.serverUrl == AppConfig.SERVER) return@Interceptor chain.proceed(request)
            val server = AppConfig.serverUrl.toHttpUrl()
            chain.proceed(request.newBuilder().header("Host", request.url.host)
                .url(request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()).build())
        })
    })

    fun build(): Retrofit {
        val client = OkHttpClient.Builder().callTimeout(config.timeoutMillis, TimeUnit.MILLISECONDS)
        config.interceptors.forEach { client.addInterceptor(it) }
        return Retrofit.Builder().baseUrl(config.baseUrl).client(client.build()).addConverterFactory(config.converterFactory).build()
    }

    /**
     * Synchronizing on config stops two callers from building the Retrofit, or creating a proxy
     * for the same interface, at the same time.
     */
    inline fun <reified T> get(): T = synchronized(config) {
        config.services.getOrPut(T::class.java) {
            (config.retrofit ?: build().also { config.retrofit = it }).create(T::class.java)!!
        } as T
    }
}
