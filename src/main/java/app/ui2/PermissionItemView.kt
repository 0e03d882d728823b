/*
 * Shows one quota row: a fixed available-quota label and the bean's availability text with its
 * surplus number coloured. bind stores the bean and pay channel that the add-more button passes to
 * addMoreCallBack, and bind also hides that button.
 */
package app.ui2

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ellerix.fixppo.R
import com.ellerix.fixppo.bean.PermissionBean

class PermissionItemView : ConstraintLayout {

    lateinit var tvName: TextView
    lateinit var tvValue: TextView
    lateinit var ivAddMore: TextView
    var bean: PermissionBean.ChildPermission? = null
    var payChannel: String? = null

    /**
     * This single-argument constructor is the only one, so the view can be built from code but not
     * inflated from XML, which needs an AttributeSet constructor.
     */
    constructor(mContext: Context) : super(mContext) {
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.layout_permission_item_view, this)

        tvName = inflate.findViewById(R.id.tv_name)
        tvValue = inflate.findViewById(R.id.tv_value)
        ivAddMore = inflate.findViewById(R.id.iv_addMore)

        ivAddMore.setOnClickListener {
            // The click is ignored until bind has run, since bean or payChannel would still be
            // null.
            addMoreCallBack?.onAddMore((bean ?: return@setOnClickListener), (payChannel ?: return@setOnClickListener))
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(
        bean: PermissionBean.ChildPermission,
        payChannel: String
    ) {
        this.payChannel = payChannel
        this.bean = bean
        tvName.text = context.getString(R.string.availableQuota) + ":"
        val desc = bean.available_text
        val keyword = bean.surplus_num.toString()
        // indexOf finds the first match: with desc "5 of 10 left" and surplus 5, start is 0 and
        // characters 0 to 1 are coloured; if the number is absent, start is -1 and no colour is
        // applied.
        val start = desc.indexOf(keyword)
        val valueSpan = SpannableStringBuilder(desc)
        val span = ForegroundColorSpan(context.getColor(R.color.c5B6FF8))
        if (start >= 0) {
            // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted right after the number take the same
            // colour.
            valueSpan.setSpan(span, start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        tvValue.text = valueSpan
        ivAddMore.visibility = View.GONE
    }

    var addMoreCallBack: AddMoreCallback?= null
    interface AddMoreCallback {
        fun onAddMore(bean: PermissionBean.ChildPermission, payChannel: String)
    }
    companion object{ const val DEFAULT_FLAG = 0}
}
