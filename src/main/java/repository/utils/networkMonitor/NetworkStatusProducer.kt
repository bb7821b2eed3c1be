/*
 * Turns connectivity changes into a stream of Boolean online flags. collectStatus runs inside a
 * producer scope and registers a ConnectivityCallback for internet-capable networks. It then emits
 * an initial status and suspends until the channel closes, when it unregisters the callback.
 */
package repository.utils.networkMonitor

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class NetworkStatusProducer(
    private val networkMonitor: NetworkMonitor,
) {

    suspend fun ProducerScope<Boolean>.collectStatus() {

        val connectivityManager = ContextCompat.getSystemService(
            networkMonitor.context, ConnectivityManager::class.java,
        )

        // Without a ConnectivityManager the stream reports offline once and closes at once.
        if (connectivityManager == null) {
            trySend(false)
            close()
            return
        }

        val callback = ConnectivityCallback(this)

        val internetRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(internetRequest, callback)

        // getActiveNetwork needs API 23, so older devices get no initial value and rely only on
        // callback events.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = connectivityManager.getActiveNetwork()
            val isOnline = activeNetwork != null &&
                    connectivityManager.getNetworkCapabilities(activeNetwork)
                        ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            trySend(isOnline)
        }
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }
}
