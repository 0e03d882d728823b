package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.viewmodel.versionCheckCoroutine
import com.ellerix.fixppo.bean.UpdateVersionBean
import com.ellerix.kidsguard.net.Response
import kotlinx.coroutines.launch

class MainViewModel : ViewModel() {
    val loadingState = MutableLiveData<Boolean>()

    // Asks the version server for the latest version; the callback gets its answer
    fun checkAppVersionUpdate(callback: (Response<UpdateVersionBean>) -> Unit) {
        // viewModelScope cancels the check when the ViewModel is cleared, so the callback may then
        // never run.
        viewModelScope.launch { versionCheckCoroutine(callback) }
    }
}
