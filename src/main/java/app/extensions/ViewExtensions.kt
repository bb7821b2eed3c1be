package app.extensions

import android.content.Context
import android.view.View

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/** A string resource id gives that string; anything else its own text. */
fun Context.resolveText(text: Any): String = if (text is Int) getString(text) else text.toString()
