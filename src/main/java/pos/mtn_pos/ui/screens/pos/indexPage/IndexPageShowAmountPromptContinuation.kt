package pos.mtn_pos.ui.screens.pos.indexPage

import app.di.component.StringIds
import ralmedex.core.EventViewModel

/**
 * Prompts for an amount; the model is both event sender and coroutine wrapper.
 */
internal suspend fun IndexPageShowAmountPromptContinuation(model: IndexPageViewModel) {
    EventViewModel.showSnackBarDefault(
        eventSender = model,
        coroutineWrapper = model,
        message = StringIds.please_enter_the_amount_to_pay
    )
}
