/*
 * A text field that masks its input until it is toggled visible. The end eye icon is set only if
 * the field has focus when updateStyleType runs, and setPasswordVisible calls updateStyleType on
 * every change. Tapping the icon flips the masking and passes the new state to the callback given
 * to setOnStateChange.
 */
package com.ellerix.login.view

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatEditText

class PwdEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    private var passwordVisible = false
    private var onStateChange: ((Boolean) -> Unit)? = null

    init {
        setPasswordVisible(false)
    }

    fun setOnStateChange(callback: (Boolean) -> Unit) {
        onStateChange = callback
    }

    fun setPasswordVisible(visible: Boolean) {
        passwordVisible = visible
        // A null transformation shows the text as typed, while the password transformation masks
        // each character.
        transformationMethod = if (visible) null else PasswordTransformationMethod.getInstance()
        setSelection(length())
        updateStyleType()
    }

    // The show/hide eye at the end, while the field has focus
    fun updateStyleType() {
        val eye = if (hasFocus()) android.R.drawable.ic_menu_view else 0
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, eye, 0)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only a finger lift counts, and only while an end drawable (index 2 of the relative
        // drawables) is set, inside the end padding area; the tap is then consumed, so an
        // unfocused field passes it on.
        if (event.action == MotionEvent.ACTION_UP && compoundDrawablesRelative[2] != null && event.x >= width - totalPaddingEnd) {
            setPasswordVisible(!passwordVisible)
            onStateChange?.invoke(passwordVisible)
            return true
        }
        return super.onTouchEvent(event)
    }
}
