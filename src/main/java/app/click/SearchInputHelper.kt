package app.click

import android.view.View
import android.widget.EditText

// A field and its clear button: ClickDispatcher kind 0 empties the field, then the button hides
class SearchInputHelper(val editText: EditText?, private val clearButton: View) {
    fun clear() {
        // Only the button is hidden here. The field is left as it is.
        clearButton.visibility = View.GONE
    }
}
