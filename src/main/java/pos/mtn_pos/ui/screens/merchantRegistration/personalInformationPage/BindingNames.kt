package pos.mtn_pos.ui.screens.merchantRegistration.personalInformationPage

import pos.mtn_pos.databinding.PersonalInformationLayoutBinding

// The GSM field under its view id, as the fragment names it.
internal val PersonalInformationLayoutBinding.fieldGsm get() = gsmField
