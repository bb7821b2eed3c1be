/*
 * Shows a SnackBarView in a BaseTransientBottomBar and passes the same view as its
 * ContentViewCallback, so the view gets the bar's show and hide animation calls.
 */
package snackbar

import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import pos.mtn_pos.ui.elements.snackBar.SnackBarView

/**
 * A bar that shows a SnackBarView in parent for the short duration.
 */
class CustomSnackBar(parent: ViewGroup, content: SnackBarView) :
    BaseTransientBottomBar<CustomSnackBar>(parent, content, content) {

    init {
        // The card draws its own background.
        view.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        // Zero padding lets the view fill the bar edge to edge.
        view.setPadding(0, 0, 0, 0)
        duration = LENGTH_SHORT
    }
}
