package pos.mtn_pos.ui.screens.merchantRegistration.confirmInformationPage;

/**
 * Declares no members; the confirmation page's Hilt base casts its component to this type when it
 * attaches.
 */
public interface ConfirmInformationEntryPoint {

}
