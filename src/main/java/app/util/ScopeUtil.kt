package app.util

object ScopeUtil {
    // The password is sent without spaces
    fun trimSpaces(text: String) = text.replace(" ", "")
}
