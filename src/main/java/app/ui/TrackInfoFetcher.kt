/*
 * Reads a JSON string saved in the ellerix_track preferences and copies its utm_source to
 * AppConfig.appCode and its lang to AppConfig.language, using google-play and EN when a value is
 * missing or empty. The saved string is parsed only when is_referrer or is_report is true;
 * otherwise an empty object is used, so both defaults apply, after TrackConfig is asked to retry
 * when it holds a referrer client.
 */
package app.ui

import android.content.Context
import android.util.Log
import config.AppConfig
import org.json.JSONObject
import track.TrackConfig

// Sets AppConfig's source and language from the install referrer
class TrackInfoFetcher(private val context: Context) {
    suspend fun fetchTrackInfo() {
        val jsonObject: JSONObject

        val sharedPreferences = context.getSharedPreferences("ellerix_track", Context.MODE_PRIVATE)
        val value = sharedPreferences.getString("referrer", null)
        val isReferrer = sharedPreferences.getBoolean("is_referrer", false)
        val isReport = sharedPreferences.getBoolean("is_report", false)

        if (isReferrer || isReport) {
            // With a flag set but no saved string, a literal naming google-play is parsed; a
            // malformed saved string makes the constructor throw JSONException.
            jsonObject = JSONObject(value ?: "{\"utm_source\":\"google-play\"}")
        } else {
            val trackConfig = TrackConfig.instance
            if (trackConfig?.referrerClient != null) {
                Log.d("AppTrack", "getChannelInfo: 重试上报逻辑")
                TrackConfig.instance?.retryReport()
            }
            jsonObject = JSONObject()
        }
        Log.e("jsonObject", "onCreate: $jsonObject")
        val source = jsonObject.optString("utm_source")
        if (source.isNullOrEmpty()) {
            AppConfig.appCode = "google-play"
        } else {
            AppConfig.appCode = source
        }
        Log.e("source-site", "source: $source")

        if (jsonObject.has("lang")) {
            val tmpLang = jsonObject.optString("lang")
            Log.e("lang", " lang:" + tmpLang)
            if (tmpLang.isNullOrEmpty()) {
                AppConfig.language = "EN"
            } else {
                AppConfig.language = tmpLang
            }
        } else {
            AppConfig.language = "EN"
        }
    }
}
