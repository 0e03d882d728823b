// Stands in for the Facebook SDK's app settings (com.facebook.internal.FetchedAppSettingsManager, not served): the settings the SDK has cached for an app id in its preferences; nothing is fetched.
package sdk

import android.content.Context
import com.ellerix.fixppo.application.MyApplication
import org.json.JSONObject

object SettingsManager {
    fun getSettings(appId: String?, forceRequery: Boolean): AppSettings? {
        val cached = MyApplication.context.getSharedPreferences("com.facebook.internal.preferences.APP_SETTINGS", Context.MODE_PRIVATE)
            .getString("com.facebook.internal.APP_SETTINGS.$appId", null) ?: return null
        return AppSettings(JSONObject(cached).optString("restrictive_data_filter_params", null))
    }
}

class AppSettings(val json: String?)
