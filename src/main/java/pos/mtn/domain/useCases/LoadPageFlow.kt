/*
 * Wraps a single fetch of up to `limit` items from the utils service in a cold flow. `withContext`
 * only builds the flow, so the fetch runs when the flow is collected, on the Main dispatcher set
 * by `flowOn`.
 */
package pos.mtn.domain.useCases

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import repository.implementations.utils.RemoteRequestRepository as UtilsService
import state.DocumentListState

class LoadPageFlow(
    private val service: UtilsService,
    private val limit: Int,
) {
    suspend operator fun invoke(): Flow<DocumentListState<*>> {
        return withContext(Dispatchers.IO) {
            flow {
                // Exactly one state is emitted per collection, whether it holds data or an error.
                emit(service.fetch(limit))
            }.flowOn(Dispatchers.Main)
        }
    }
}
