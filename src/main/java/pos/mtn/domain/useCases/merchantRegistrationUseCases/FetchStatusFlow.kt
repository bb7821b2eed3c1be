/*
 * Emits the repository's document types as a one-shot cold flow. There is no `flowOn` here, so
 * `getDocumentTypes` runs in the collector's coroutine context, not on IO; the `withContext` only
 * covers building the flow.
 */
package pos.mtn.domain.useCases.merchantRegistrationUseCases

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import repository.implementations.merchantRegistration.MerchantRegistrationRepository
import app.model.IdName
import state.DocumentListState

class FetchStatusFlow(private val repository: MerchantRegistrationRepository) {
    suspend operator fun invoke(): Flow<DocumentListState<List<IdName>>> {
        return withContext(Dispatchers.IO) {
            flow {
                emit(repository.getDocumentTypes())
            }
        }
    }
}
