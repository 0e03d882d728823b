// Stands in for the Facebook SDK's application id (com.facebook.FacebookSdk.getApplicationId, not served): the app's com.facebook.sdk.ApplicationId meta-data.
package core

import android.content.pm.PackageManager
import com.ellerix.fixppo.application.MyApplication

object AppUtils {
    fun getAppId(): String? = MyApplication.context.run {
        packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData?.getString("com.facebook.sdk.ApplicationId")
    }
}
