// Stands in for the Facebook SDK's JSON helper (com.facebook.internal.Utility.convertJSONObjectToStringMap, not served).
package sdk

import org.json.JSONObject

object JsonUtils {
    fun toMap(json: JSONObject): Map<String, String> = json.keys().asSequence().associateWith { json.optString(it) }
}
