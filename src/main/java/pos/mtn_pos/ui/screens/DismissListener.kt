/*
 * Runs a given action when a dialog is dismissed; the one-argument constructor uses index 0, and
 * every index runs that action.
 */
package pos.mtn_pos.ui.screens

import android.content.DialogInterface

class DismissListener(private val index: Int, private val dismissAction: () -> Unit) :
    DialogInterface.OnDismissListener {
    constructor(dismissAction: () -> Unit) : this(0, dismissAction)

    override fun onDismiss(di: DialogInterface?) {
        when (index) {
            0 -> dismissAction()
            else -> dismissAction()
        }
    }
}
