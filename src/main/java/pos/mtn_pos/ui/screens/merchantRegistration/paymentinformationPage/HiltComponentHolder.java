/*
 * Empty marker type that the payment base fragment casts its component to.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage;

public interface HiltComponentHolder {}
