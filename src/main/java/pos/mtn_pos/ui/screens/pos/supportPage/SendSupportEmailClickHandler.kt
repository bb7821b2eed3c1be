/*
 * Invoked as a click callback, it launches a coroutine on the model's scope, because channel send
 * suspends, and sends an IntentAction with ACTION_SENDTO and a mailto: URI for the support email.
 */
package pos.mtn_pos.ui.screens.pos.supportPage

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import pos.mtn_pos.ui.uiModels.IntentAction

internal class SendSupportEmailClickHandler(private val model: SupportViewModel) : () -> Unit {

    override fun invoke() {
        model.viewModelScope.launch {
            model.eventChannel.send(
                IntentAction(
                    action = Intent.ACTION_SENDTO,
                    data = Uri.parse("mailto:${SupportViewModel.getSupportEmail(model)}")
                )
            )
        }
    }
}
