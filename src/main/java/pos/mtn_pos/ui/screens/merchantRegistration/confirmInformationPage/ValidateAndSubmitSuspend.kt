/*
 * Validates the draft before submitting. Documents must exist, the text fields must be non-blank,
 * and region, province, job type and bank need a nonzero id.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.confirmInformationPage

import app.di.component.StringIds
import ralmedex.core.hideLoader
import ralmedex.core.navigateBack

internal suspend fun ConfirmInformationViewModel.validateAndSubmitSuspend() {
        mutableState.emit(mutableState.value.copy(buttonEnable = false))
        with(draft) {
        if (
        documents.isEmpty() ||
        bankAccountNumber.isBlank() ||
        (region.id == 0L) ||
        (province.id == 0L) ||
        (jobType.id == 0L) ||
        address.isBlank() ||
        merchantName.isBlank() ||
        (bank.id == 0L) ||
        ownerBankAccount.isBlank()
        ) {
        // On any gap it reports the problem, hides the loader, navigates back and re-enables the
        // button.
        showSnackBarEvent(StringIds.not_all_data_is_filled)
        hideLoader()
        navigateBack()
        mutableState.emit(mutableState.value.copy(buttonEnable = true))
        return
        }
        }
        // A valid draft keeps the button disabled, shows the loader and starts loadInformation.
        showLoaderDefault()
        loadInformation()
        }
