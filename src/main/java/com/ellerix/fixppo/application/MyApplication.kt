package com.ellerix.fixppo.application

import android.app.Application
import android.content.Context

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
        System.loadLibrary("cpudata")
    }

    companion object {
        lateinit var context: Context
    }
}
