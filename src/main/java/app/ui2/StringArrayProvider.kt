/*
 * Returns the recommended mail box names from the recommend_mail_box string array, reading them
 * again through the edit text's resources on every call.
 */
package app.ui2

import com.ellerix.fixppo.R
import com.ellerix.fixppo.view.MailBoxEditText

class StringArrayProvider(private val editText: MailBoxEditText) : () -> Array<String>{
    override fun invoke(): Array<String> =  editText.resources.getStringArray(R.array.recommend_mail_box)
}
