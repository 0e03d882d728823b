/*
 * Builds a new mail box name adapter on each call and sets its click callback, so tapping a listed
 * name writes that name into the given edit text.
 */
package app.ui2

import android.content.Context
import com.ellerix.fixppo.view.MailBoxEditText
import app.adapter.BaseListAdapter

class MailBoxAdapterFactory(
    private val context: Context,
    private val editText: MailBoxEditText
) : () -> BaseListAdapter<String, MailBoxNameAdapter.MailBoxNameHolder> {
    override fun invoke(): BaseListAdapter<String, MailBoxNameAdapter.MailBoxNameHolder> {
        return MailBoxNameAdapter(context).apply {
            clickCallback = BeanSelectedAction(editText)
        }
    }
}
