/*
 * Exposes a repository queryOperation call as a one-value cold flow whose work runs on the Main
 * dispatcher.
 */
package pos.mtn.domain.useCases.posUseCases.paymentUseCases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import state.DocumentListState

fun ConfirmPaymentUseCase.receiptNotificationOperation(receiptNumber: Long, gsm: String, guid: String): Flow<DocumentListState<*>> {
    // Because the flow is cold, each collection repeats the query.
    return flow {
        emit(repository.queryOperation(receiptNumber, gsm, guid))
    }.flowOn(Dispatchers.Main)
}
