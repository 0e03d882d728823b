// Stands in for androidx.core 1.7's UnusedAppRestrictionsBackportService (the build uses androidx.core 1.5): the service whose binder asks the app, through isPermissionRevocationEnabled, whether permission revocation is enabled.
package androidx.core.content

import android.app.Service
import android.content.Intent
import android.os.IBinder
import obtator.binder.ObtaTorCallback
import obtator.binder.ObtaTorStub

abstract class UnusedAppRestrictionsBackportService : Service() {
    private val binder = object : ObtaTorStub() {
        override fun isPermissionRevocationEnabledForApp(callback: ObtaTorCallback) = isPermissionRevocationEnabled(callback)
    }

    protected abstract fun isPermissionRevocationEnabled(callback: ObtaTorCallback)

    override fun onBind(intent: Intent?): IBinder = binder
}
