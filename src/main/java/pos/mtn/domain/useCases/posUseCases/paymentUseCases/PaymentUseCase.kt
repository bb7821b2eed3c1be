/*
 * Wraps three payment repository lookups as flows that each emit one result, with each flow built
 * after switching to the IO dispatcher. The details lookup also receives a balance argument, which
 * getCurrentBalance derives from the session store and the printer settings.
 */
package pos.mtn.domain.useCases.posUseCases.paymentUseCases

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import repository.implementations.pos.paymentRepositoryImpl.PaymentRepositoryImpl
import repository.implementations.pos.sessionImplements.SessionRepositoryImpl
import session.SessionData
import session.SessionStore
import app.printer.PrinterManager
import state.DocumentListState

class PaymentUseCase(
    private val paymentRepository: PaymentRepositoryImpl,
    private val localSettingsRepository: PrinterManager,
    sessionRepositoryImpl: SessionRepositoryImpl
) {
    /**
     * The injected session implementation is held as a SessionStore, so only that type's members
     * are used here.
     */
    private val sessionRepository: SessionStore = sessionRepositoryImpl

    /**
     * Returns the current session number from the printer settings only when sessions are enabled
     * and the state is OPEN. For example, enabled but not OPEN gives 0.
     */
    private fun getCurrentBalance(): Long {
        return if (sessionRepository.isSessionEnabled() && sessionRepository.getOpenSessionState() == SessionData.OPEN) {
            // При открытой сессии получаем баланс из локальных настроек
            val printerSettings = localSettingsRepository.loadSettings()
            printerSettings.currentSessionNumber
        } else {
            // При закрытой сессии возвращаем 0
            0L
        }
    }

    suspend fun getRefundByReceiptNumber(refundReceiptNumber: Long): Flow<DocumentListState<*>> = withContext(Dispatchers.IO) {
        flow {
            emit(paymentRepository.fetchPaymentStatus( refundReceiptNumber))
        }
    }

    suspend fun getPaymentByReceipts(receiptNumber: Long, refundReceiptNumber: Long): Flow<DocumentListState<*>> = withContext(Dispatchers.IO) {
        flow {
            emit(paymentRepository.fetchPaymentEntity(receiptNumber, refundReceiptNumber))
        }
    }

    suspend fun getPaymentByReceiptNumber(receiptNumber: Long): Flow<DocumentListState<*>> = withContext(Dispatchers.IO) {
        flow {
            // The balance is read inside the flow body, so the session check runs again on every
            // collection rather than once when the flow is created.
            emit(paymentRepository.fetchPaymentDetails(receiptNumber, getCurrentBalance()))
        }
    }
}
