/*
 * Carries the one ResultPaymentArgs value for the result receipt page; the data class supplies
 * equality and copy.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.resultReceiptPage

import pos.mtn_pos.ui.uiModels.ResultPaymentArgs

data class ResultReceiptPageFragmentArgs(
    val resultPaymentArgs: ResultPaymentArgs
)
