/*
 * Wraps a repository lookupPayment call by receipt and transaction number in a one-value cold
 * flow.
 */
package pos.mtn.domain.useCases.posUseCases.paymentUseCases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import state.DocumentListState

fun CancelPaymentUseCase.transactionStatusOperation(receiptNumber: Long, transactionNumber: String): Flow<DocumentListState<*>> {
    // flowOn runs the lookup on Main, whatever context the collector uses.
    return flow {
        emit(repository.lookupPayment(receiptNumber, transactionNumber))
    }.flowOn(Dispatchers.Main)
}
