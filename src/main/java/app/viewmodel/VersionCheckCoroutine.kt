/*
 * Requests version information for the current UI language and hands the raw response to the
 * callback.
 */
package app.viewmodel

import app.api.ApiService
import app.net.ApiProvider
import app.ui.LanguageUtil
import com.ellerix.fixppo.bean.UpdateVersionBean
import com.ellerix.kidsguard.net.Response
import viewmodel.MainViewModel

suspend fun MainViewModel.versionCheckCoroutine(callback: (Response<UpdateVersionBean>) -> Unit) {
        // Maps the stored language index to the language name sent to the server; index 0 and any
        // index not listed fall back to English.
        var language=when(LanguageUtil.getLanguageIndex()){
            1->{"French"}
            2->{"Spanish"}
            3->{"Italian"}
            4->{"German"}
            5->{"Japanese"}
            6->{"Korean"}
            7->{"chinesetw"}
            8->{"Chinese"}
            9->{"Portuguese"}
            10->{"Dutch"}
            11->{"Thai"}
            12->{"Indonesian"}
            13->{"Arabic"}
            14->{"Malay"}
            15->{"Swedish"}
            else->{"English"}
        }
    callback.invoke(ApiProvider.get<ApiService>().getVersionInfo(language))
}
