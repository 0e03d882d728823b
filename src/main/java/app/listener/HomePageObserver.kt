/*
 * Observer that passes each changed value, which may be null, straight to the callback; the id is
 * stored, but every id value takes the same path.
 */
package app.listener

import androidx.lifecycle.Observer
import com.ellerix.fixppo.fragment.HomePageFragment

class    HomePageObserver(private val fragmentCallback: (Any?) -> Unit,private val id: Int) :
    Observer<Any> {
    override fun onChanged(value: Any?) {
        when (this.id) {
            0 -> {
                fragmentCallback.invoke(value)
            }
            else -> {
                fragmentCallback.invoke(value)
            }
        }
    }

}
