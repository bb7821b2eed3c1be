package pos.mtn_pos.ui.screens

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

// The name the first-commit callers use for the application's entry points.
fun <T> Context.getEntryPoint(entryPoint: Class<T>): T = EntryPointAccessors.fromApplication(this, entryPoint)
