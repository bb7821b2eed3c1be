/*
 * Emits the repository's cancelPayment result for an invoice number as a one-value cold flow.
 */
package pos.mtn.domain.useCases.posUseCases.paymentUseCases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import state.DocumentListState

fun GetPaymentsUseCase.invoiceFetchFlow(invoiceNumber: Long): Flow<DocumentListState<*>> =
    flow { emit(this@invoiceFetchFlow.repository.cancelPayment(invoiceNumber)) }
