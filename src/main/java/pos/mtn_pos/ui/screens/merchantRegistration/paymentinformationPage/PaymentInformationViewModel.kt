package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage

import android.net.Uri
import android.widget.AdapterView
import androidx.lifecycle.viewModelScope
import app.model.LabeledId
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import masks.BankMapper
import app.model.Bank
import app.model.ConfirmInformationState
import pos.mtn.domain.useCases.merchantRegistrationUseCases.FetchMerchantUseCase
import pos.mtn.domain.useCases.merchantRegistrationUseCases.MerchantApplicationStore
import repository.utils.photoUtils.PhotoDocumentStore
import ralmedex.core.EventViewModel
import snackbar.SnackBarStyle
import app.di.component.StringIds

/**
 * Holds the payment page state. Bank details are saved, and Next is sent, only after
 * validateBankFields passes.
 */
class PaymentInformationViewModel(
    private val useCase: FetchMerchantUseCase,
    private val paymentUseCase: MerchantApplicationStore,
    private val photoUtils: PhotoDocumentStore,
    private val getPaymentInfoUseCase: MerchantApplicationStore
) : EventViewModel() {

    /**
     * Read once at construction. Saves, photo changes and document refreshes all use this same
     * object.
     */
    private var paymentInfo: ConfirmInformationState =
        getPaymentInfoUseCase.getMerchantApplication()
    /**
     * validateBankFields treats an id of 0 as no bank chosen. Only the spinner click listener
     * replaces this value.
     */
    private var bankAccount: Bank = Bank()

    /**
     * Emits one empty saved state. WhileSubscribed(0) stops the upstream as soon as the last
     * collector leaves.
     */
    val bankFieldsState: StateFlow<PaymentInfoSavedState> =
        kotlinx.coroutines.flow.flow { emit(PaymentInfoSavedState("", "")) }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(0),
                PaymentInfoSavedState("", "")
            )

    private val uiState =
        MutableStateFlow(PaymentInformationUiState(ArrayList(), Bank(), "", emptyList(), false, false, false))
    val uiStateFlow: StateFlow<PaymentInformationUiState> = uiState.asStateFlow()

    private val events: Channel<Any> = Channel()
    val eventFlow: Flow<Any> = events.receiveAsFlow()

    /**
     * Banks load first, then documents, all inside one coroutine.
     */
    init {
        viewModelScope.launch {
            loadPaymentInfo()
            refreshDocuments()
        }
    }

    val onItemClickListener: AdapterView.OnItemClickListener =
        AdapterView.OnItemClickListener { parent, _, position, _ ->
            if (parent != null) {
                viewModelScope.launch {
                    // A clicked item that is not a Bank is ignored and changes no state.
                    val selected = parent.getItemAtPosition(position) as? Bank ?: return@launch
                    bankAccount = selected
                    uiState.emit(uiState.value.copy(bank = selected))
                }
            }
        }

    suspend fun backPressedAction() {
        events.send(PaymentInformationEvent.Back)
    }

    suspend fun saveAction(
        commercialNumber: String,
        referenceNumber: String,
        ownerBankAccount: String,
        bankAccountNumber: String
    ) {
        // On failure, validateBankFields has already shown a snackbar, and nothing is saved or
        // sent.
        if (validateBankFields(commercialNumber, referenceNumber, bankAccountNumber)) {
            paymentUseCase.savePaymentInformation(
                paymentInfo,
                bankAccount,
                commercialNumber,
                ownerBankAccount,
                bankAccountNumber
            )
            events.send(PaymentInformationEvent.Next)
        }
    }

    suspend fun loadMobilePhotoAction(uri: Uri?) {
        // A null uri leaves the document list unchanged.
        if (uri == null) return
        photoUtils.savePhoto(paymentInfo, uri)
        refreshDocuments()
    }

    suspend fun loadPhotoAction(photoUid: String) {
        photoUtils.removePhoto(paymentInfo, photoUid)
        refreshDocuments()
    }

    private suspend fun loadPaymentInfo() {
        // Waits until the bank list has been loaded before enabling the exit buttons
        viewModelScope.launch {
            val banks = useCase.getBanks()
            uiState.emit(uiState.value.copy(listOfBanks = ArrayList(banks), bank = bankAccount))
        }.join()
        hideLoading()
        uiState.emit(uiState.value.copy(exitButtonsEnable = true))
    }

    private suspend fun refreshDocuments() {
        // The add button turns off at five documents. For example, four documents keep it enabled
        // and five disable it.
        val allDocuments = photoUtils.compressImages(paymentInfo.listOfBanks)

        uiState.emit(
            uiState.value.copy(
                documents = allDocuments.toList(),
                addDocumentButtonVisible = true,
                addDocumentButtonEnable = allDocuments.size < 5
            )
        )
    }

    private fun validateBankFields(commercialNumber: String, referenceNumber: String, bankAccountNumber: String): Boolean {
        // Checks run in order, and the first failing one picks the message. The mask is checked on
        // commercialNumber only, then equality with referenceNumber.
        val stringId = when {
            bankAccount.id == 0L -> StringIds.select_a_bank_name
            commercialNumber.isBlank() || referenceNumber.isBlank() -> StringIds.fields_with_star_are_required
            bankAccountNumber.isBlank() -> StringIds.fields_with_star_are_required
            !BankMapper.matchesMask(commercialNumber, bankAccount.mask) -> StringIds.incorrect_bank_account
            commercialNumber != referenceNumber -> StringIds.bank_id_does_not_match
            else -> {
                // The empty placeholder entry does not count as an uploaded document
                val docs = uiState.value.documents.toMutableList().apply { remove(LabeledId(null, "")) }
                // The minimum counts documents without the placeholder, but the maximum counts the
                // full list. For example, [placeholder, photo] passes the check.
                if (uiState.value.documents.size <= 5 && docs.isNotEmpty()) return true
                StringIds.upload_minimum_1_and_maximum_5_images
            }
        }
        // Reached only when a check failed.
        showSnackBarDefault(stringId, SnackBarStyle.ERROR)
        return false
    }
}
