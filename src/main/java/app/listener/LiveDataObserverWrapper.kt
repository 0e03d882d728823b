/*
 * Adapts a plain lambda into a typed Observer and calls it with each emitted value.
 */
package app.listener

import androidx.lifecycle.Observer

class LiveDataObserverWrapper<T>(private val callback: (T) -> Unit) : Observer<T> {
    override fun onChanged(data: T) {
        callback.invoke(data)
    }
}
