/*
 * Invoked as a click callback, it sends an IntentAction with ACTION_SENDTO and a mailto: URI for
 * the support email, plus an extra map holding one entry under the "subject" key.
 */
package pos.mtn_pos.ui.screens.pos.supportPage

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import pos.mtn_pos.ui.uiModels.IntentAction
import pos.mtn_pos.ui.uiModels.StringArgs
import app.di.component.StringIds

internal class SendSupportEmailWithSubjectClickHandler(private val model: SupportViewModel) : () -> Unit {

    override fun invoke() {
        model.viewModelScope.launch {
            model.eventChannel.send(
                IntentAction(
                    action = Intent.ACTION_SENDTO,
                    data = Uri.parse("mailto:${SupportViewModel.getSupportEmail(model)}"),
                    extra = hashMapOf(
                        "subject" to StringArgs(emptyList(), StringIds.request_to_add_more_shop_and_pos_terminals)
                    )
                )
            )
        }
    }
}
