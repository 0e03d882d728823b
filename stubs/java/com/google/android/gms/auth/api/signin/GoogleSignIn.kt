// Stands in for Google Sign-In (com.google.android.gms:play-services-auth, not served): it hands back an account only when a test or a run has set one with setSignedInAccount; otherwise sign-in is cancelled.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task

object GoogleSignIn {
    private var account: GoogleSignInAccount? = null

    @JvmStatic
    fun setSignedInAccount(account: GoogleSignInAccount?) {
        this.account = account
    }

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions) = GoogleSignInClient()

    /**
     * Ignores data and returns the account set with setSignedInAccount, else fails with
     * SIGN_IN_CANCELLED; Google Sign-In reads the result from the intent.
     */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> =
        account?.let { Task(it, null) } ?: Task(null, ApiException(Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)))
}

class GoogleSignInClient internal constructor() {
    val signInIntent get() = Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
}

class GoogleSignInOptions private constructor() {
    class Builder(options: GoogleSignInOptions) {
        fun requestEmail() = this

        fun requestIdToken(serverClientId: String) = this

        fun build() = GoogleSignInOptions()
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions()
    }
}

class GoogleSignInAccount(
    val email: String?,
    val displayName: String?,
    val givenName: String?,
    val familyName: String?,
    val photoUrl: Uri?
)

object GoogleSignInStatusCodes {
    const val SIGN_IN_FAILED = 12500
    const val SIGN_IN_CANCELLED = 12501
}
