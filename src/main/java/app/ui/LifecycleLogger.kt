/*
 * Writes a log line and a saved EventTracker entry, named by the activity's simple class name,
 * whenever an activity is created or destroyed; the other lifecycle callbacks do nothing. It only
 * receives events after being registered with an Application.
 */
package app.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle
import tracking.EventTracker

class LifecycleLogger : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        EventTracker.log("LifecycleCallbackImpl", "onActivityCreated activity = ${activity::class.java.simpleName}")
        EventTracker.save("onActivityCreated activity = ${activity::class.java.simpleName}")
    }

    override fun onActivityDestroyed(activity: Activity) {
        EventTracker.log("LifecycleCallbackImpl", "onActivityDestroyed activity = ${activity::class.java.simpleName}")
        EventTracker.save("onActivityDestroyed activity = ${activity::class.java.simpleName}")
    }

    /**
     * These empty bodies are needed because the interface declares these callbacks without
     * defaults.
     */
    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
