/*
 * Lets the service information page's Kotlin code reach the view model's getter and setter methods
 * and a few shared helpers under short names. Each member forwards to one call and holds no state,
 * so a selection written through these properties is the one the view model itself reads.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage

import androidx.navigation.NavDirections
import app.model.ExternalItem
import app.model.JobType
import app.model.Province
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import pos.mtn.domain.useCases.merchantRegistrationUseCases.LoadMerchantUseCase
import pos.mtn.domain.useCases.merchantRegistrationUseCases.SetMerchantStatusUseCase
import pos.mtn_pos.ui.elements.viewElements.ToolBarView
import ralmedex.core.EventViewModel
import ralmedex.core.navigate
import ralmedex.core.showLoader
import ralmedex.core.showSnackBarDefault
import state.DocumentListState

// The names this page's view model, collectors and lambdas use for the shared types and members.
internal val ServiceInformationPageViewModel.merchantData get() = getMerchantData()
internal val ServiceInformationPageViewModel.mutableUiState: MutableStateFlow<UiState> get() = getMutableUiState()
internal val ServiceInformationPageViewModel.registrationUseCase: LoadMerchantUseCase get() = getRegistrationUseCase()
internal val ServiceInformationPageViewModel.validationUseCase: SetMerchantStatusUseCase get() = getValidationUseCase()

internal suspend fun ServiceInformationPageViewModel.loadDictionaries() = reloadDictionaries()

/**
 * Assignment goes through setSelectedProvince, so anything that setter does on change runs here
 * too; the region and job type work the same way.
 */
internal var ServiceInformationPageViewModel.selectedProvince: Province
    get() = getSelectedProvince()
    set(value) = setSelectedProvince(value)

internal var ServiceInformationPageViewModel.selectedRegion: ExternalItem
    get() = getSelectedRegion()
    set(value) = setSelectedRegion(value)

internal var ServiceInformationPageViewModel.selectedJobType: JobType
    get() = getSelectedJobType()
    set(value) = setSelectedJobType(value)

internal val <T> DocumentListState<T>.items: T? get() = data

// The submit button's flag; the view model calls it isClickAllowed.
internal val UiState.isClickAllowed: Boolean get() = buttonEnable

/**
 * Changes only buttonEnable: copy(isClickAllowed = false) keeps every other field and turns the
 * submit button off.
 */
internal fun UiState.copy(isClickAllowed: Boolean) = copy(buttonEnable = isClickAllowed)

/**
 * The message goes to the viewModel argument's showSnackBarDefault, not to the receiver's.
 */
internal fun <T : Any> EventViewModel.showSnackBarDefault(viewModel: EventViewModel, message: T) =
    viewModel.showSnackBarDefault(message)

internal fun ToolBarView.setOnStartIconAction(action: () -> Unit) = setOnNavigationListener(action)

internal fun EventViewModel.showLoaderDefault() = showLoader()

/**
 * The named argument direction makes this resolve to the imported navigate, not back to this
 * function, whose parameter is directions.
 */
internal fun EventViewModel.navigate(directions: NavDirections) = navigate(direction = directions)

// The Java use cases return their flows untyped.
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> Any?.collect(collector: FlowCollector<T>) = (this as Flow<T>).collect(collector)
