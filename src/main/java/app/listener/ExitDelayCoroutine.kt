/*
 * Suspends for 2000 ms, then resets the activity's exitPending flag to false.
 */
package app.listener

import com.ellerix.fixppo.activity.MainActivity
import kotlinx.coroutines.delay

suspend fun exitDelay(activity: MainActivity) {
    delay(2000)

    activity.exitPending = false
}
