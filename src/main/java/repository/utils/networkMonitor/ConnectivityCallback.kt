/*
 * Forwards network callbacks into a producer channel as online flags. It tracks every available
 * network, so losing one reports offline only when no other network remains.
 */
package repository.utils.networkMonitor

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.ProducerScope

class ConnectivityCallback(
    private val channel: ProducerScope<Boolean>,
) : ConnectivityManager.NetworkCallback() {
    private val networks = mutableSetOf<Network>()

    override fun onAvailable(network: Network) {
        networks.add(network)
        channel.trySend(true)
    }

    override fun onLost(network: Network) {
        networks.remove(network)
        channel.trySend(networks.isNotEmpty())
    }
}
