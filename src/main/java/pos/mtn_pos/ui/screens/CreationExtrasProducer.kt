/*
 * Supplies ViewModel creation extras for an activity, using extrasProducer when it is set and
 * otherwise the activity's defaultViewModelCreationExtras.
 */
package pos.mtn_pos.ui.screens

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val thisViewModels: ComponentActivity
    ) : () -> CreationExtras {
        private val extrasProducer: (() -> CreationExtras)? = null

        override fun invoke(): CreationExtras {
            return extrasProducer?.invoke()
                ?: thisViewModels.defaultViewModelCreationExtras
        }
    }
