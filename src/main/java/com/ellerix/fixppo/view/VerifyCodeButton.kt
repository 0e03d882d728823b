package com.ellerix.fixppo.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class VerifyCodeButton(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    /**
     * The text at construction, put back when the countdown finishes.
     */
    private val label = text

    // Started on "send code": disabled while it counts 60 s down, then shows its label again
    var countDownTimer: CountDownTimer? = object : CountDownTimer(60_000, 1_000) {
        override fun onTick(millisUntilFinished: Long) {
            isEnabled = false
            // Whole seconds, rounded down: 59,400 ms left shows "59s".
            text = "${millisUntilFinished / 1000}s"
        }

        override fun onFinish() {
            isEnabled = true
            text = label
        }
    }
}
