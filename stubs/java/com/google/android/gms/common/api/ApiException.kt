// Stands in for Google Play services' ApiException and Status (com.google.android.gms:play-services-base, not served).
package com.google.android.gms.common.api

class Status(val statusCode: Int, val statusMessage: String? = null)

class ApiException(val status: Status) : Exception("${status.statusCode}: ${status.statusMessage ?: ""}") {
    val statusCode get() = status.statusCode
}
