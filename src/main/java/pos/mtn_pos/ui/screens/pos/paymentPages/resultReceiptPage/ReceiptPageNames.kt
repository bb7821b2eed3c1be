package pos.mtn_pos.ui.screens.pos.paymentPages.resultReceiptPage

import pos.mtn_pos.ui.uiModels.ResultPaymentArgs

/**
 * Names the first-commit callers of the result page use for the argument fields.
 */
internal val ResultPaymentArgs.transactionId: String get() = transaction
