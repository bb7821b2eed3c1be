/*
 * Sends a click on the payment page to its view model. Kind 0 asks the view model to go back. Any
 * other kind reads the four bank and account fields and passes them to saveAction. The text is
 * read before the coroutine starts, so the save gets the values shown at the moment of the click.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class PaymentInfoClickListener(
    private val fragment: PaymentInformationPageFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val model = fragment.viewModel
                model.viewModelScope.launch { model.backPressedAction() }
            }
            else -> with(fragment) {
                val model = viewModel
                val commercialNumber = binding.fieldBankId.text.toString()
                val referenceNumber = binding.fieldReBankId.text.toString()
                val bankAccountNumber = binding.fieldAccountNumber.text.toString()
                val ownerBankAccount = binding.fieldAccountOwner.text.toString()
                model.viewModelScope.launch {
                    model.saveAction(
                        commercialNumber = commercialNumber,
                        referenceNumber = referenceNumber,
                        ownerBankAccount = ownerBankAccount,
                        bankAccountNumber = bankAccountNumber
                    )
                }
            }
        }
    }
}
