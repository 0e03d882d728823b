package toast

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import app.viewmodel.ResponseResult

object ToastUtil {
    // Hands the reset screen a result (code, tip); called on the main thread, so none is lost
    fun showMessage(code: Int, @StringRes tip: Int, messages: MutableLiveData<ResponseResult>) {
        // Assigning value throws on a background thread; unlike postValue, it never merges two
        // quick results.
        messages.value = ResponseResult(code, tip)
    }
}
