/*
 * Empty interface the fragment's Hilt component is cast to during attach.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.confirmPhonePaymentPage;

public interface ConfirmPhonePaymentEntryPoint {
}
