/*
 * Turns the terminal's activation state into PosStatus values. With no local settings it reports
 * NOT_ACTIVATED at once. Otherwise it loads the remote config, saves any returned settings and
 * maps any returned error. The body runs on Main, through flowOn, when collected.
 */
package pos.mtn.domain.useCases.posUseCases

import errors.ErrorType as ErrorCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import state.settings
import app.printer.PrinterManager
import repository.implementations.pos.PosConfigRepository

class PosStatusUseCase(
    private val posConfigRepository: PosConfigRepository,
    private val localSettingsRepository: PrinterManager,
) {

    suspend fun observeStatus(): Flow<PosStatus> = withContext(Dispatchers.IO) {
        flow {
            if (!localSettingsRepository.hasSettings()) {
                emit(PosStatus.NOT_ACTIVATED)
                // Returning here means no config load happens without stored settings.
                return@flow
            }

            val result = posConfigRepository.loadConfig()

            // Settings and error are checked separately, so if both are present two statuses are
            // emitted, and if neither is present the flow completes with no value.
            result.settings?.let {
                localSettingsRepository.saveSettings(it)
                emit(PosStatus.ACTIVATED)
            }

            result.error?.let {
                when (it.type) {
                    ErrorCode.NOT_ACTIVATED_ERROR -> {
                        emit(PosStatus.NOT_ACTIVATED)
                    }

                    ErrorCode.PERMISSION_DENIED -> {
                        emit(PosStatus.BLOCKED)
                    }

                    ErrorCode.CONNECTION_ERROR -> {
                        emit(PosStatus.NOT_CONNECTION)
                    }

                    else -> {
                        emit(PosStatus.ACTIVATED)
                    }
                }
            }
        }.flowOn(Dispatchers.Main)
    }
}
