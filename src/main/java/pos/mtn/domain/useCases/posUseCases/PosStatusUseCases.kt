/*
 * Loads the POS configuration when the returned flow is collected, saves any loaded settings
 * through the printer manager, and reports the outcome as events: a Unit event after saving, then
 * an error event if one came back.
 */
package pos.mtn.domain.useCases.posUseCases

import repository.interfaces.PosStatusSource
import state.DocumentListState as SessionEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import repository.implementations.pos.PosConfigRepository
import app.printer.PrinterManager

class PosStatusUseCases(
    configRepository: PosConfigRepository,
    private val localSettingsRepository: PrinterManager
) {

    private val repository: PosStatusSource = configRepository

    suspend fun fetchSessionStatus(): Flow<SessionEvent<Any>> =
        withContext(Dispatchers.Default) {
            flow {
                val reportEvent = (repository as PosConfigRepository).loadConfig()

                val settings = reportEvent.data
                if (settings != null) {
                    localSettingsRepository.saveSettings(settings)
                    emit(SessionEvent(Unit)) // Indicate success with no data
                }

                val error = reportEvent.error
                // A result with both data and an error yields two events, and one with neither
                // yields none.
                if (error != null) {
                    emit(SessionEvent(error)) // Emit error if present
                }

            }
        }
}
