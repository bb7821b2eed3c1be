/*
 * Activates the terminal, blocks it so the status call returns an error message, and launches. The
 * test then switches to Arabic through the activity's locale use case and checks the layout
 * direction, the configuration's language, and that the server's error message now uses Arabic
 * letters.
 */
package app.di.component

import android.view.View
import locale.AR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pos.mtn_pos.ui.screens.MainActivity
import posserver.PosServer

/** Job 4: after a switch to Arabic the screen comes back right to left and requests ask for Arabic. */
@RunWith(RobolectricTestRunner::class)
class LanguageTest {
    private val server = PosServer.start(18085)

    @After
    fun stop() = server.stop()

    @Test
    fun switchToArabic() {
        AppStart.activate(server)
        server.blockTerminal(AppStart.TERMINAL, true)
        val controller = AppStart.launch()
        // Before the switch, the server answers in English.
        assertEquals("The terminal is blocked", AppStart.statusError())
        val activity = controller.get() as MainActivity
        activity.localeServiceUseCase.setLocale(AR)
        activity.applyLocale()
        // Gives the activity time to take on the new locale.
        AppStart.settle()
        val shown = controller.get()
        assertEquals(View.LAYOUT_DIRECTION_RTL, shown.window.decorView.layoutDirection)
        assertEquals("ar", shown.resources.configuration.locales[0].language)
        // Any character in the Unicode Arabic block, U+0600 to U+06FF, shows that the reply is in
        // Arabic.
        assertTrue(AppStart.statusError().any { it in '\u0600'..'\u06FF' })
    }
}
