/*
 * Base ViewModel that tracks LiveData sources carrying forever observers and detaches them when
 * the view model is cleared. onCleared visits every source in the map, unregisters and drops each
 * observer pair owned by this instance, then empties the map.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import java.util.concurrent.ConcurrentHashMap

abstract class BaseViewModel : ViewModel(), InputValidator {
    private class ObservableSource<T : Any?> : LiveData<T>() {
        /**
         * Pairs each forever observer with the view model that added it, so one view model clears
         * only its own observers from a shared source.
         */
        val mForeverObserverList = ArrayList<Pair<BaseViewModel, Observer<in T>>>(1)
    }

    private val sources = ConcurrentHashMap<ObservableSource<*>, Any?>()

    @Suppress("UNCHECKED_CAST")
    override fun onCleared() {
        sources.forEach { entry ->
            val src: ObservableSource<Any?> = entry.key as ObservableSource<Any?>
            val observerIterator = src.mForeverObserverList.iterator()
            while (observerIterator.hasNext()) {
                val pair = observerIterator.next()
                // Reference check on the owner, so observers registered by other view models on
                // the same source stay attached.
                if (pair.first == this) {
                    src.removeObserver(pair.second)
                    observerIterator.remove()
                }
            }
        }
        sources.clear()
    }
}
