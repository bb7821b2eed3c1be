/*
 * Sends one PaymentInfoSavedState to the given collector, built from the current commercial
 * registration and owner bank account.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun PaymentInformationViewModel.emitFormState(
    collector: FlowCollector<PaymentInfoSavedState>
) {
    collector.emit(
        PaymentInfoSavedState(
            paymentInfo.commercialRegistration,
            paymentInfo.ownerBankAccount
        )
    )
}
