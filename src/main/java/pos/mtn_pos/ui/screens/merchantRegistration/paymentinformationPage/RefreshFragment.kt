/*
 * Launches the fragment's image picker and returns whatever that call returns.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage

internal suspend fun PaymentInformationPageFragment.refreshFragment() =
    this@refreshFragment.launchImagePicker()
