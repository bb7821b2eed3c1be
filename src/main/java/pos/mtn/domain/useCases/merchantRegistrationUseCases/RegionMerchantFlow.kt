/*
 * Wraps one provinces fetch for a region in a cold flow that emits a single result per collection.
 */
package pos.mtn.domain.useCases.merchantRegistrationUseCases

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import repository.implementations.merchantRegistration.MerchantRegistrationUseCase

class RegionMerchantFlow(
    private val repository: MerchantRegistrationUseCase,
) {
    /**
     * regionId is captured and passed unchanged on every collection, and flowOn runs the fetch on
     * Main.
     */
    suspend operator fun invoke(regionId: Long) = withContext(Dispatchers.IO) {
        flow {
            val result = repository.getProvinces(regionId)
            emit(result)
        }.flowOn(Dispatchers.Main)
    }
}
