/*
 * Holds the merchant application being edited, the three dropdown selections and the page's
 * UiState, and turns a submit into a saved application plus navigation. merchantData comes from
 * loadUseCase and feeds dictionaryState, and the dropdown listeners replace the selections and
 * copy province and job type into uiState. loadData wraps the dictionary loading in a loader and
 * then allows clicks. onNextClick blocks clicks, validates, copies text and selections into
 * merchantData, stores it through saveUseCase and moves to the payment information page.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage

import android.widget.AdapterView
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import dialog.DialogType
import app.model.JobType
import app.model.Province
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.regex.Pattern
import messages.DialogOption
import messages.DialogSpec
import pos.mtn.domain.useCases.merchantRegistrationUseCases.DeleteMerchantUseCase
import pos.mtn.domain.useCases.merchantRegistrationUseCases.LoadMerchantUseCase
import pos.mtn.domain.useCases.merchantRegistrationUseCases.MerchantApplicationStore
import pos.mtn.domain.useCases.merchantRegistrationUseCases.SetMerchantStatusUseCase
import pos.mtn_pos.R
import ralmedex.core.EventViewModel
import ralmedex.core.showDialog as showEventDialog
import ralmedex.core.hideLoader
import ralmedex.core.navigate
import ralmedex.core.navigateBack
import ralmedex.core.showLoader
import app.model.ExternalItem

class ServiceInformationPageViewModel(
    private val dictionaryUseCase: DeleteMerchantUseCase,
    private val registrationUseCase: LoadMerchantUseCase,
    private val validationUseCase: SetMerchantStatusUseCase,
    private val saveUseCase: MerchantApplicationStore,
    private val loadUseCase: MerchantApplicationStore
) : EventViewModel() {

    /**
     * This is the application as loaded; onNextClick replaces it with an edited copy and reset
     * reloads it.
     */
    private var merchantData = loadUseCase.merchantApplication

    /**
     * validateInput treats an id of 0 in any of these three as nothing chosen.
     */
    private var selectedProvince = Province()
    private var selectedRegion = ExternalItem()
    private var selectedJobType = JobType()

    // The page's collectors and initializer read and set these through the members below.
    fun getMerchantData() = merchantData
    fun getSelectedProvince() = selectedProvince
    fun setSelectedProvince(province: Province) { selectedProvince = province }
    fun getSelectedRegion() = selectedRegion
    fun setSelectedRegion(region: ExternalItem) { selectedRegion = region }
    fun getSelectedJobType() = selectedJobType
    fun setSelectedJobType(jobType: JobType) { selectedJobType = jobType }
    fun getMutableUiState() = mutableUiState
    fun getRegistrationUseCase() = registrationUseCase
    fun getValidationUseCase() = validationUseCase

    /**
     * Emits one SavedState built from merchantData at the moment the flow runs. WhileSubscribed
     * stops the flow when the last collector leaves and reruns it for the next one, so a later
     * collector sees merchantData as it is then. Until that emit, collectors get the blank initial
     * state.
     */
    val dictionaryState =
        flow {
            emit(
                SavedState(
                    marketName = merchantData.merchantName,
                    address = merchantData.address,
                    mail = merchantData.mail
                )
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            SavedState(
                marketName = "",
                address = "",
                mail = ""
            )
        )

    // Item click listeners for the region, province and job type dropdowns
    val regionListener = AdapterView.OnItemClickListener { view, _, position, _ ->
        if (view == null) return@OnItemClickListener

        val selectedRegion = view.getItemAtPosition(position) as ExternalItem

        // Reselecting the current region or picking an item with id 0 ends here, so
        // serviceInformationLaunchedTask starts only on a real change: with region 5 selected,
        // tapping 5 again does nothing.
        if (this.selectedRegion.id == selectedRegion.id || selectedRegion.id == 0L) return@OnItemClickListener

        this.selectedRegion = selectedRegion

        viewModelScope.launch {
            serviceInformationLaunchedTask()
        }
    }

    val provinceListener = AdapterView.OnItemClickListener { view, _, position, _ ->
        if (view == null) return@OnItemClickListener

        val selectedProvince = view.getItemAtPosition(position) as Province

        // Unlike the region listener, this one accepts an id of 0, so choosing such an item sets a
        // province that validateInput rejects.
        if (this.selectedProvince.id == selectedProvince.id) return@OnItemClickListener

        this.selectedProvince = view.getItemAtPosition(position) as Province

        viewModelScope.launch {
            // The copy starts from uiState.value as read at emit time, so the other fields keep
            // their current values.
            mutableUiState.emit(uiState.value.copy(selectedProvince = this@ServiceInformationPageViewModel.selectedProvince))
        }
    }

    val jobTypeListener = AdapterView.OnItemClickListener { view, _, position, _ ->
        if (view == null) return@OnItemClickListener

        // There is no same-id check here, so every click replaces the job type and emits a new
        // state.
        selectedJobType = view.getItemAtPosition(position) as JobType

        viewModelScope.launch {
            mutableUiState.emit(uiState.value.copy(selectedJobType = selectedJobType))
        }
    }

    /**
     * Starts with empty lists and isClickAllowed false, so the submit button stays disabled until
     * loadData sets it true.
     */
    private val mutableUiState =
        MutableStateFlow(
            UiState(
                regions = emptyList(),
                provinces = emptyList(),
                jobType = emptyList(),
                buttonEnable = false,
                isClickAllowed = false,
                selectedJobType = JobType(),
                selectedProvince = Province(),
                selectedRegion = ExternalItem()
            )
        )

    val uiState = mutableUiState

    /**
     * Kotlin runs property initializers and init blocks in source order, so this block must stay
     * below mutableUiState and the listeners to see them already set when the launch starts.
     */
    init {
        merchantData = loadUseCase.merchantApplication

        ViewModelLaunchCoroutine(this).launch(viewModelScope)
    }

    suspend fun submitInformation() = loadData()

    /**
     * Loads the dictionaries, then allows clicks again and hides the loader.
     * Job types, regions and the region's provinces load side by side.
     */
    private suspend fun loadData() {
        // The lambda given to showLoader hides the loader and navigates back when showLoader
        // invokes it.
        showLoader {
            hideLoader()
            navigateBack()
        }
        // coroutineScope returns only after every child launched inside it has finished. If one
        // fails, the exception propagates and the lines below are skipped.
        coroutineScope {
            with(LaunchChildrenLambda(this@ServiceInformationPageViewModel)) { invoke() }
        }

        mutableUiState.emit(uiState.value.copy(isClickAllowed = true))

        hideLoader()
    }

    // The collectors reload the dictionaries through this.
    suspend fun reloadDictionaries() = loadDictionaries()

    private suspend fun loadDictionaries() {
        dictionaryUseCase.execute().collect(SelectionCollector(this))
    }

    suspend fun runWithDelay(regionId: Long) = loadProvinces(regionId)

    private suspend fun loadProvinces(regionId: Long) {
        // Runs LoadRegionLambda on the IO dispatcher and suspends the caller until it returns.
        withContext(Dispatchers.IO) {
            LoadRegionLambda(this@ServiceInformationPageViewModel, regionId).invoke()
        }
    }

    fun onNextClick(merchantName: String, address: String, mail: String) {
        viewModelScope.launch {
            // Clicks are blocked before validation, so a second tap during saving is ignored once
            // the fragment's collector disables the button.
            mutableUiState.emit(uiState.value.copy(isClickAllowed = false))

            // validateInput has already shown the dialog; clicks are re-enabled so the user can
            // correct the form and retry.
            if (!validateInput(merchantName, address, mail)) {
                mutableUiState.emit(uiState.value.copy(isClickAllowed = true))
                hideLoader()
                return@launch
            }

            showLoaderDefault()

            merchantData = merchantData.copy(
                merchantName = merchantName,
                address = address,
                mail = mail,
                jobType = selectedJobType,
                region = selectedRegion,
                province = selectedProvince
            )

            saveUseCase.save(merchantData)

            hideLoader()

            mutableUiState.emit(uiState.value.copy(isClickAllowed = true))

            // Clicks are enabled again before leaving, so the button works if the user returns to
            // this page.
            navigate(
                directions = ActionOnlyNavDirections(R.id.action_serviceInformationPageFragment_to_paymentInformationPageFragment)
            )
        }
    }

    /**
     * Checks run in a fixed order and only the first failure shows a dialog: a blank name with no
     * job type chosen shows only the required-fields message.
     */
    private fun validateInput(marketName: String, address: String, mail: String): Boolean {
        if (marketName.isBlank() || address.isBlank()) {
            showDialog(
                title = R.string.fields_with_star_are_required,
                errorType = DialogType.Error
            )
        } else if (selectedJobType.id == 0L) {
            showDialog(
                title = R.string.select_a_job_type,
                errorType = DialogType.Error
            )
        } else if (selectedRegion.id == 0L) {
            showDialog(
                title = R.string.select_a_region,
                errorType = DialogType.Error
            )
        } else if (selectedProvince.id == 0L) {
            showDialog(
                title = R.string.select_a_province,
                errorType = DialogType.Error
            )
        } else {
            // The mail is optional, but when given it has to be a valid address
            if (mail.isBlank() || Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")
                    .matcher(mail).matches()
            ) {
                return true
            }
            showDialog(
                title = R.string.invalid_email_address,
                errorType = DialogType.Error
            )
        }

        return false
    }

    // A dialog titled after its type, [title] as its text and an OK button.
    private fun showDialog(title: Int, errorType: DialogType) {
        showEventDialog(DialogSpec(errorType.titleRes, title, DialogOption(R.string.ok) {}))
    }

    /**
     * Only merchantData is reloaded; the selections and uiState keep their current values.
     */
    override fun reset() {
        merchantData = loadUseCase.merchantApplication
    }

    /**
     * Companion members can reach private ones, which lets loadUiState call the private loadData.
     */
    companion object {
        // Entry points of LoadSavedStateContinuation and LoadUiStateContinuation.
        @JvmStatic
        suspend fun loadSavedState(viewModel: ServiceInformationPageViewModel) = ViewModelInitializer(viewModel).run()

        @JvmStatic
        suspend fun loadUiState(viewModel: ServiceInformationPageViewModel) = viewModel.loadData()

        // Entry points of ServiceInformationItemClickListener: the dropdowns' listeners above.
        @JvmStatic
        fun onRegionSelected(viewModel: ServiceInformationPageViewModel, parent: AdapterView<*>?, position: Int) =
            viewModel.regionListener.onItemClick(parent, null, position, 0)

        /**
         * The forwarders pass a null view and id 0, which the listeners never read; a null parent
         * makes the listener return at once.
         */
        @JvmStatic
        fun onProvinceSelected(viewModel: ServiceInformationPageViewModel, parent: AdapterView<*>?, position: Int) =
            viewModel.provinceListener.onItemClick(parent, null, position, 0)

        @JvmStatic
        fun onJobTypeSelected(viewModel: ServiceInformationPageViewModel, parent: AdapterView<*>?, position: Int) =
            viewModel.jobTypeListener.onItemClick(parent, null, position, 0)
    }
}
