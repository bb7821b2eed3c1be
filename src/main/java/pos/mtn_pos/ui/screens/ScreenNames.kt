package pos.mtn_pos.ui.screens

import android.content.Context
import dagger.hilt.android.EntryPointAccessors
import repository.implementations.utils.LocaleRepository

// Names the first-commit callers use for the update events, the stored locale and the
// application's entry points.
typealias UpdateEvent = MainScreenBase
typealias RequiredUpdateEvent = UpdateInfo

fun LocaleRepository.q() = getLocale()

fun <T> Context.getEntryPoint(entryPoint: Class<T>): T = EntryPointAccessors.fromApplication(this, entryPoint)
