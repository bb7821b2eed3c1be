/*
 * Launches a coroutine in the view model's scope that emits true to loadingState, then calls
 * collectPosUpdates.
 */
package pos.mtn_pos.ui.screens

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RemindLaterAction(
    private val kind: Int,
    private val model: MainActivityViewModel
) : () -> Unit {
        override fun invoke() {
            model.viewModelScope.launch {
                model.loadingState.emit(true)
                model.collectPosUpdates()
            }
        }
    }
