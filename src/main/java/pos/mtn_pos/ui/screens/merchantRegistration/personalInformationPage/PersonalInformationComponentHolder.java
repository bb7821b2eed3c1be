/*
 * Empty marker type the personal base fragment casts its component to.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.personalInformationPage;

public interface PersonalInformationComponentHolder {}
