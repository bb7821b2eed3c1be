/*
 * A fun interface, so callers may pass a plain lambda.
 */
package app.ui.recycler

/** Told when the history list shows its last row, to load the next page. */
fun interface ScrollEndListener {
    fun onScrollEnd()
}
