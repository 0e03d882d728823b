/*
 * Observer that passes each changed value, which may be null, directly to the stored fragment
 * callback.
 */
package app.listener

import androidx.lifecycle.Observer

class MyDeviceObserver(private val fragmentCallback: (Any?) -> Unit) : Observer<Any> {
    override fun onChanged(value: Any?) {
        fragmentCallback.invoke(value)
    }
}
