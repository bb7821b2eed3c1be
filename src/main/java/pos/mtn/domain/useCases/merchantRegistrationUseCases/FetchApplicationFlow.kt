/*
 * Exposes the repository's bank list as a cold flow that emits one state when collected. As in the
 * other use cases, `withContext(Dispatchers.IO)` only wraps the flow's construction, so `getBanks`
 * runs on the Main dispatcher chosen by `flowOn`.
 */
package pos.mtn.domain.useCases.merchantRegistrationUseCases

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import repository.implementations.merchantRegistration.MerchantRegistrationRepository
import app.model.Bank
import state.DocumentListState

class FetchApplicationFlow(private val repository: MerchantRegistrationRepository) {
    suspend operator fun invoke(): Flow<DocumentListState<List<Bank>>> {
        return withContext(Dispatchers.IO) {
            flow {
                // The repository's state is passed through unchanged, so an error it carries
                // reaches the collector as it is.
                emit(repository.getBanks())
            }.flowOn(Dispatchers.Main)
        }

    }
}
