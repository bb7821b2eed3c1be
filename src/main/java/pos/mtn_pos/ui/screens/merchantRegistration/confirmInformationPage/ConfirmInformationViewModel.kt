package pos.mtn_pos.ui.screens.merchantRegistration.confirmInformationPage

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import pos.mtn.domain.useCases.merchantRegistrationUseCases.MerchantApplicationStore
import pos.mtn.domain.useCases.merchantRegistrationUseCases.MerchantRegistrationUseCase
import repository.utils.photoUtils.PhotoDocumentStore
import ralmedex.core.EventViewModel
import state.DocumentListState
import ralmedex.core.showLoader

class ConfirmInformationViewModel(
    applicationStore: MerchantApplicationStore,
    private val useCase: MerchantRegistrationUseCase,
    internal val photoUtils: PhotoDocumentStore
) : EventViewModel() {
    internal val draft = applicationStore.merchantApplication
    /**
     * Starts with no result and the flag off until the first load completes.
     */
    internal val mutableState: MutableStateFlow<UiState> = MutableStateFlow(UiState(null, false))

    // Submits the draft; UiEventCollector2 handles each result.
    internal suspend fun loadInformation() {
        (useCase.execute() as Flow<DocumentListState<Unit>>).collect(UiEventCollector2(this))
    }

    fun validateAndSubmit() {
        viewModelScope.launch {
            validateAndSubmitSuspend()
        }
    }

    override fun reset() {
        // Each new view builds the summary from the draft under the loader.
        showLoader(null)
        viewModelScope.launch {
            submitSuspend(this)
        }
    }

    val state = mutableState.asStateFlow()
}
