// Stands in for the input-mask library ru.tinkoff.decoro (not served here), written from its callers
// in app/filter: a TextWatcher that keeps a TextView's text formatted by a mask.
package ru.tinkoff.decoro.watchers;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.TextView;

import ru.tinkoff.decoro.MaskImpl;

public class MaskFormatWatcher implements TextWatcher {
    private final MaskImpl mask;
    private TextView textView;
    private boolean formatting;
    private int cursorInInput;

    public MaskFormatWatcher(MaskImpl mask) {
        this.mask = mask;
    }

    /** Formats the view's current text and keeps formatting each change until removed. */
    public void installOn(TextView textView) {
        removeFromTextView();
        this.textView = textView;
        textView.addTextChangedListener(this);
        cursorInInput = textView.getText().length();
        textView.setText(textView.getText());
    }

    public void removeFromTextView() {
        if (textView != null) {
            textView.removeTextChangedListener(this);
            textView = null;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!formatting) {
            cursorInInput = start + count;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        // Every change reformats the whole text from scratch, so a deleted hardcoded character
        // comes back at once; decoro's watcher applies each edit to its mask through insert and
        // remove calls instead.
        int cursor = mask.format(s, cursorInInput);
        String formatted = mask.toString();
        formatting = true;
        if (!formatted.contentEquals(s)) {
            s.replace(0, s.length(), formatted);
        }
        formatting = false;
        Selection.setSelection(s, Math.min(cursor, s.length()));
    }
}
