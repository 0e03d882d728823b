/*
 * An email input that shows a list of address completions below itself. Each text change builds
 * candidates from a string-array resource of mailbox suffixes and gives them to an adapter shown
 * in a RecyclerView supplied by the host. The host is told of every show or hide through a
 * callback. Picking a row writes the address into the field and hides the list.
 */
package com.ellerix.fixppo.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ellerix.fixppo.R

import app.ui2.MailBoxNameAdapter

class MailBoxEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs, 0) {

    /**
     * Read from resources only on first use, which is after the view is built.
     */
    private val emailList by lazy {
        resources.getStringArray(R.array.recommend_mail_box)
    }

    var recyclerView: RecyclerView? = null

    /**
     * Text equal to this is skipped, so the list is neither rebuilt nor shown again.
     */
    var lastText = ""

    /**
     * The adapter is taken off any list attached earlier, so only one list shows the suggestions.
     */
    fun setRecyclerView(recyclerView: MaxHeightRecyclerView) {
        this.recyclerView?.adapter = null
        this.recyclerView = recyclerView
        this.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mailBoxAdapter
        }
    }

    init {
        isFocusableInTouchMode = true
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        Log.d("gong", "onTextChanged::$text")
        text?.let {
            // Empty text hides the list and skips filtering.
            if (text.isEmpty()) {
                recyclerView?.visibility = View.GONE
                visibilityCallback?.invoke(View.GONE)
                return
            }
            val textString = text.toString()
            if (textString != lastText) {
                val filterList = mutableListOf<String>()
                // Only text after the last "@" filters the suffixes. For example, "bob@g" keeps
                // every entry that contains "@g".
                if (textString.contains("@")) {
                    val index = textString.lastIndexOf("@")
                    val suffix = textString.subSequence(index, textString.length).toString()
                    val prefix = textString.substring(0,index)
                    Log.d("gong", "suffix:${suffix}")
                    for (email in emailList) {
                        if (email.contains(suffix)) {
                            // Candidates are cut to 50 characters by shortening the typed part.
                            // For example, with a 6-character suffix and 47 characters before the
                            // "@", the first 44 typed characters are kept and the suffix is added.
                            if ((prefix + email).length > 50) {
                                val pre = textString.substring(0, 50 - email.length)
                                Log.d("长度", "onTextUpdate: ${(pre + email).length}")
                                filterList.add(pre + email)
                            } else {
                                filterList.add(textString.replace(suffix, "", true) + email)
                            }
                        }
                    }
                } else {
                    // Without an "@", every entry in the array becomes a candidate.
                    for (email in emailList) {
                        if ((textString + email).length > 50) {
                            val pre = textString.substring(0, 50 - email.length)
                            filterList.add(pre + email)
                        } else {
                            filterList.add(textString + email)
                        }
                    }
                }
                mailBoxAdapter.setData(filterList)
                val show = if (filterList.isEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                recyclerView?.visibility = show
                visibilityCallback?.invoke(show)
                Log.d("gong","show    $recyclerView ")
            }
        }
    }

    var visibilityCallback: ((Int) -> Unit)? = null

    fun setVisibilityCallBack(callback: ((Int) -> Unit)?) {
        this.visibilityCallback = callback
    }

    private val mailBoxAdapter by lazy {
        MailBoxNameAdapter(context).apply {
            // The row text replaces the field and the cursor moves to its end. setText runs
            // onTextChanged again before the list is hidden here.
            clickCallback = { _, item, _ ->
                setText(item)
                setSelection(item.length)
                recyclerView?.visibility = View.GONE
                visibilityCallback?.invoke(View.GONE)
            }
        }
    }
}
