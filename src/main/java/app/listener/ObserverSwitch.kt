/*
 * Generic observer that forwards each emitted value to the callback. The eventId is matched
 * against 0, 1 and everything else, yet all three branches invoke the callback in the same way.
 */
package app.listener

import androidx.lifecycle.Observer
import com.ellerix.fixppo.fragment.HomePageFragment

class ObserverSwitch<T>(private val fragmentCallback: (T) -> Unit, private val eventId: Int) : Observer<T> {
    override fun onChanged(eventValue: T) {
        when (eventId) {
            0 -> {
                fragmentCallback.invoke(eventValue)
                return
            }
            1 -> {
                fragmentCallback.invoke(eventValue)
                return
            }
            else -> {
                fragmentCallback.invoke(eventValue)
                return
            }
        }
    }
}
