/*
 * Disables the confirm button and shows the loader before submitting the entered code.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.confirmPhonePaymentPage

import ralmedex.core.showLoader

suspend fun ConfirmPhonePaymentViewModel.submitCode(code: String) {
    _uiState.emit(_uiState.value.copy(buttonEnable = false))
    showLoader()
    submitPayment(code)
}
