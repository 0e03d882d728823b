package app.listener

import androidx.lifecycle.Observer

class LiveDataObserverWrapper(private val callback: (Any?) -> Unit) : Observer<Any> {
    override fun onChanged(data: Any?) {
        callback.invoke(data)
    }
}
