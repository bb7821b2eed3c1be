/*
 * Returns the activity's defaultViewModelProviderFactory when invoked, for use as a factory
 * producer in ViewModel lookup.
 */
package pos.mtn_pos.ui.screens

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val thisViewModels: ComponentActivity
) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory = thisViewModels.defaultViewModelProviderFactory
    }
