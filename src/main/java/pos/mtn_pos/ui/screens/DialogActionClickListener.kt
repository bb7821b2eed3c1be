/*
 * Turns a DialogOption into a dialog click listener; the one-argument constructor sets actionIndex
 * to 0, and every index runs the option's listener.
 */
package pos.mtn_pos.ui.screens

import android.content.DialogInterface
import messages.DialogOption

class DialogActionClickListener(private val action: DialogOption, private val actionIndex: Int) :
    DialogInterface.OnClickListener {
    constructor(action: DialogOption) : this(action, 0)

    override fun onClick(di: DialogInterface?, i: Int) {
        when (actionIndex) {
            0 -> action.listener()
            1 -> action.listener()
            else -> action.listener()
        }
    }
}
