/*
 * Wraps one regions fetch in a cold flow that emits a single result each time it is collected.
 */
package pos.mtn.domain.useCases.merchantRegistrationUseCases

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import repository.implementations.merchantRegistration.MerchantRegistrationUseCase

class MerchantFlow(private val merchantRegistrationUseCase: MerchantRegistrationUseCase) {
    /**
     * The fetch runs only on collection, and flowOn puts it on Main, so withContext covers just
     * building the flow.
     */
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        flow {
            val result = merchantRegistrationUseCase.getRegions()
            emit(result)
        }.flowOn(Dispatchers.Main)
    }
}
