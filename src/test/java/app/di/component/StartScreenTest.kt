/*
 * Launches the app under each server state and reads the nav destination it starts on: no stored
 * settings, a known terminal, a terminal the server no longer knows, a blocked one, and no server
 * at all.
 */
package app.di.component

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import posserver.PosServer

/** Job 1: the start screen follows the terminal's status on the server. */
@RunWith(RobolectricTestRunner::class)
class StartScreenTest {
    /**
     * A var, because one test replaces the server with a fresh one on the same port.
     */
    private var server = PosServer.start(18085)

    @After
    fun stop() = server.stop()

    /**
     * Launches, settles, and returns the current nav destination id.
     */
    private fun startScreen() = AppStart.destination(AppStart.launch().get())

    @Test
    fun noSettingsOpensActivation() {
        assertEquals(IdResources.terminalActivateFragment, startScreen())
    }

    @Test
    fun activatedTerminalOpensIndex() {
        AppStart.activate(server)
        assertEquals(IdResources.indexPageFragment, startScreen())
    }

    @Test
    fun terminalUnknownToTheServerOpensActivation() {
        AppStart.activate(server)
        server.stop()
        // The new server has no seeded terminal, so the stored settings name a terminal it does
        // not know.
        server = PosServer.start(18085)
        assertEquals(IdResources.terminalActivateFragment, startScreen())
    }

    @Test
    fun blockedTerminalOpensBlockedPage() {
        AppStart.activate(server)
        server.blockTerminal(AppStart.TERMINAL, true)
        assertEquals(IdResources.blockedPageFragment, startScreen())
    }

    @Test
    fun unreachableServerOpensNoConnectionPage() {
        AppStart.activate(server)
        server.stop()
        // With nothing listening on the port, the status call cannot connect.
        assertEquals(IdResources.notConnectionFragment, startScreen())
    }
}
