/*
 * Each collector of isOnline runs NetworkStatusProducer's collectStatus in its own callbackFlow,
 * and conflate hands a slow collector only the newest status.
 */
package repository.utils.networkMonitor

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

/**
 * isOnline tells whether a network with internet is up, while collected.
 */
class NetworkMonitor(val context: Context) {
    val isOnline: Flow<Boolean> = callbackFlow {
        with(NetworkStatusProducer(this@NetworkMonitor)) { collectStatus() }
    }.conflate()
}
