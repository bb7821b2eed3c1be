/*
 * Shows the view model's default snackbar with the please_enter_the_amount_to_pay string.
 */
package pos.mtn_pos.ui.screens.pos.indexPage

import app.di.component.StringIds
import ralmedex.core.showSnackBarDefault

/**
 * Prompts for an amount.
 */
internal suspend fun IndexPageShowAmountPromptContinuation(model: IndexPageViewModel) {
    model.showSnackBarDefault(StringIds.please_enter_the_amount_to_pay)
}
