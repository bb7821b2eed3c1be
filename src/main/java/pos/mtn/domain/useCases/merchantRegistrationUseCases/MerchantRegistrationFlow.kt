/*
 * Wraps one job-types fetch in a cold flow that emits a single result per collection.
 */
package pos.mtn.domain.useCases.merchantRegistrationUseCases

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import repository.implementations.merchantRegistration.MerchantRegistrationUseCase

class MerchantRegistrationFlow(private val repository: MerchantRegistrationUseCase) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        // With no flowOn, the fetch runs in the collector's own context.
        flow {
            val result = repository.getJobTypes()
            emit(result)
        }
    }
}
