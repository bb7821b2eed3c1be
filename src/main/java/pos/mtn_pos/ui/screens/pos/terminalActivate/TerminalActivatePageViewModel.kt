/*
 * Validates the activation form and runs terminal activation. submitActivation strips and checks
 * both inputs, then launches startActivation on the view model scope, while activateTerminal
 * collects the use case's flow into an ActivateStateCollector. UI state lives in a StateFlow that
 * is read-only outside as uiState and writable inside the module through mutableUiState. A Unit
 * channel, exposed as events, signals the fragment. Creating the view model also clears the
 * printer manager's photo documents.
 */
package pos.mtn_pos.ui.screens.pos.terminalActivate

import app.printer.PrinterManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import locale.AR
import locale.EN
import pos.mtn.domain.useCases.posUseCases.TerminalActivationUseCase
import app.di.component.StringIds
import ralmedex.core.EventViewModel
import repository.implementations.utils.LocaleRepository
import snackbar.SnackBarType
import ralmedex.core.showSnackBar

class TerminalActivatePageViewModel(
    private val posUseCases: TerminalActivationUseCase,
    internal val localeProvider: LocaleRepository,
    printerManager: PrinterManager
) : EventViewModel() {

    /**
     * The buttons start enabled. The label is computed here and again after each language switch.
     */
    private val uiStateFlow =
        MutableStateFlow(
            value = TerminalActivateUiState(
                true,
                resolveSwitchLanguageLabel()
            )
        )
    val uiState = uiStateFlow.asStateFlow()
    internal val mutableUiState get() = uiStateFlow

    /**
     * A default Channel has no buffer, so each send suspends until the fragment's observer
     * receives it; receiveAsFlow hands each value to a single collector.
     */
    internal val eventChannel = Channel<Unit>()
    val events = eventChannel.receiveAsFlow()

    init {
        printerManager.clearPhotoDocuments()
    }

    suspend fun activateTerminal(terminalNumber: String, secretCode: String) {
        posUseCases.activateTerminal(terminalNumber = terminalNumber, code = secretCode).collect(
            ActivateStateCollector(viewModel = this)
        )
    }

    /**
     * Returns the label for the opposite language: AR gives switch_to_english, EN gives
     * switch_to_arabic, and any other locale falls back to switch_to_english. It runs during
     * property initialization, which works because localeProvider is a constructor property and is
     * assigned first.
     */
    internal fun resolveSwitchLanguageLabel(): Int {
        val current = localeProvider.getLocale()
        return when (current) {
            AR -> StringIds.switch_to_english
            EN -> StringIds.switch_to_arabic
            else -> StringIds.switch_to_english
        }
    }

    fun submitActivation(terminalNumber: String, activationCode: String) {
        // Only spaces are removed, so the mask's separators drop out: "1234  5678  9012  3456"
        // becomes 16 characters, while any other character still counts toward the length.
        val sanitizedTerminalNumber = terminalNumber.replace(" ", "").trim()
        val sanitizedActivationCode = activationCode.replace(" ", "").trim()
        // The checks run in order and stop at the first failure, so only one snackbar shows; with
        // both fields empty, only the terminal number error appears.
        val isValid = when {
            sanitizedTerminalNumber.isBlank() -> {
                showSnackBar(message = StringIds.terminal_number_field_is_empty, type = SnackBarType.Error)
                false
            }

            sanitizedTerminalNumber.length != 16 -> {
                showSnackBar(
                    message = StringIds.terminal_field_count_number_error,
                    type = SnackBarType.Error
                )
                false
            }

            sanitizedActivationCode.isBlank() -> {
                showSnackBar(
                    message = StringIds.activation_code_field_is_empty,
                    type = SnackBarType.Error
                )
                false
            }

            sanitizedActivationCode.length != 8 -> {
                showSnackBar(
                    message = StringIds.activation_code_field_count_number_error,
                    type = SnackBarType.Error
                )
                false
            }

            else -> true
        }
        if (isValid) {
            viewModelScope.launch {
                startActivation(
                    clearTerminalNumber = sanitizedTerminalNumber,
                    clearCode = sanitizedActivationCode
                )
            }
        }
    }

    fun switchLanguage() {
        // Switches the stored locale, then signals the fragment, which calls applyLocale on the activity.
        viewModelScope.launch {
            toggleLocale()
        }
    }
}
