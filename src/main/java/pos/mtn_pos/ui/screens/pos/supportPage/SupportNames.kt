package pos.mtn_pos.ui.screens.pos.supportPage

// Names the first-commit callers use for the support page's event channel.
internal val SupportViewModel.eventChannel get() = SupportViewModel.getEventChannel(this)
