/*
 * Casts the event to UpdateInfo and passes its link to activity.openUrl; other event types throw.
 */
package pos.mtn_pos.ui.screens

class LaunchUpdateAction(
    private val activity: MainActivity,
    private val updateAppVersionEvent: MainScreenBase
) : () -> Unit {
    override fun invoke() {
        activity.openUrl((updateAppVersionEvent as UpdateInfo).link)
    }
}
