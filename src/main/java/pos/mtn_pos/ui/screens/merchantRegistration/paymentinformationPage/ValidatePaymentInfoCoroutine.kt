/*
 * Handles a payment-info submit by disabling the exit buttons and validating the bank fields. On
 * success it writes the document images and the payment record off the main thread, then moves to
 * the confirmation screen.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage

import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import pos.mtn_pos.R
import ralmedex.core.hideLoader
import ralmedex.core.navigate
import ralmedex.core.showLoader

internal suspend fun validatePaymentInfoCoroutine(
    model: PaymentInformationViewModel,
    bankAccount: String,
    reBankAccount: String,
    ownerBankAccount: String,
    commercialRegistration: String
) {
    // Each emit copies the current state, so only exitButtonsEnable changes.
    model.uiState.emit(model.uiState.value.copy(
        exitButtonsEnable = false
    ))

    if(model.validateBankFields(
            bankAccount,
            reBankAccount,
            ownerBankAccount
        )){
        model.showLoader()

        // This runs in viewModelScope on Default, so the function returns before the save ends,
        // and the work is not cancelled with the fragment's scope.
        model.viewModelScope.launch(Dispatchers.Default){
            val documentsToFlush = async {
                // Documents without a bitmap are skipped, and a null from saveDocument is dropped,
                // so the saved list can be shorter than the one shown.
                model.uiState.value.documents.mapNotNullTo(ArrayList()) { doc ->
                    doc.bitmap?.let { bmp ->
                        model.photoUtils.saveDocument(bmp, doc.uid)
                    }
                }
            }

            model.paymentInfo = model.paymentInfo.copy(
                bank = model.bankAccount,
                documents = documentsToFlush.await(),
                bankAccountNumber = bankAccount.trim(),
                commercialRegistration = commercialRegistration.trim(),
                ownerBankAccount = ownerBankAccount.trim()
            )

            model.paymentUseCase.save(model.paymentInfo)

            model.hideLoader()
            model.navigate(
                ActionOnlyNavDirections(R.id.action_paymentInformationPageFragment_to_confirmInformationPageFragment)
            )
            // The buttons come back only after navigation, while the invalid branch below
            // re-enables them at once.
            model.uiState.emit(model.uiState.value.copy(
                exitButtonsEnable = true
            ))
        }
    }
    else{
        model.uiState.emit(model.uiState.value.copy(
            exitButtonsEnable = true
        ))
    }
}
