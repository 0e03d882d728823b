/*
 * Applies a picked suggestion to the edit text: hides its list, reports GONE to its visibility
 * callback, then writes the text with the cursor at its end.
 */
package app.ui2

import android.util.Log
import android.view.View
import com.ellerix.fixppo.view.MailBoxEditText

class BeanSelectedAction(private val editText: MailBoxEditText): (View, String, Int) -> Unit {
    override fun invoke(view: View, bean: String, position: Int) {
        editText.recyclerView?.visibility = View.GONE
        editText.visibilityCallback?.invoke(View.GONE)
        editText.lastText=bean
        editText.setText(bean)
        editText.setSelection(bean.length)
        Log.d("dev", "bean::$bean")
    }
}
