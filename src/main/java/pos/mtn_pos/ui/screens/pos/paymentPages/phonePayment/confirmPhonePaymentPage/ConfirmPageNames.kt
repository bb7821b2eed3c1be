package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.confirmPhonePaymentPage

import pos.mtn.domain.useCases.posUseCases.paymentUseCases.SubmitPaymentUseCase
import pos.mtn.domain.useCases.posUseCases.paymentUseCases.receiptStatusOperation

/**
 * Submits the confirmation code, with the parameters named as the confirm page passes them.
 */
internal fun SubmitPaymentUseCase.submitPayment(invoiceNumber: Long, transactionNumber: Long, phone: String, transactionGuid: String, code: String) =
    receiptStatusOperation(invoiceNumber, phone, transactionNumber, transactionGuid, code)
