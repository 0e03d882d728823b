/*
 * Keeps per-event parameter rules taken from the app's settings JSON and answers which rule type
 * applies to an event and parameter pair. loadRules parses the settings string, where each
 * top-level key is an event name: events with a "restrictive_param" object become rules mapping
 * parameter names to types, and events carrying a "process_event_name" key go into a separate name
 * set. getMatchedRuleType only reads the rule list, so it finds nothing until loadRules has filled
 * it. Both methods do nothing when CrashReporter reports this object disabled, and pass any
 * Throwable to CrashReporter.
 */
package analytics.rules

import android.util.Log
import core.AppUtils
import crash.CrashReporter
import org.json.JSONObject
import sdk.JsonUtils
import sdk.SettingsManager
import java.util.concurrent.CopyOnWriteArraySet

object EventRuleManager {
    private val TAG = EventRuleManager::class.java.canonicalName
    private val rules = ArrayList<EventRule>()

    /**
     * Names of events whose settings entry has a "process_event_name" key, rebuilt on each load
     * that gets past settings parsing.
     */
    private val processEventNames = CopyOnWriteArraySet<String>()

    var enabled = false
    fun getMatchedRuleType(eventName: String?, paramName: String?): String? {
        if (CrashReporter.isDisabled(this)) return null
        try {
            try {
                // Loops over a copy of the rule list; any exception while copying or matching is
                // logged and the method returns null.
                for (rule in ArrayList(rules)) {
                    if (eventName == rule.eventName) {
                        for (paramKey in rule.params.keys) {
                            if (paramName == paramKey) {
                                // The first rule whose event and parameter both match wins, e.g.
                                // event "buy" with restrictive_param {"email":"1"} and parameter
                                // "email" yields "1".
                                return rule.params[paramKey]
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Log.w(TAG, "getMatchedRuleType failed", e)
            }
            return null
        } catch (crashThrowable: Throwable) {
            CrashReporter.handleException(this, crashThrowable)
            return null
        }
    }


    private class EventRule(val eventName: String, var params: Map<String, String>)

    fun loadRules() {
        if (CrashReporter.isDisabled(this)) return
        try {
            val eventRuleStr: String
            val settings: JSONObject
            try {
                val setting = SettingsManager.getSettings(AppUtils.getAppId(), false)
                    ?: return
                eventRuleStr = setting.json ?: return
                if (eventRuleStr.isEmpty()) return
                settings = JSONObject(eventRuleStr)
            } catch (e: Exception) {
                return
            }
            // Clearing comes only after settings were found and parsed, so missing, empty or
            // malformed settings leave the previous rules in place.
            rules.clear()
            try {
                processEventNames.clear()
                val eventNames: Iterator<String> = settings.keys()
                while (eventNames.hasNext()) {
                    val eventName = eventNames.next()
                    val eventObj = settings.getJSONObject(eventName)
                    // A value that is not a JSON object makes getJSONObject throw, which ends the
                    // load through the catch below and keeps only the rules added so far.
                    if (eventObj != null) {
                        val params = eventObj.optJSONObject("restrictive_param")
                        val rule = EventRule(eventName, HashMap())
                        if (params != null) {
                            rule.params = JsonUtils.toMap(params)
                            // Events without "restrictive_param" add no rule but can still be
                            // recorded in processEventNames below.
                            rules.add(rule)
                        }
                        val processName = "process_event_name"
                        if (eventObj.has(processName)) {
                            processEventNames.add(eventName)
                        }
                    }
                }
            } catch (e: Exception) {
                return
            }
        } catch (crashThrowable: Throwable) {
            CrashReporter.handleException(this, crashThrowable)
        }
    }
}
