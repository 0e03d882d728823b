/*
 * Confirms a finished Google Play purchase with the server, using the activity's stored order
 * number and the token from the purchase JSON. When the server returns status 1, it hands off to
 * doExpend. Response code 0 means success, and any other code only logs and hides loading.
 */
package app.listener

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.ellerix.fixppo.activity.BaseICartActivity
import app.util.CoroutineUtils
import app.net.ApiProvider
import app.session.UserSession
import app.api.ApiService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicReference

suspend fun checkOrder(
    activity : BaseICartActivity<*> ,
    it : String ,
    json : JSONObject ,
    productId : AtomicReference<String?> ,
    remark : AtomicReference<String?>
) {
    activity.showLoading()
    // json.get throws JSONException if "purchaseToken" is absent. A null product id or remark is
    // sent as an empty string.
    val response = ApiProvider.get<ApiService>().confirmOrder(it , activity.orderNo ,
        UserSession.getUserId() , "APP_googlepay" , activity.packageName ,
        json.get("purchaseToken").toString() , productId.get().orEmpty() , remark.get().orEmpty()
    )

    if (response.code == 0) {
        val data = response.data
       if (data?.status==1){
           activity.hideLoading()
           // Verification runs in the activity's lifecycle scope, so it is cancelled if the
           // activity is destroyed.
           activity.lifecycleScope.launch(Dispatchers.IO) {
               doExpend(activity, json, data)
           }
       }else{
           activity.showErrorToast()
       }
        Log.i("checkOrder" , "checkOrder success:${data}")

        activity.hideLoading()
    }

    CoroutineUtils.checkResponseCode(response.code)
    if (response.code != 0) {
        val msg = response.msg ?: ""
        Log.i("checkOrder" , "checkOrder error:$msg i:${response.code}")
        activity.hideLoading()
    }
}
