/*
 * Records the terminal number, then returns a flow that fetches settings with the code and emits
 * the fetch result. Settings are saved, after photo documents are cleared, only when the response
 * carries them.
 */
package pos.mtn.domain.useCases.posUseCases

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import state.settings
import app.printer.PrinterManager
import repository.implementations.pos.PosPreferences
import repository.implementations.pos.PosSettingsRepository

class TerminalActivationUseCase(
    private val posSettingsRepository: PosSettingsRepository,
    private val terminalRepository: PosPreferences,
    private val sessionStore: PrinterManager,
    private val localSettingsRepository: PrinterManager,
) {

    suspend fun activateTerminal(terminalNumber: String, code: String) = run {
        // This runs as soon as the method is called, before collection, so the number is stored
        // even if the flow is never collected.
        terminalRepository.setSubject(terminalNumber)
        withContext(Dispatchers.IO) {
            flow {
                val result = posSettingsRepository.fetchSettings(terminalNumber, code)
                result.settings?.let {
                    sessionStore.clearPhotoDocuments()
                    localSettingsRepository.saveSettings(it)
                }

                emit(result)
            }.flowOn(Dispatchers.Main)
        }
    }
}
