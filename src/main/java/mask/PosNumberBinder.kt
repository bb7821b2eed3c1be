/*
 * Formats digits into a slot mask, either once or live on a text view.
 */
package mask

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * Shows a text view's digits in the slots ('_') of a mask, e.g. "____  ____" turns "12345678" into "1234  5678".
 */
class PosNumberBinder(private val mask: String) {

    fun format(text: CharSequence): String {
        val digits = text.filter { it.isDigit() }
        val out = StringBuilder()
        var i = 0
        for (c in mask) {
            // Stops when the digits run out, so no literal follows the last digit: "1234" gives
            // "1234", and digits past the last slot are dropped.
            if (i >= digits.length) break
            if (c == '_') out.append(digits[i++]) else out.append(c)
        }
        return out.toString()
    }

    fun bind(textView: TextView) {
        textView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val formatted = format(s ?: "")
                // The equality check ends the loop caused by setting the text, which re-enters
                // afterTextChanged.
                if (s != null && formatted != s.toString()) textView.text = formatted
            }
        })
        // Formats any text already present when binding.
        textView.text = format(textView.text)
    }
}
