package app.util

object PasswordUtil {
    // The password is sent without spaces
    fun trimSpaces(text: String) = text.replace(" ", "")
}
