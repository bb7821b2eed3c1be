package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.confirmPhonePaymentPage

import pos.mtn.domain.useCases.posUseCases.paymentUseCases.SubmitPaymentUseCase
import pos.mtn.domain.useCases.posUseCases.paymentUseCases.receiptStatusOperation

/**
 * Names the first-commit callers of the confirm page use for the code submission, with their
 * parameter names.
 */
internal fun SubmitPaymentUseCase.submitPayment(invoiceNumber: Long, transactionNumber: Long, phone: String, transactionGuid: String, code: String) =
    receiptStatusOperation(invoiceNumber, phone, transactionNumber, transactionGuid, code)
