/*
 * Holds market name, address and mail text as one value.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage

data class SavedState(
    val marketName: String,
    val address: String,
    val mail: String
)
