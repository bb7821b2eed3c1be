/*
 * Holds the confirm screen's state and drives submission of the merchant application draft. state
 * exposes mutableState read-only, and starts as UiState(null, false). loadInformation runs the
 * registration use case and hands each result to UiEventCollector, which gets this view model.
 * validateAndSubmit and reset launch their work in viewModelScope; reset shows the loader first
 * and prints any exception instead of letting it escape the coroutine.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.confirmInformationPage

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import pos.mtn.domain.useCases.merchantRegistrationUseCases.MerchantApplicationStore
import pos.mtn.domain.useCases.merchantRegistrationUseCases.MerchantRegistrationUseCase
import repository.utils.photoUtils.PhotoDocumentStore
import ralmedex.core.EventViewModel
import ralmedex.core.showLoader

class ConfirmInformationViewModel(
    applicationStore: MerchantApplicationStore,
    private val useCase: MerchantRegistrationUseCase,
    internal val photoUtils: PhotoDocumentStore
) : EventViewModel() {
    /**
     * Evaluated once at construction, not on each access.
     */
    internal val draft = applicationStore.merchantApplication
    internal val mutableState: MutableStateFlow<UiState> = MutableStateFlow(UiState(null, false))

    // Submits the draft; UiEventCollector handles each result.
    internal suspend fun loadInformation() {
        val collector = UiEventCollector(this)
        useCase().collect { result ->
            collector.emit(result)
        }
    }

    fun validateAndSubmit() {
        viewModelScope.launch {
            validateAndSubmitSuspend()
        }
    }

    override fun reset() {
        showLoader(null)
        viewModelScope.launch {
            try {
                submitSuspend(this)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Declared after mutableState, so by initializer order it wraps a flow that already exists.
     */
    val state = mutableState.asStateFlow()

    companion object {
        // Entry point of LoadInformationContinuation.
        @JvmStatic
        suspend fun loadInformation(viewModel: ConfirmInformationViewModel) = viewModel.loadInformation()
    }
}
