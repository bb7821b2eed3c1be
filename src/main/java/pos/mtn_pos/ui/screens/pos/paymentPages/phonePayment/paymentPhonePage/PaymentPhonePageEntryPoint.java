/*
 * Empty interface the page fragment's Hilt component is cast to when attaching.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.phonePayment.paymentPhonePage;

public interface PaymentPhonePageEntryPoint {
}
