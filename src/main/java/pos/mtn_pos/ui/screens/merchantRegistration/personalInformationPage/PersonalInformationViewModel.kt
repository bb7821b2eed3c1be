package pos.mtn_pos.ui.screens.merchantRegistration.personalInformationPage

import androidx.lifecycle.viewModelScope
import app.model.IdName
import errors.ErrorType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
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

class PersonalInformationViewModel(
    private val registrationUseCase: MerchantRegistrationUseCase2,
    private val dictionariesUseCase: UpdateMerchantUseCase,
) : EventViewModel() {

    private val _screenLoading = MutableStateFlow(true)

    private val _event = Channel<Any>()
    val events = _event.receiveAsFlow()

    private val hasAnyError = MutableStateFlow(false)

    private val _documentTypesList = MutableStateFlow<List<IdName>>(listOf())
    private val _selectedDocumentType: MutableStateFlow<IdName> = MutableStateFlow(IdName())

    /**
     * Continue is enabled only when the selected document type's a() is non-zero. Until data
     * arrives, the initial value shows the loader with Continue disabled.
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
            showLoader = screenLoading,
            enableContinueButton = (selectedDocumentType.a() != 0L),
            documentTypesList = documentTypesList
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
            UiState(IdName(), true, false, listOf())
        )

    init {

        // Dictionaries start loading as soon as the view model is created.
        viewModelScope.launch {
            loadDictionaries()
        }
    }

    suspend fun savePersonalDetails(
        nationalId: String,
        nationalIdType: Long,
        phone: String,
    ) {
        // Collecting drives the submission. Emitted values are discarded, and the call suspends
        // until the flow completes.
        registrationUseCase.submitDocument(
            nationalIdType,
            phone,
            nationalId
        ).collect { }
    }

    private suspend fun loadDictionaries() {
        dictionariesUseCase.execute()
            .collect {
                // A null list skips straight to the error check. An empty list is treated as a
                // failure and closes the screen.
                val documentTypes = it.a()
                if (documentTypes != null) {
                    if (documentTypes.isNotEmpty()) {
                        _documentTypesList.emit(documentTypes)
                        // The first entry is preselected, so the user can continue without
                        // choosing.
                        _selectedDocumentType.emit(documentTypes[0])
                        hideLoader()
                    } else {
                        showSnackBarDefault(StringIds.something_went_wrong)
                        navigateBack()
                    }
                }
                // An emission without an error ends here.
                val error = it.b() ?: return@collect
                when (error.a()) {
                    ErrorType.RETRY -> {
                        // A retry waits 3 s and reloads, with no retry limit. The loader stays
                        // until data arrives or another error type occurs.
                        delay(3000)
                        loadDictionaries()
                    }
                    else -> {
                        showSnackBarDefault(error.b())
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
        // The masked text loses its spaces and plus, e.g. "+ 963  944 123 456" becomes
        // "963944123456", whose operator code substring(3, 5) is "94".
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
                    SnackBarType.ERROR
                )
                return false
            }
            // A blank phone skips the format check and falls through to the required-fields
            // warning.
            if (nationalId.isNotBlank() && _selectedDocumentType.value.a() != 0L) {
                return true
            }
        }
        showSnackBar(
            StringIds.fields_with_star_are_required,
            SnackBarType.WARNING
        )
        return false
    }
}
