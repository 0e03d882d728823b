package app.viewmodel

import android.text.Editable
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern

abstract class BaseViewModel : ViewModel() {
    private class ObservableSource<T : Any?> : LiveData<T>() {
        val mForeverObserverList = ArrayList<Pair<BaseViewModel, Observer<in T>>>(1)
    }

    private val sources = ConcurrentHashMap<ObservableSource<*>, Any?>()

    private val _loadingStatus = MutableLiveData<EnumState?>()
    private val _postLoading = MutableLiveData<EnumState?>()

    @Suppress("UNCHECKED_CAST")
    override fun onCleared() {
        sources.forEach { entry ->
            val src: ObservableSource<Any?> = entry.key as ObservableSource<Any?>
            val it = src.mForeverObserverList.iterator()
            while (it.hasNext()) {
                val pair = it.next()
                if (pair.first == this) {
                    src.removeObserver(pair.second)
                    it.remove()
                }
            }
        }
        sources.clear()
    }

    fun isValidEmail(email: Editable?): Boolean {
        val regex =
            "^[a-z0-9A-Z+-\\\\._]+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)*\\.)+[a-zA-Z]{2,}$".toRegex()
        return !email.isNullOrEmpty() && !TextUtils.isEmpty(email) && Pattern.compile(regex.pattern)
            .matcher(email).matches()
    }

    fun isValidPassword(password: Editable?): Boolean {
        if (password.isNullOrEmpty() || (password.length !in 6..17) || password.contains(
                " ", true)
        ) return false
        return Pattern
            .compile("[a-zA-Z0-9\\[\\]!\"#\$%&'()*+,-./:;<=>?@\\\\^_`{|}~]+\$")
            .matcher(password).matches()
    }
}
