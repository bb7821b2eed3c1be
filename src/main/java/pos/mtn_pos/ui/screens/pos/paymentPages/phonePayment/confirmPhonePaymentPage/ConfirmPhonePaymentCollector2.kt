/*
 * Handles each payment state it receives. When the state carries a Transaction whose value is
 * non-null, it refreshes the amount for the invoice in the view model's args. If the state also
 * has an error, it picks a reaction by the error type's ordinal: navigate to a global destination,
 * signal the channel and show a snackbar, retry the submission, or pop this page. The code passed
 * to the constructor is what a retry resubmits.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.confirmPhonePaymentPage

import androidx.navigation.ActionOnlyNavDirections
import app.di.component.AppConstants
import app.di.component.IdResources
import app.payment.model.Transaction
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import ralmedex.core.hideLoader
import ralmedex.core.navigate
import ralmedex.core.showSnackBar
import ralmedex.core.showSnackBarDefault

/** The state this collector receives, of any data type. */
private typealias DocumentListState = state.DocumentListState<*>

internal class ConfirmPhonePaymentCollector2(
    private val viewModel: ConfirmPhonePaymentViewModel,
    private val code: String
) : FlowCollector<DocumentListState> {
    override suspend fun emit(value: DocumentListState) {
        // Null data skips the refresh, and non-null data of any type other than Transaction makes
        // the cast throw.
        if ((value.data as Transaction?)?.value != null) {
            val invoiceNumber = viewModel.args.invoiceNumber;
            viewModel.refreshAmount(invoiceNumber);
        }

        // A state with both a transaction and an error runs the refresh first and then the error
        // branch. With no error, the method returns here.
        val errorInfo = value.error ?: return;
        // Error categories are matched by their enum ordinal.
        when (errorInfo.type.ordinal) {
            // Ordinals 3 and 17 are handled the same way.
            3 -> {
                viewModel.hideLoader();
                viewModel.navigate(AppConstants.defaultConfig.actionGlobalTerminalActivateFragment());
            }

            17 -> {
                viewModel.hideLoader();
                viewModel.navigate(AppConstants.defaultConfig.actionGlobalTerminalActivateFragment());
            }

            8 -> {
                viewModel.hideLoader();
                viewModel.navigate(AppConstants.defaultConfig.actionGlobalBlockedPageFragment());

            }

            27 -> {
                // send may suspend until the channel accepts the value, so the snackbar and
                // hideLoader run only after that.
                viewModel.channel.send(Unit)
                viewModel.showSnackBarDefault(errorInfo.message);
                viewModel.hideLoader();
            }


            // Waits 3000 ms, then resubmits the same code with the loader still shown.
            2 -> {
                // delay is cancellable, so if collection stops during the wait, no resubmission
                // happens.
                delay(3000L);
                viewModel.submitPayment(code);
            }


            else -> {

                viewModel.showSnackBarDefault(errorInfo.message);
                viewModel.hideLoader()
                // Any ordinal not listed above shows the message, hides the loader and pops this
                // page.
                viewModel.navigate(ActionOnlyNavDirections(IdResources.action_confirmPhonePaymentPageFragment_pop));
            }

        }
    }
}
