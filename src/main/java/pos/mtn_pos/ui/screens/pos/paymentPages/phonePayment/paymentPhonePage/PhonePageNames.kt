/*
 * Forwarding aliases only; each member reads or calls through on every use and keeps no state.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.paymentPhonePage

import com.google.android.material.textfield.TextInputEditText
import pos.mtn.domain.useCases.posUseCases.paymentUseCases.ConfirmPaymentUseCase
import pos.mtn.domain.useCases.posUseCases.paymentUseCases.receiptNotificationOperation
import pos.mtn_pos.databinding.PaymentEnterPhoneLayoutBinding
import snackbar.SnackBarType
import ralmedex.core.EventViewModel
import ralmedex.core.hideLoader

/**
 * The phone payment page's names for the phone field, for hiding the loader, for the error
 * snackbar type and for the payment request with its parameter names.
 */
internal val PaymentEnterPhoneLayoutBinding.fieldGsm: TextInputEditText get() = gsmField

/**
 * Only hides the loader; it changes no page state.
 */
internal fun EventViewModel.baseStatus() = hideLoader()

/**
 * One shared reference to the error type, read by the page's snackbars.
 */
internal val ErrorSnackbar = SnackBarType.Error

/**
 * Arguments keep their order, so requestId reaches receiptNotificationOperation as its third
 * argument.
 */
internal fun ConfirmPaymentUseCase.confirmPayment(invoiceNumber: Long, phoneNumber: String, requestId: String) =
    receiptNotificationOperation(invoiceNumber, phoneNumber, requestId)
