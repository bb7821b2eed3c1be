/*
 * Screen state for the confirmation page: the built application, null until built, and whether the
 * submit button is enabled.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.confirmInformationPage

data class UiState(
    val field: ApplicationField? = null,
    val buttonEnable: Boolean
) {
    override fun toString(): String {
        return "UiState(" +
                "field=$field, " +
                "buttonEnable=$buttonEnable" +
                ")"
    }
}
