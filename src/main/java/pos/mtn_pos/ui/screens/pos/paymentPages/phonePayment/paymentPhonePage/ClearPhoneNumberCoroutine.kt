/*
 * Sets the UI flag to false, shows the loader with a navigate-back callback, then requests payment
 * for the given number.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.paymentPhonePage

import ralmedex.core.showLoader

internal suspend fun PaymentPhonePageClearCoroutine(
    viewModel: PaymentPhonePageViewModel,
    clearPhoneNumber: String,
) {
    viewModel.mutableUiState.emit(viewModel.mutableUiState.value.copy(false))
    viewModel.showLoader(PaymentPhonePageClearLambda(viewModel))
    viewModel.requestPayment(clearPhoneNumber)
}
