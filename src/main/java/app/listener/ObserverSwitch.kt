package app.listener

import androidx.lifecycle.Observer
import com.ellerix.fixppo.fragment.HomePageFragment

class ObserverSwitch(private val fragmentCallback: (Any?) -> Unit, private val eventId: Int) : Observer<Any> {
    override fun onChanged(eventValue: Any?) {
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
