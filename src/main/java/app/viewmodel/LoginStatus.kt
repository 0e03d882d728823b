package app.viewmodel

import androidx.lifecycle.MutableLiveData

// A status the login screen shows: its code and a message (a string resource, or 0)
class LoginStatus(val code: Int, val messageRes: Int)

// Posted from the main thread (the view model's coroutines), so each status reaches the screen in turn
fun MutableLiveData<LoginStatus>.postStatus(code: Int, messageRes: Int) {
    /**
     * setValue throws off the main thread.
     */
    value = LoginStatus(code, messageRes)
}
