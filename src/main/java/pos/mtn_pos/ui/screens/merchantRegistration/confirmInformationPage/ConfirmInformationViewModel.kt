package pos.mtn_pos.ui.screens.merchantRegistration.confirmInformationPage

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import pos.mtn.domain.useCases.merchantRegistrationUseCases.MerchantApplicationStore
import pos.mtn.domain.useCases.merchantRegistrationUseCases.MerchantRegistrationUseCase
import repository.utils.photoUtils.PhotoDocumentStore
import ralmedex.core.EventViewModel

class ConfirmInformationViewModel(
    applicationStore: MerchantApplicationStore,
    private val useCase: MerchantRegistrationUseCase,
    private val photoUtils: PhotoDocumentStore
) : EventViewModel() {
    private val draft = applicationStore.getMerchantApplication()
    /**
     * Starts with no result and the flag off until the first load completes.
     */
    private val mutableState: MutableStateFlow<UiState> = MutableStateFlow(UiState(null, false))

    private suspend fun loadInformation() {
        // Every emitted result replaces the whole state, with the flag always false.
        useCase().collect { result ->
            mutableState.value = UiState(result, false)
        }
    }

    fun validateAndSubmit() {
        viewModelScope.launch {
            loadInformation()
        }
    }

    override fun reset() {
        // The loader is shown before reloading, and load failures are only printed.
        showLoader(null)
        viewModelScope.launch {
            try {
                loadInformation()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    val state = mutableState.asStateFlow()
}
