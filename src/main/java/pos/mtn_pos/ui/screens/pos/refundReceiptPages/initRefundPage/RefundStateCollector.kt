/*
 * Reacts to each refund-result state emitted to it by the page's view model: a present result
 * reports success and leaves the page with a result for the previous screen, and a present error
 * is routed by its type. Result and error are checked independently, so a state carrying both runs
 * both branches, success first.
 */
package pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage

import androidx.core.os.bundleOf
import errors.ErrorType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.payment.model.RefundResultData
import pos.mtn_pos.ui.uiModels.StringArgs
import app.di.component.AppConstants
import app.di.component.StringIds
import snackbar.SnackBarType
import state.DocumentListState
import ralmedex.core.hideLoader
import ralmedex.core.navigate
import ralmedex.core.navigateBack
import ralmedex.core.navigateBackWithResult
import ralmedex.core.showSnackBar
import ralmedex.core.showSnackBarDefault

internal class RefundStateCollector(
    private val viewModel: RefundReceiptPageViewModel
) : FlowCollector<DocumentListState<RefundResultData>> {
    override suspend fun emit(value: DocumentListState<RefundResultData>) {
        // The snackbar arguments are the receipt number from the view model and the refund amount
        // formatted through its amount decorator.
        value.result?.let { result ->
            viewModel.showSnackBar(
                message = StringArgs(
                    arguments = listOf(
                        viewModel.getReceiptNumber().toString(),
                        viewModel.getAmountDecorator().format(result.refundAmount)
                    ),
                    id = StringIds.invoice_in_amount_of_has_been_canceled
                ),
                type = SnackBarType.Success
            )

            // Listeners on the key "RefundReceiptResult" receive a bundle whose "updateData" is
            // true, and only after this is mutableEnabled set to false.
            viewModel.navigateBackWithResult(
                requestKey = "RefundReceiptResult",
                result = bundleOf("updateData" to true)
            )
            viewModel.mutableEnabled.emit(false)
        }

        value.error?.let { error ->
            when (error.type) {
                ErrorType.NOT_ACTIVATED_ERROR -> viewModel.run {
                    hideLoader()
                    navigate(AppConstants.defaultConfig.actionGlobalTerminalActivateFragment())
                }

                ErrorType.PERMISSION_DENIED -> viewModel.run {
                    hideLoader()
                    navigate(AppConstants.defaultConfig.actionGlobalBlockedPageFragment())
                }

                ErrorType.CONNECTION_ERROR -> {
                    // The loader is not hidden on this branch; after a 3000 ms pause the receipt
                    // is requested again through loadReceipt.
                    delay(3000L)
                    viewModel.loadReceipt()
                }

                else -> viewModel.run {
                    hideLoader()
                    showSnackBarDefault(error.message)
                    navigateBack()
                }
            }
        }
    }
}
