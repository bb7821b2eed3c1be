/*
 * Fetches transactions once per collection, passing the caller's offset between the fixed values
 * 0L and 20.
 */
package pos.mtn.domain.useCases.posUseCases

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import pos.mtn.domain.useCases.posUseCases.PosInfoUseCase

class TransactionPageFlow(
    private val repository: PosInfoUseCase,
) {

    suspend operator fun invoke(offset: Int) = withContext(Dispatchers.IO) {
        flow {
            // For offset 40 the call is fetchTransaction(0L, 40, 20), and only offset changes from
            // call to call.
            val result = PosInfoUseCase.getRepository(repository).fetchTransaction(0L, offset, 20)
            emit(result)
        }.flowOn(Dispatchers.Main)
    }
}
