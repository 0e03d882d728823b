/*
 * Publishes itself as MyApplication.context, registers lifecycle logging and loads the native
 * cpudata library at startup. context can be read only after onCreate has run.
 */
package com.ellerix.fixppo.application

import android.app.Application
import android.content.Context
import app.ui.LifecycleLogger

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
        registerActivityLifecycleCallbacks(LifecycleLogger())
        System.loadLibrary("cpudata")
    }

    companion object {
        lateinit var context: Context
    }
}
