/*
 * Invoked as a click callback, it queues an IntentAction with ACTION_DIAL and a tel: URI built
 * from the support phone, which opens the dialer without placing the call.
 */
package pos.mtn_pos.ui.screens.pos.supportPage

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import pos.mtn_pos.ui.uiModels.IntentAction

internal class DialSupportNumberClickHandler(private val model: SupportViewModel) : () -> Unit {

    override fun invoke() {
        model.viewModelScope.launch {
            model.eventChannel.send(
                IntentAction(
                    action = Intent.ACTION_DIAL,
                    data = Uri.parse("tel:${SupportViewModel.getSupportPhone(model)}")
                )
            )
        }
    }
}
