package net.garrobex

import ad.t_2
import bd.c_2
import com.squareup.moshi.Moshi
import td.b0
import td.f_2
import ud.a_2
import util.DispatcherProvider
import java.util.ArrayList
import java.util.HashMap

class NetworkConfig(builder: Builder) : BaseConfig() {
    val baseUrl: String
    val dispatchers: DispatcherProvider
    val interceptors: List<t_2>
    val timeoutMillis: Long
    val callFactory: f_2.a_2
    var retrofit: b0? = null
    val services: HashMap<Class<*>, Any> = HashMap()

    init {
        this.baseUrl = builder.baseUrl
        this.dispatchers = builder.dispatchers
        this.interceptors = c_2.v(builder.interceptors)
        this.timeoutMillis = builder.timeoutMillis
        this.callFactory = builder.callFactory
    }


    class Builder {
        var baseUrl: String = ""

        val dispatchers: DispatcherProvider = DispatcherProvider()

        val interceptors: ArrayList<t_2> = ArrayList()

        val timeoutMillis: Long = 15000

        var callFactory: f_2.a_2 = a_2(
            Moshi.Builder().build(),
            false,
            false,
            false
        )
    }
}
