package mask

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * Keeps a text view's text in a mask: each "_" takes one digit, every other character is shown
 * as it is (a typed character equal to it is taken by it), and the text ends after the last digit
 * put in. "+ 963  ___" shows "963123" as "+ 963  123".
 */
class MaskWatcher(private val mask: String) : TextWatcher {
    private var view: TextView? = null
    private var formatting = false

    fun bind(textView: TextView) {
        unbind()
        view = textView
        textView.addTextChangedListener(this)
        textView.text = format(textView.text)
    }

    fun unbind() {
        view?.removeTextChangedListener(this)
        view = null
    }

    fun format(input: CharSequence): String {
        val text = StringBuilder()
        var index = 0
        for (slot in mask) {
            if (index >= input.length) break
            if (slot != '_') {
                text.append(slot)
                if (input[index] == slot) index++
                continue
            }
            while (index < input.length && !input[index].isDigit()) index++
            if (index >= input.length) break
            text.append(input[index++])
        }
        return text.toString()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (formatting) return
        val formatted = format(s)
        if (formatted != s.toString()) {
            formatting = true
            s.replace(0, s.length, formatted)
            formatting = false
        }
    }
}
