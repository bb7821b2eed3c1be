/*
 * Launches two concurrent coroutines in the given scope: one loads the bank list on the IO
 * dispatcher, the other runs refreshState. Neither waits for the other.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun PaymentInformationViewModel.startCollectors(scope: CoroutineScope) {
        scope.launch {
            withContext(Dispatchers.IO) {
                documentsLoadCoroutine()
            }
        }
        scope.launch {
            refreshState()
        }
    }
