package pos.mtn_pos.ui.screens

import repository.implementations.utils.LocaleRepository

// Names the first-commit callers use for the update events and the stored locale.
typealias UpdateEvent = MainScreenBase
typealias RequiredUpdateEvent = UpdateInfo

fun LocaleRepository.q() = getLocale()
