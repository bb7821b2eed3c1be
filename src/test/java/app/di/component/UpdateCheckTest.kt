/*
 * Sets an app version on the server, mandatory or optional, launches, and checks the update dialog
 * that appears before any navigation. A mandatory update leaves only install, which opens the link
 * and finishes the activity; an optional one can be postponed, after which start-up reaches the
 * start screen.
 */
package app.di.component

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import posserver.PosServer

/** Job 2: a newer version on the server shows the update dialog before any start screen. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    /**
     * A download link under the test server's port; the opened intent must carry it unchanged.
     */
    private val link = "http://127.0.0.1:18085/pos.apk"
    private val server = PosServer.start(18085)

    @After
    fun stop() = server.stop()

    @Test
    fun mandatoryUpdateOnlyInstallsWhichOpensTheLinkAndCloses() {
        // The dialog appearing shows that version 5 counts as newer here; true makes the update
        // mandatory.
        server.setAppVersion(5, true, link)
        val activity = AppStart.launch().get()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // A mandatory update hides the postpone button.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
        // No start screen is chosen while the dialog is up.
        assertNull(AppStart.destination(activity))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.settle()
        // Install starts a view intent that carries the link.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(link, opened.dataString)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun optionalUpdateRemindLaterGoesOnToTheStartScreen() {
        server.setAppVersion(5, false, link)
        val activity = AppStart.launch().get()
        assertNull(AppStart.destination(activity))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // After postponing, start-up goes on, and with no stored settings it lands on activation.
        AppStart.settle()
        assertEquals(IdResources.terminalActivateFragment, AppStart.destination(activity))
    }
}
