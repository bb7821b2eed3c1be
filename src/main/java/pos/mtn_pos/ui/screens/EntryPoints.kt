package pos.mtn_pos.ui.screens

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

// Looks up an entry point of the application's component from any context.
fun <T> Context.getEntryPoint(entryPoint: Class<T>): T = EntryPointAccessors.fromApplication(this, entryPoint)
