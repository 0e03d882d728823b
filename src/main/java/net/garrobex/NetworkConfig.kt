/*
 * Holds the settings for building the network client. A Builder collects the base URL,
 * dispatchers, interceptors, timeout and Retrofit converter, and NetworkConfig copies them once at
 * construction. retrofit and services start unset and empty, to be filled later.
 */
package net.garrobex

import okhttp3.Interceptor
import retrofit2.Converter
import com.squareup.moshi.Moshi
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import util.DispatcherProvider
import java.util.ArrayList
import java.util.HashMap

class NetworkConfig(builder: Builder) : BaseConfig() {
    val baseUrl: String
    val dispatchers: DispatcherProvider
    val interceptors: List<Interceptor>
    val timeoutMillis: Long
    val converterFactory: Converter.Factory
    var retrofit: Retrofit? = null
    /**
     * Starts empty, keyed by Class with one object per key.
     */
    val services: HashMap<Class<*>, Any> = HashMap()

    init {
        this.baseUrl = builder.baseUrl
        this.dispatchers = builder.dispatchers
        // The list is copied, so interceptors added to the builder afterwards do not reach this
        // config.
        this.interceptors = builder.interceptors.toList()
        this.timeoutMillis = builder.timeoutMillis
        this.converterFactory = builder.converterFactory
    }


    class Builder {
        var baseUrl: String = ""

        val dispatchers: DispatcherProvider = DispatcherProvider()

        val interceptors: ArrayList<Interceptor> = ArrayList()

        /**
         * 15000 ms is 15 seconds, and because it is a val, every builder carries this value.
         */
        val timeoutMillis: Long = 15000

        /**
         * Moshi consults added factories before its built-in adapters, so the two marker-driven
         * adapters get the first chance at annotated fields.
         */
        var converterFactory: Converter.Factory = MoshiConverterFactory.create(
            Moshi.Builder().add(IgnoreStringAdapter.FACTORY).add(ListOrSingleAdapter.FACTORY).build()
        )
    }
}
