/*
 * When invoked, with or without a cause, it removes the runnable from the handler's queue.
 */
package frame

import android.os.Handler

class CancelHandlerCallback(
    private val handler: Handler,
    private val callback: Runnable
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        handler.removeCallbacks(callback)
    }
}
