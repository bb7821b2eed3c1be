package util

import com.google.android.material.textfield.TextInputLayout

/**
 * Marks a field the form cannot be sent without: its hint ends in a star.
 */
fun TextInputLayout.markAsRequired() {
    // Repeated calls add only one star; a null hint becomes a space followed by a star.
    if (hint?.endsWith("*") != true) hint = "${hint ?: ""} *"
}
