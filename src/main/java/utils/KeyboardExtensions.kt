/*
 * Hides the soft keyboard through the focused view's window token, or focuses a view and then asks
 * InputMethodManager to show it implicitly.
 */
package utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun Fragment.hideKeyboard() {
    // Falls back to the fragment's root view; with neither present, it returns and hides nothing.
    val focused = activity?.currentFocus ?: view ?: return
    (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(focused.windowToken, 0)
}

fun Fragment.showKeyboard(view: View) {
    view.focusAndShowKeyboard()
}

fun View.focusAndShowKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
