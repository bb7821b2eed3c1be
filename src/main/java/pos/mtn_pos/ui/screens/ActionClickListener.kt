/*
 * Wraps a DialogOption as an Android dialog click listener; whichever actionIndex it holds, a
 * click runs the option's listener.
 */
package pos.mtn_pos.ui.screens

import android.content.DialogInterface
import messages.DialogOption

class ActionClickListener(private val action: DialogOption, private val actionIndex: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        when (actionIndex) {
            0 -> action.listener()
            1 -> action.listener()
            else -> action.listener()
        }
    }
}
