/*
 * Launches online, then calls the app's registered network callbacks by hand to lose and regain
 * one network, checking that the connection-lost panel follows each change.
 */
package app.di.component

import android.net.ConnectivityManager
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import posserver.PosServer

/** Job 3: losing the network shows the connection-lost panel, regaining it hides it. */
@RunWith(RobolectricTestRunner::class)
class OfflineBannerTest {
    private val server = PosServer.start(18085)

    @After
    fun stop() = server.stop()

    @Test
    fun panelFollowsTheNetwork() {
        val activity = AppStart.launch().get()
        val panel = activity.findViewById<View>(IdResources.connectionLost)
        assertEquals(View.GONE, panel.visibility)
        // The callbacks the app registered with the shadow ConnectivityManager; calling them plays
        // the part of real network changes.
        val callbacks = shadowOf(activity.getSystemService(ConnectivityManager::class.java)).networkCallbacks
        val wifi = ShadowNetwork.newInstance(7)
        // Available comes first, so the later loss refers to a network the app has already seen.
        callbacks.forEach { it.onAvailable(wifi) }
        callbacks.forEach { it.onLost(wifi) }
        // Lets the change reach the panel before the check.
        AppStart.settle()
        assertEquals(View.VISIBLE, panel.visibility)
        callbacks.forEach { it.onAvailable(wifi) }
        AppStart.settle()
        assertEquals(View.GONE, panel.visibility)
    }
}
