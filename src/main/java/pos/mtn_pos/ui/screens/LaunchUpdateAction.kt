package pos.mtn_pos.ui.screens

class LaunchUpdateAction(
    private val activity: MainActivity,
    private val updateAppVersionEvent: UpdateEvent
) : () -> Unit {
    override fun invoke() {
        // The cast throws unless the event is a RequiredUpdateEvent.
        activity.openUrl((updateAppVersionEvent as RequiredUpdateEvent).link)
    }
}
