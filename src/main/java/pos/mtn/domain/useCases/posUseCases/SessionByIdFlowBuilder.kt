/*
 * Wraps a limit lookup for one session id in a cold flow that emits the repository's single result
 * event.
 */
package pos.mtn.domain.useCases.posUseCases

import state.DocumentListState as Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SessionByIdFlowBuilder(
    private val useCase: SessionStatusUseCase,
    private val session: Long
) {

    suspend fun build(): Flow<Event<*>> {
        // flowOn(Dispatchers.Main) runs the lookup on the main dispatcher whatever context
        // collects the flow.
        return flow {
            // Fetch the limit during collection
            val reportEvent = useCase.repository.fetchLimit(session)
            emit(reportEvent)
        }.flowOn(Dispatchers.Main)
    }
}
