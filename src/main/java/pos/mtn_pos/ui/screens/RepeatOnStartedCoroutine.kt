/*
 * Collects a StateFlow into an UpdateStateCollector with index 0, so each value must be a
 * MainState; collection runs only while the owner is at least in the given state and, on restart,
 * receives the current value again.
 */
package pos.mtn_pos.ui.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

class RepeatOnStartedCoroutine(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: StateFlow<Any?>,
    private val activity: MainActivity
    ) {
        suspend operator fun invoke() {
            owner.lifecycle.repeatOnLifecycle(state) {
                flow.collect(
                    UpdateStateCollector(
                        activity,
                        0
                    )
                )
            }
        }
    }
