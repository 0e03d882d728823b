/*
 * Fills the receipt from the serialized ConfirmOrderBean and turns the auto-renewal words inside
 * the note into a link. The extra must be present, because an absent one makes the cast throw.
 */
package com.ellerix.fixppo.activity

import android.text.SpannableString
import android.text.Spanned
import androidx.viewbinding.ViewBinding
import app.listener.PaySuccessLinkSpan
import app.listener.ViewClickDispatcher
import com.ellerix.fixppo.R
import com.ellerix.fixppo.bean.ConfirmOrderBean
import com.ellerix.fixppo.databinding.ActivityPaySuccessBinding

// The receipt of a confirmed order (extra "data"); "view more" opens My benefits
class PaySuccessActivity : BasicActivity<ActivityPaySuccessBinding>() {

    override fun createViewBinding(): ViewBinding = ActivityPaySuccessBinding.inflate(layoutInflater)

    override fun initView() {
        setupWindow()
        val order = intent.getSerializableExtra("data") as ConfirmOrderBean
        binding.tvSku.text = order.sku_name
        binding.tvNo.text = order.order_no
        // Price and currency are joined with a space, as in "9.99 USD".
        binding.tvPrice.text = "${order.order_price} ${order.currency_code}"
        val terms = getString(R.string.auto_renewal)
        val note = getString(R.string.pay_success_note, terms)
        binding.tvNote.text = SpannableString(note).apply {
            // The span covers terms where it appears in the formatted note; if terms is 12
            // characters at offset 20, the span runs from 20 to 32.
            setSpan(PaySuccessLinkSpan(this@PaySuccessActivity), note.indexOf(terms), note.indexOf(terms) + terms.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.tvMore.setOnClickListener(ViewClickDispatcher(this, 3))
        binding.ivClose.setOnClickListener { finish() }
    }
}
