/*
 * Small extensions for hiding and showing views, turning text or a string resource id into a
 * String, and formatting numbers and times.
 */
package app.extensions

import android.content.Context
import android.view.View
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * GONE also frees the view's layout space, unlike INVISIBLE.
 */
fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/** A string resource id gives that string; anything else its own text. */
fun Context.resolveText(text: Any): String = if (text is Int) getString(text) else text.toString()

/**
 * Plain digits with no grouping: 1250000 gives "1250000".
 */
fun Long.formatNumber(): String = toString()

/** Milliseconds since the epoch as a local date and time; no time (null or 0) gives "". */
fun Long?.formatDate(): String =
    if (this == null || this == 0L) "" else SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(Date(this))
