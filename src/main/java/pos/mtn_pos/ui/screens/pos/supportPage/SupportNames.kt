package pos.mtn_pos.ui.screens.pos.supportPage

// The support view model's event channel, as a property.
internal val SupportViewModel.eventChannel get() = SupportViewModel.getEventChannel(this)
