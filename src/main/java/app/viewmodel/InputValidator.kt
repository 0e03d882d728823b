/*
 * An e-mail must match local@domain, ending in a top-level part of two or more letters. A password
 * must be 6 to 17 characters without spaces, made of letters, digits and ASCII punctuation.
 */
package app.viewmodel

import android.text.Editable
import android.text.TextUtils
import java.util.regex.Pattern

// The e-mail and password checks of the login and reset screens (their view models, or InputValidator itself)
interface InputValidator {
    fun isValidEmail(email: Editable?): Boolean {
        val regex =
            "^[a-z0-9A-Z+\\\\._-]+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)*\\.)+[a-zA-Z]{2,}$".toRegex()
        return !email.isNullOrEmpty() && !TextUtils.isEmpty(email) && Pattern.compile(regex.pattern)
            .matcher(email).matches()
    }

    fun isValidPassword(password: Editable?): Boolean {
        // "pass word1" fails on its space and "abc12" fails on its length of 5, both before the
        // pattern runs.
        if (password.isNullOrEmpty() || (password.length !in 6..17) || password.contains(
                " ", true)
        ) return false
        return matchesPasswordPattern(password)
    }

    fun matchesPasswordPattern(password: Editable?): Boolean {
        return Pattern
            .compile("[a-zA-Z0-9\\[\\]!\"#\$%&'()*+,-./:;<=>?@\\\\^_`{|}~]+\$")
            .matcher(password).matches()
    }

    /**
     * Null counts as length 0, so it is never valid.
     */
    fun isValidLength(password: Editable?) = (password?.length ?: 0) in 6..17

    companion object : InputValidator
}
