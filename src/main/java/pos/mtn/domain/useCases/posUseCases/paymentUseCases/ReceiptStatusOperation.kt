/*
 * Turns a repository submitTransfer call into a one-value cold flow whose upstream runs on the
 * Main dispatcher.
 */
package pos.mtn.domain.useCases.posUseCases.paymentUseCases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import state.DocumentListState

fun SubmitPaymentUseCase.receiptStatusOperation(receiptNumber: Long, gsm: String, operationNumber: Long, guid: String, code: String): Flow<DocumentListState<*>> {
    return flow {
        // operationNumber is passed before gsm here, unlike the parameter order in the signature.
        emit(repository.submitTransfer(receiptNumber, operationNumber, gsm, guid, code))
    }.flowOn(Dispatchers.Main)
}
