package pos.mtn_pos.ui.screens.pos.paymentPages.resultReceiptPage

import pos.mtn_pos.ui.uiModels.ResultPaymentArgs

/**
 * The result page's name for the transaction field of its argument.
 */
internal val ResultPaymentArgs.transactionId: String get() = transaction
