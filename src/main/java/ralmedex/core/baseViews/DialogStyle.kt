package ralmedex.core.baseViews

/**
 * Arguments of DialogFragment.setStyle.
 */
data class DialogStyle(val style: Int, val theme: Int)
