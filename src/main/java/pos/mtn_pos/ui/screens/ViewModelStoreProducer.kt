/*
 * Returns the activity's own viewModelStore on each call, so ViewModels resolved through it share
 * the activity's scope.
 */
package pos.mtn_pos.ui.screens

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val thisViewModels: ComponentActivity
) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
    }
