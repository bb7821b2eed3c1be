/*
 * Holds whether an update is mandatory and its link.
 */
package pos.mtn_pos.ui.screens

data class UpdateInfo(val mandatory: Boolean, val link: String) : MainScreenBase() {
    override fun toString(): String = "Update(mandatory=$mandatory, link=$link)"
}
