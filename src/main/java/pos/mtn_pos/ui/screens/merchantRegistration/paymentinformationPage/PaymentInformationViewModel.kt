/*
 * Holds the payment page's state and actions. The draft application comes from
 * getPaymentInfoUseCase, and uiState carries the document list, the bank list and the button
 * flags. bankAccount keeps the bank picked in the spinner. Loading starts in init, while the
 * fragment's clicks and picker results call saveAction, backPressedAction and the photo actions,
 * and the spinner listener updates the bank. validateBankFields shows an error snackbar and
 * returns false at the first failed check: no bank, blank fields, a number off the bank's mask,
 * mismatched numbers, or not 1 to 5 documents.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage

import android.net.Uri
import android.widget.AdapterView
import androidx.lifecycle.viewModelScope
import app.document.Document as LabeledId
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
import snackbar.SnackBarType
import app.di.component.StringIds
import ralmedex.core.navigateBack
import ralmedex.core.showLoader
import ralmedex.core.showSnackBar

class PaymentInformationViewModel(
    internal val useCase: FetchMerchantUseCase,
    internal val paymentUseCase: MerchantApplicationStore,
    internal val photoUtils: PhotoDocumentStore,
    private val getPaymentInfoUseCase: MerchantApplicationStore
) : EventViewModel() {

    /**
     * Taken from the store when the view model is built; refreshDocuments compresses its
     * documents.
     */
    internal var paymentInfo: ConfirmInformationState =
        getPaymentInfoUseCase.merchantApplication
    /**
     * validateBankFields treats id 0 as no bank selected.
     */
    internal var bankAccount: Bank = Bank()

    /**
     * Emits the draft's commercial registration and owner once. WhileSubscribed(0) stops the
     * upstream as soon as the last collector leaves.
     */
    val bankFieldsState: StateFlow<PaymentInfoSavedState> =
        kotlinx.coroutines.flow.flow { emitFormState(this) }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(0),
                PaymentInfoSavedState("", "")
            )

    /**
     * Starts from empty lists, a default Bank and all three flags false.
     */
    internal val uiState =
        MutableStateFlow(PaymentInformationUiState(ArrayList(), Bank(), "", emptyList(), false, false, false))
    val uiStateFlow: StateFlow<PaymentInformationUiState> = uiState.asStateFlow()

    /**
     * A rendezvous channel: a send suspends until the fragment collects eventFlow, and
     * receiveAsFlow hands each event to only one collector.
     */
    internal val events: Channel<Unit> = Channel()
    val eventFlow: Flow<Unit> = events.receiveAsFlow()

    /**
     * The draft is read again, then banks and photos load side by side.
     */
    init {
        viewModelScope.launch {
            loadPaymentInformation(this@PaymentInformationViewModel)
        }
    }

    /**
     * Clicks with a null parent are ignored. Otherwise BankSelectionHandler handles the chosen row
     * in a coroutine.
     */
    val onItemClickListener: AdapterView.OnItemClickListener =
        AdapterView.OnItemClickListener { parent, _, position, _ ->
            if (parent != null) {
                viewModelScope.launch {
                    BankSelectionHandler(this@PaymentInformationViewModel, parent, position)()
                }
            }
        }

    suspend fun backPressedAction() {
        navigateBack()
    }

    suspend fun saveAction(
        commercialNumber: String,
        referenceNumber: String,
        ownerBankAccount: String,
        bankAccountNumber: String
    ) {
        validatePaymentInfoCoroutine(this, commercialNumber, referenceNumber, ownerBankAccount, bankAccountNumber)
    }

    /**
     * The Uri may be null; addPhotoCoroutine receives it unchanged.
     */
    suspend fun loadMobilePhotoAction(uri: Uri?) {
        addPhotoCoroutine(viewModelScope, uri)
    }

    /**
     * Runs on the caller's dispatcher, which is IO when called from uploadPhoto.
     */
    suspend fun loadPhotoAction(photoUid: String) {
        viewModelScope.documentUidLookup(photoUid, this)
    }

    internal fun updateBankAccount(bank: Bank) {
        bankAccount = bank
    }

    internal fun updateSelectedBank(bank: Bank) = updateBankAccount(bank)

    internal suspend fun loadInitialData() {
        // Cancelling the loader leaves the page.
        showLoader { navigateBack() }
        startCollectors(viewModelScope)
    }

    internal suspend fun refreshState() = refreshDocuments()

    private suspend fun refreshDocuments() {
        val allDocuments = photoUtils.compressImages(paymentInfo.documents)

        // The add button hides at five documents: 4 keeps it visible and 5 hides it.
        uiState.emit(
            uiState.value.copy(
                documents = allDocuments.toList(),
                addDocumentButtonVisible = allDocuments.size < 5,
                addDocumentButtonEnable = true
            )
        )
    }

    // commercialNumber and referenceNumber are the two account fields, bankAccountNumber the
    // account's owner.
    internal fun validateBankFields(commercialNumber: String, referenceNumber: String, bankAccountNumber: String): Boolean {
        // The first failing check picks the message. For example, a filled pair "1234" and "1243"
        // that fits the mask yields bank_id_does_not_match.
        val stringId = when {
            bankAccount.id == 0L -> StringIds.select_a_bank_name
            commercialNumber.isBlank() || referenceNumber.isBlank() -> StringIds.fields_with_star_are_required
            bankAccountNumber.isBlank() -> StringIds.fields_with_star_are_required
            !BankMapper.matchesMask(commercialNumber, bankAccount.mask) -> StringIds.incorrect_bank_account
            commercialNumber != referenceNumber -> StringIds.bank_id_does_not_match
            else -> {
                // The empty placeholder entry does not count as an uploaded document
                val docs = uiState.value.documents.toMutableList().apply { remove(LabeledId(null, "")) }
                // This is reached only after every field check passes. The size bound also counts
                // the placeholder, so five photos plus the placeholder entry fail.
                if (uiState.value.documents.size <= 5 && docs.isNotEmpty()) return true
                StringIds.upload_minimum_1_and_maximum_5_images
            }
        }
        showSnackBar(stringId, SnackBarType.Error)
        return false
    }

    companion object {
        // The page's load and save steps, under the names their resume frames
        // (PaymentInformationLoadContinuation, PaymentInformationSaveContinuation) call.
        @JvmStatic
        suspend fun loadPaymentInformation(viewModel: PaymentInformationViewModel) = viewModel.initialState()

        /**
         * Writes the current paymentInfo back through paymentUseCase.
         */
        @JvmStatic
        suspend fun savePaymentInformation(viewModel: PaymentInformationViewModel) =
            viewModel.paymentUseCase.save(viewModel.paymentInfo)

        // Entry point of ServiceInformationItemClickListener's bank case: the bank list's listener.
        @JvmStatic
        fun onBankItemClick(viewModel: PaymentInformationViewModel, parent: AdapterView<*>?, position: Int) =
            viewModel.onItemClickListener.onItemClick(parent, null, position, 0)
    }
}
