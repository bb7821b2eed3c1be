/*
 * Submits the merchant application held in preferences and reports the outcome as a one-shot flow.
 * When collected, it loads the stored application, sends it through the second registration
 * repository, and on success clears the printer manager's photo documents and the stored
 * application before emitting an empty success state. Any error is emitted as it stands. An
 * already-submitted error clears the same local data first. Clearing must come before the emit, so
 * that a collector reacting to the result never sees stale data.
 */
package pos.mtn.domain.useCases.merchantRegistrationUseCases

import repository.implementations.merchantRegistration.MerchantApplicationPreferences
import app.printer.PrinterManager
import errors.ErrorType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import repository.implementations.merchantRegistration.MerchantRegistrationRepository2
import state.DocumentListState

class FetchMerchantFlow(
    private val session: PrinterManager,
    private val merchantApplicationStore: MerchantApplicationPreferences,
    private val repository: MerchantRegistrationRepository2,
) {
    suspend operator fun invoke(): Flow<DocumentListState<Unit>> {
        return withContext(Dispatchers.IO) {
            flow {
                val merchant = merchantApplicationStore.load()

                val result = repository.submitRegistration(merchant)
                // Data and error are checked independently, so a result carrying both emits two
                // states: success first, then the error.
                result.data?.let {
                    session.clearPhotoDocuments()
                    merchantApplicationStore.clear()
                    emit(DocumentListState(Unit))
                }

                result.error?.let {
                    // An application the server already holds ends the wizard as success does.
                    if (it.type == ErrorType.ALREADY_SUBMITTED) {
                        session.clearPhotoDocuments()
                        merchantApplicationStore.clear()
                    }
                    // The error is still emitted for ALREADY_SUBMITTED, so the collector has to
                    // recognise that type itself.
                    emit(DocumentListState(it))
                }

            }
                .flowOn(Dispatchers.Main)
        }


    }
}
