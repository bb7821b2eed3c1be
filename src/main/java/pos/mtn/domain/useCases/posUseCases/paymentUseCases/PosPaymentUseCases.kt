package pos.mtn.domain.useCases.posUseCases.paymentUseCases

import app.printer.PrinterManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.implementations.pos.paymentRepositoryImpl.PaymentApiClient
import repository.implementations.pos.sessionImplements.SessionRepositoryImpl
import session.SessionData
import session.SessionStore
import state.DocumentListState

// ─── Use Case ─────────────────────────────────────────────────────────────────

class PosPaymentUseCases(
    private val localSettingsUseCase: PrinterManager,
    sessionRepository: SessionRepositoryImpl,
    private val paymentRepository: PaymentApiClient,
) {
    /**
     * Held as SessionStore but always assigned a SessionRepositoryImpl, so the cast in
     * getSessionAmount cannot fail.
     */
    private val sessionStore: SessionStore = sessionRepository

    /**
     * Returns the value read from the local settings if the session is enabled
     * and currently open, otherwise returns 0.
     */
    private fun getSessionAmount(): Long {
        val session = sessionStore as SessionRepositoryImpl
        // Both checks must pass. An enabled but closed session still yields 0.
        return if (session.isSessionEnabled() && session.getOpenSessionState() == SessionData.OPEN) {
            localSettingsUseCase.loadSettings().currentSessionNumber
        } else {
            0L
        }
    }

    // ─── Pay by QR ───────────────────────────────────────────────────────────

    /**
     * Create a QR payment.
     * @param amount        — payment amount
     * @param qrCustomer    — customer QR code
     * @param receiptNumber — receipt number
     */
    suspend fun payByQr(
        amount: Long,
        qrCustomer: String,
        receiptNumber: Long,
    ): Flow<DocumentListState<*>> = withContext(Dispatchers.IO) {
        // withContext only covers building the flow. createPayment and getSessionAmount run when
        // the flow is collected, on the flowOn context, so the session state is read at collection
        // time.
        flow {
            emit(
                paymentRepository.createPayment(
                    idOf = receiptNumber,
                    oturId = getSessionAmount(),
                    amount = amount,
                    token = qrCustomer
                )
            )
        }.flowOn(Dispatchers.Main)
    }

    // ─── Pay by Amount ───────────────────────────────────────────────────────

    /**
     * Create an amount-based payment.
     * @param amount        — payment amount
     * @param receiptNumber — receipt number
     */
    suspend fun payByAmount(
        amount: Long,
        receiptNumber: Long,
    ): Flow<DocumentListState<*>> = withContext(Dispatchers.IO) {
        // This builds a cold flow like payByQr, so createVoid runs once per collection.
        flow {
            emit(
                paymentRepository.createVoid(
                    idOf = receiptNumber,
                    oturId = getSessionAmount(),
                    amount = amount
                )
            )
        }.flowOn(Dispatchers.Main)
    }
}
