/*
 * Collects a flow into an UpdateStateCollector with index 1, which reads values as MainScreenBase
 * events, only while the owner is at least in the given state; repeatOnLifecycle cancels
 * collection below it and restarts on return.
 */
package pos.mtn_pos.ui.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class LifecycleCollectCoroutine(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val activity: MainActivity
    ) {
        suspend operator fun invoke() {
            owner.repeatOnLifecycle(state){
                flow.collect(
                    UpdateStateCollector(
                        activity,
                        1
                    )
                )
            }
        }
    }
