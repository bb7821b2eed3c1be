/*
 * Copies the view model's draft into an ApplicationField and emits it as a new UiState with the
 * button enabled; compressing the photos comes first, so the emit waits on it.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.confirmInformationPage

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async

internal suspend fun ConfirmInformationViewModel.buildApplicationSuspend(){
        mutableState.emit(
        UiState(
        field = with(draft) {
        // documents comes from loadPhotosSuspend run in viewModelScope and awaited, so this call
        // suspends until compression ends, and an exception there is rethrown by await before any
        // state is emitted.
        ApplicationField(
        gsm = mobileNumber,
        documentId = documentId,
        merchantName = merchantName,
        address = address,
        mail = email,
        jobType = jobType,
        region = region,
        bank = bank,
        province = province,
        bankAccountNumber = bankAccountNumber,
        documents = viewModelScope.async { loadPhotosSuspend() }.await(),
        ownerBankAccount = ownerBankAccount,
        commercialRegistration = commercialRegistration
        )
        }, buttonEnable = true
        )
        )
        }
