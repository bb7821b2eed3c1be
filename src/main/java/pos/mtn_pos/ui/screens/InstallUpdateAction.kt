/*
 * Opens the UpdateInfo event's link through the activity; a non-UpdateInfo event makes the cast
 * throw.
 */
package pos.mtn_pos.ui.screens

class InstallUpdateAction(
    private val activity: MainActivity,
    private val updateAppVersionEvent: MainScreenBase
) : () -> Unit {
    override fun invoke() {
        activity.openUrl((updateAppVersionEvent as UpdateInfo).link)
    }
}
