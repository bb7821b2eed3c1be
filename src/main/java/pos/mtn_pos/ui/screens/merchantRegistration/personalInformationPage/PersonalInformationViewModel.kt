/*
 * Holds the state of the personal-information step. Three MutableStateFlows (loading flag,
 * document types, selected type) are combined into uiState, and a Channel exposes one-off events
 * as a flow. On creation it launches ViewModelInitCoroutine, and loadDictionaries fills the
 * document types, selecting the first. validateInputs checks the phone and required fields, and
 * savePersonalDetails submits them, passing each response to ResponseCollector. The companion
 * functions let outside coroutine classes call these suspend members on a given instance.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.personalInformationPage

import androidx.lifecycle.viewModelScope
import app.model.IdName
import errors.ErrorType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import numbers.GsmPrefixes
import pos.mtn.domain.useCases.merchantRegistrationUseCases.MerchantRegistrationUseCase2
import pos.mtn.domain.useCases.merchantRegistrationUseCases.UpdateMerchantUseCase
import app.di.component.StringIds
import ralmedex.core.EventViewModel
import snackbar.SnackBarType
import state.DocumentListState
import ralmedex.core.hideLoader
import ralmedex.core.navigateBack
import ralmedex.core.showSnackBar
import ralmedex.core.showSnackBarDefault

class PersonalInformationViewModel(
    private val registrationUseCase: MerchantRegistrationUseCase2,
    private val dictionariesUseCase: UpdateMerchantUseCase,
) : EventViewModel() {

    private val _screenLoading = MutableStateFlow(true)

    // true while the inputs and buttons are enabled
    internal val loading get() = _screenLoading

    /**
     * A Channel built with no arguments is a rendezvous channel, so each send suspends until a
     * collector takes the event, and receiveAsFlow hands each event to one collector only.
     */
    private val _event = Channel<Any>()
    val events = _event.receiveAsFlow()
    internal val eventChannel get() = _event

    private val hasAnyError = MutableStateFlow(false)

    private val _documentTypesList = MutableStateFlow<List<IdName>>(listOf())
    /**
     * uiState enables the document id field only once this id is not 0, and validateInputs
     * requires the same.
     */
    private val _selectedDocumentType: MutableStateFlow<IdName> = MutableStateFlow(IdName())
    internal val formState get() = _selectedDocumentType

    /**
     * The document id can be typed only once a document type is selected.
     */
    val uiState = combine(
        _screenLoading,
        _documentTypesList,
        _selectedDocumentType,
    ) { screenLoading,
        documentTypesList,
        selectedDocumentType
        ->
        UiState(
            selectedDocumentType = selectedDocumentType,
            enableButtons = screenLoading,
            documentIdIsEnable = (selectedDocumentType.id != 0L),
            documentTypesList = documentTypesList
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
            UiState(IdName(), true, false, listOf())
        )

    /**
     * Launched in viewModelScope, so loading is cancelled when the view model is cleared.
     */
    init {

        viewModelScope.launch {
            ViewModelInitCoroutine(this@PersonalInformationViewModel).run()
        }
    }

    suspend fun savePersonalDetails(
        nationalId: String,
        nationalIdType: Long,
        phone: String,
    ) {
        // Collecting drives the submission and ResponseCollector handles each result; the call suspends
        // until the flow completes.
        registrationUseCase.submitDocument(
            nationalIdType,
            phone,
            nationalId
        ).collect(ResponseCollector(this, nationalId, nationalIdType, phone))
    }

    suspend fun loadDictionaries() {
        dictionariesUseCase.execute()
            .let { it as Flow<DocumentListState<List<IdName>>> }
            .collect {
                val documentTypes = it.data
                // When data is null, the code goes straight to the error check. An empty list
                // counts as a failure and leaves the screen.
                if (documentTypes != null) {
                    if (documentTypes.isNotEmpty()) {
                        _documentTypesList.emit(documentTypes)
                        _selectedDocumentType.emit(documentTypes[0])
                        hideLoader()
                    } else {
                        showSnackBarDefault(StringIds.something_went_wrong)
                        navigateBack()
                    }
                }
                val error = it.error ?: return@collect
                when (error.type) {
                    ErrorType.CONNECTION_ERROR -> {
                        // Waits 3000 ms and calls loadDictionaries again from inside this collect.
                        // The outer collection resumes only after the retried flow completes, and
                        // retries repeat for as long as connection errors arrive.
                        delay(3000)
                        loadDictionaries()
                    }
                    else -> {
                        showSnackBarDefault(error.message)
                        hideLoader()
                        navigateBack()
                    }
                }
            }

    }

    // The phone must be a 12-digit number starting with 963 and carrying a supported operator code.
    fun validateInputs(
        nationalId: String,
        phone: String,
    ): Boolean {
        // Spaces and plus signs are stripped. The masked "+ 963  912   345   678" becomes
        // "963912345678", which is 12 characters and starts with 963, and substring(3, 5) gives
        // "91" to look up in GsmPrefixes.supported().
        val thePhone: String =
            phone.replace(" ", "").replace("+", "").trim()
        if (thePhone.isNotBlank()) {
            if (thePhone.length != 12
                || !thePhone.startsWith("963")
                || !GsmPrefixes.supported()
                    .contains(thePhone.substring(3, 5))
            ) {
                showSnackBar(
                    StringIds.entered_gsm_number_is_not_supported_by_mtn,
                    SnackBarType.Error
                )
                return false
            }
            // A valid phone still needs a non-blank national id and a selected document type.
            // Otherwise, as with a blank phone, the warning below is shown.
            if (nationalId.isNotBlank() && _selectedDocumentType.value.id != 0L) {
                return true
            }
        }
        showSnackBar(
            StringIds.fields_with_star_are_required,
            SnackBarType.Warning
        )
        return false
    }

    companion object {
        // Entry points of PersonalInformationSaveContinuation and PersonalInformationLoadContinuation.
        @JvmStatic
        suspend fun savePersonalDetails(viewModel: PersonalInformationViewModel, nationalId: String, nationalIdType: Long, phone: String) =
            viewModel.savePersonalDetails(nationalId, nationalIdType, phone)

        @JvmStatic
        suspend fun loadDictionaries(viewModel: PersonalInformationViewModel) = viewModel.loadDictionaries()
    }
}
