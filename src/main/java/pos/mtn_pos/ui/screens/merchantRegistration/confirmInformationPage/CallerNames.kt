/*
 * Gives the confirm-information page its own names for members of shared types; every alias
 * forwards to a single getter or call, so reading one always reflects the current underlying
 * value.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.confirmInformationPage

import app.model.ConfirmInformationState
import error.ErrorInfo
import kotlinx.coroutines.flow.Flow
import pos.mtn.domain.useCases.merchantRegistrationUseCases.MerchantRegistrationUseCase
import ralmedex.core.EventViewModel
import ralmedex.core.showLoader
import ralmedex.core.showSnackBarDefault
import state.DocumentListState

// The names this page's files use for the draft's fields, the error's type, the use case's call
// and the view model's events.
internal val ConfirmInformationState.mobileNumber get() = gsm

internal val ConfirmInformationState.email get() = mail

internal val ErrorInfo.action get() = type

// MerchantRegistrationUseCase is Java, so its flow comes back untyped.
@Suppress("UNCHECKED_CAST")
internal suspend operator fun MerchantRegistrationUseCase.invoke() = execute() as Flow<DocumentListState<Unit>>

/**
 * The message passes through unchanged; T's Any bound keeps null messages out at compile time.
 */
internal fun <T : Any> EventViewModel.showSnackBarEvent(message: T) = showSnackBarDefault(message)

internal fun EventViewModel.showLoaderDefault() = showLoader()
