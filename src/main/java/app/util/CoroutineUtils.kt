package app.util

import app.session.UserSession
import com.ellerix.kidsguard.net.Response
import java.security.MessageDigest

object CoroutineUtils {
    // The request sign: the MD5 hex of the timestamp string
    fun sign(timestamp: String): String =
        MessageDigest.getInstance("MD5").digest(timestamp.toByteArray()).joinToString("") { "%02x".format(it) }

    @Suppress("UNCHECKED_CAST")
    fun <T> Response<T>.onSuccess(block: (T) -> Unit): Response<T> {
        // Only code 200 counts as success. data is cast without a check.
        if (code == 200) block(data as T)
        return this
    }

    fun <T> Response<T>.onError(block: (Int, String) -> Unit): Response<T> {
        // A null msg is passed on as "".
        if (code != 200) block(code, msg ?: "")
        return this
    }

    // The server no longer knows the token: sign out
    fun checkResponseCode(code: Int) {
        if (code == 401) UserSession.clear()
    }
}
