// Stands in for Firebase Remote Config (com.google.firebase:firebase-config, not served): no server answers, so it holds the defaults only (false, "").
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task

class FirebaseRemoteConfig private constructor() {
    fun fetchAndActivate() = Task(false, null)

    fun activate() = Task(false, null)

    /**
     * Keeps no listener and never calls it, where Firebase returns a registration and calls the
     * listener on updates.
     */
    fun addOnConfigUpdateListener(listener: ConfigUpdateListener) {}

    fun getBoolean(key: String) = false

    fun getString(key: String) = ""

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}

class ConfigUpdate

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)

    fun onError(firebaseRemoteConfigException: FirebaseRemoteConfigException)
}

class FirebaseRemoteConfigException(message: String) : Exception(message)
