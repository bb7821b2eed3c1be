/*
 * Handles the state produced when refund fees are loaded: a result fills the page, and an error is
 * routed by type much like the refund-result collector, but without hiding a loader. The timestamp
 * given at construction is kept only to repeat the same loadFees call on a connection error.
 */
package pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage

import errors.ErrorType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.payment.model.RefundReceiptData
import app.di.component.AppConstants
import state.DocumentListState
import ralmedex.core.navigate
import ralmedex.core.navigateBack
import ralmedex.core.showSnackBarDefault

internal class RefundSubmitCollector(
    private val viewModel: RefundReceiptPageViewModel,
    private val timestamp: Long
) : FlowCollector<DocumentListState<RefundReceiptData>> {
    override suspend fun emit(value: DocumentListState<RefundReceiptData>) {
        value.result?.let { result ->
            viewModel.setSelectedReceiptNumber(number = result.numberOfRefundReceipt)
            viewModel.mutableState.emit(
                value = RefundInitState.ShowData(
                    amount = viewModel.getAmountDecorator().format(result.resultRefundAmount),
                    fields = result.parameters,
                    receiptNumber = result.numberOfCancellingReceipt
                )
            )
        }
        value.error?.let { error ->
            when (error.type) {
                ErrorType.NOT_ACTIVATED_ERROR -> viewModel.run {
                    navigate(AppConstants.defaultConfig.actionGlobalTerminalActivateFragment())
                }

                ErrorType.PERMISSION_DENIED -> viewModel.run {
                    navigate(AppConstants.defaultConfig.actionGlobalBlockedPageFragment())
                }

                ErrorType.CONNECTION_ERROR -> {
                    // After 3000 ms the fees are requested again with the original timestamp.
                    delay(3000L)
                    viewModel.loadFees(timestamp)
                }

                else -> viewModel.run {
                    showSnackBarDefault(error.message)
                    navigateBack()
                }
            }
        }
    }
}
