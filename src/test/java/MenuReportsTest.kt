/*
 * Drives MainActivity under Robolectric against a PosServer on port 18085 that holds one seeded
 * terminal, activating through the real form before each test. Helpers open the menu, press back
 * and open sessions by clicking real views. Invoices are created directly through
 * PaymentApiClient, signed over the same default SharedPreferences where the app keeps
 * pos_settings, so the app's pages find them on the same server. Every wait steps the paused main
 * looper through AppStart.waitFor, so startActivated must run first to set activity.
 */
package pos.mtn_pos

import app.di.component.AppStart
import app.ui.recycler.DataFieldAdapter
import app.di.component.AppStart.waitFor
import android.content.Intent
import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import android.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.keys.EcKeyStore
import com.google.gson.Gson
import errors.ErrorType
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pos.mtn_pos.ui.elements.bottomDialogs.MenuBottomSheetDialogFragment
import pos.mtn_pos.ui.elements.viewElements.searchReceiptDialog.SearchReceiptDialogFragment
import pos.mtn_pos.ui.elements.viewElements.searchSessionDialog.SearchSessionDialogFragment
import pos.mtn_pos.ui.screens.MainActivity
import pos.mtn_pos.ui.screens.pos.historyPage.HistoryMenuListener
import pos.mtn_pos.ui.screens.pos.historyPage.HistoryPageFragment
import pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage.RefundReceiptPageFragment
import pos.mtn_pos.ui.screens.pos.zReportPage.ZReportPageFragment
import posserver.PosServer
import repository.implementations.pos.PosPreferences
import repository.implementations.pos.paymentRepositoryImpl.PaymentApiClient
import repository.implementations.pos.paymentRepositoryImpl.PaymentRepositoryImpl
import repository.implementations.utils.LocaleRepository
import repository.utils.networkUtils.NetworkRequestSigner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.time.Duration
import org.robolectric.shadows.ShadowChoreographer

/**
 * Jobs 16-20 from the app's start: the terminal is activated on its activation page, then the
 * index page's menu leads to sessions, the Z-report, history and refunds, against the stub server.
 * Invoices are created through the app's own payment client and paid with the server's payInvoice.
 */
@RunWith(RobolectricTestRunner::class)
class MenuReportsTest {
    /**
     * Sixteen digits, which the menu shows as four groups of four.
     */
    private val terminal = "1234567812345678"
    /**
     * JUnit makes a new instance for each test method, so each test starts its own server here,
     * seeded with this terminal and the code the activation form enters. The port is fixed, so
     * these tests cannot run side by side.
     */
    private val server = PosServer.start(18085).apply { seedTerminal(terminal, "12345678") }
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The app's own default preferences, read by the session test and used to build signers and
     * locale readers outside the app.
     */
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * Set only by startActivated; every helper below reads it.
     */
    private lateinit var activity: MainActivity

    /**
     * Stopping the server frees port 18085 for the next test's server.
     */
    @After
    fun stop() = server.stop()

    /**
     * The latest resumed fragment of type F in the nav host; throws if none is resumed.
     */
    private inline fun <reified F : Fragment> shown(): F = AppStart.shown(activity)

    /**
     * False while the nav controller has no current destination, because null never equals an id.
     */
    private fun at(destination: Int) = AppStart.destination(activity) == destination

    /** Starts the app as Android does and activates the terminal on its activation page. */
    private fun startActivated() {
        // Frames come only as the clock moves, so the endless pulse and loader animations end each idle.
        ShadowChoreographer.setPaused(true)
        // The manifest's launcher intent, as a home screen would send it; the !! fails the test if
        // none exists.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() runs the lifecycle through resume, so the app's start checks begin at once.
        activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        // With no stored settings, the app opens activation first.
        waitFor("activation page") { at(R.id.terminalActivateFragment) }
        // The form appears after the page, so the fields are looked up only once its button
        // exists.
        waitFor("activation form") { activity.findViewById<View>(R.id.btnContinue) != null }
        // The same terminal and code that were seeded on the server, so activation succeeds.
        activity.findViewById<EditText>(R.id.fieldTerminalNumber).setText(terminal)
        activity.findViewById<EditText>(R.id.fieldSecretCode).setText("12345678")
        activity.findViewById<View>(R.id.btnContinue).performClick()
        // The test goes on only once activation has moved to the index page.
        waitFor("index page") { at(R.id.indexPageFragment) }
    }

    /**
     * Callers must be on the index page, where btnMenu lives; the sheet returned is the resumed
     * one.
     */
    private fun openMenu(): MenuBottomSheetDialogFragment {
        activity.findViewById<View>(R.id.btnMenu).performClick()
        waitFor("menu") { at(R.id.menuBottomSheetDialogFragment) }
        return shown()
    }

    private fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        // The 20 ms step lets the fragment pop run before the caller's next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    /** Turns sessions on and opens one from the menu; returns the number the menu shows. */
    private fun openSession(menu: MenuBottomSheetDialogFragment): String {
        // Setting isChecked in code fires the change listener just as a tap does, but only if the
        // switch was unchecked.
        menu.binding.switchUseSession.isChecked = true
        // With sessions on but none open, the label reads the closed string.
        waitFor("closed session") { menu.binding.fieldSessionNumber.text == app.getString(R.string.closed) }
        menu.binding.btnSession.performClick()
        // The label turns into the server's session number, so waiting for digits waits for the
        // open reply.
        waitFor("open session") { menu.binding.fieldSessionNumber.text.all { it.isDigit() } }
        // Returned as text; callers use toLong where an invoice needs the number.
        return menu.binding.fieldSessionNumber.text.toString()
    }

    /**
     * Built apart from the app's own graph at the same base_url, with Gson, so replies parse into
     * the app's response classes.
     */
    private fun retrofit() = Retrofit.Builder().baseUrl(app.getString(R.string.base_url))
        .client(OkHttpClient()).addConverterFactory(GsonConverterFactory.create(Gson())).build()

    /**
     * Built over the same preferences, so it signs with whatever key, settings and language the
     * app has stored.
     */
    private fun signer() =
        NetworkRequestSigner(EcKeyStore(prefs), PosPreferences(prefs, 0), LocaleRepository(prefs), Gson())

    /** A merchant-QR invoice (or a customer-QR one with a customer code), paid unless told not to. */
    private fun invoice(number: Long, session: Long, amount: Long, customer: String? = null, pay: Boolean = true) {
        // A fresh client for each invoice; the app's pages see only the invoices these calls leave
        // on the server.
        val client = PaymentApiClient(retrofit(), signer())
        // Without a customer code the call is createVoid; with one it is createPayment carrying
        // that code.
        val created = runBlocking {
            if (customer == null) client.createVoid(number, session, amount)
            else client.createPayment(number, session, amount, customer)
        }
        // Any error from the server fails the test here, before payment is tried.
        assertEquals(null, created.error)
        // payInvoice must return true; with pay false the invoice stays unpaid.
        if (pay) assertTrue(server.payInvoice(number))
    }

    /**
     * A list with no adapter yet counts as zero rows, so waits can poll before the list is set up.
     */
    private val RecyclerView.count get() = adapter?.itemCount ?: 0

    @Test
    fun menuShowsTheTerminalAndLeadsToItsPagesAndSwitchesTheLanguage() {
        startActivated()
        var menu = openMenu()
        // The terminal's sixteen digits, grouped by four with two spaces between groups.
        assertEquals("1234  5678  1234  5678", menu.binding.fieldPosNumber.text.toString())
        // Sessions are off after a fresh activation, so the session field shows the not-used
        // string.
        assertEquals(app.getString(R.string.not_used), menu.binding.fieldSessionNumber.text.toString())
        // Each pair is a menu item and the destination it must open.
        for ((item, page) in listOf(R.id.btnMenuTerminal to R.id.terminalInformationFragment,
            R.id.btnZReport to R.id.ZReportPageFragment, R.id.btnMenuHistory to R.id.historyPageFragment,
            R.id.btnSupport to R.id.supportPageFragment)) {
            menu.binding.root.findViewById<View>(item).performClick()
            waitFor("page of $item") { at(page) }
            // Going back returns to the index page without the sheet, so the loop opens the menu
            // again.
            back()
            waitFor("index page") { at(R.id.indexPageFragment) }
            menu = openMenu()
        }
        // The card offers Arabic, so the language is not Arabic yet.
        assertEquals(app.getString(R.string.switch_to_arabic), menu.binding.cardSwitchLanguage.text.toString())
        // The switch recreates the activity, which Robolectric does only with running frames.
        ShadowChoreographer.setPaused(false)
        menu.binding.cardSwitchLanguage.performClick()
        // A fresh LocaleRepository reads the stored choice from preferences, so this waits until
        // the switch has been saved.
        waitFor("Arabic") { LocaleRepository(prefs).getLocale().language == "ar" }
    }

    @Test
    fun sessionOpensWithTheServersNumberWhichPaymentsCarryAndCloses() {
        startActivated()
        val menu = openMenu()
        // A freshly seeded terminal's first session is numbered 1 by the server.
        assertEquals("1", openSession(menu))
        // While a session is open, the same button closes it.
        assertEquals(app.getString(R.string.close_session), menu.binding.btnSession.text.toString())
        // The number is stored in the settings that payments read their Session from.
        assertTrue(prefs.getString("pos_settings", "")!!.contains("\"Session\":1"))
        // A second click on the same button closes the session.
        menu.binding.btnSession.performClick()
        waitFor("closed") { menu.binding.fieldSessionNumber.text == app.getString(R.string.closed) }
        // Once the session is closed, the button offers to open a new one.
        assertEquals(app.getString(R.string.open_session), menu.binding.btnSession.text.toString())
    }

    @Test
    fun zReportHasARowPerPaymentSystemAndATotalAndFindsAnotherSession() {
        startActivated()
        var menu = openMenu()
        // The invoices below carry this open session's number.
        val session = openSession(menu).toLong()
        invoice(101, session, 1500)
        // A customer-QR invoice beside the merchant-QR one above, so the report has two payment
        // systems.
        invoice(102, session, 2500, customer = "customer-wallet-qr")
        menu.binding.btnZReport.performClick()
        waitFor("Z-report") { at(R.id.ZReportPageFragment) }
        val report = shown<ZReportPageFragment>()
        // Two payment-system rows plus the total row make three.
        waitFor("three rows") { report.binding.zReportRv.count == 3 }
        // Once the rows are in, the loader must have been dismissed.
        assertFalse(AppStart.loaderShown(activity))
        assertEquals(View.GONE, report.binding.nothingFoundReport.visibility)
        // A holder that showed the total and is reused for a payment system's row loses the emphasis.
        val holder = report.adapter.createViewHolder(report.binding.zReportRv, 0)
        // Position 2 is the total, the last of the three rows.
        report.adapter.bindViewHolder(holder, 2)
        // The same holder is bound again to position 0, the first payment-system row.
        report.adapter.bindViewHolder(holder, 0)
        assertEquals(null, holder.itemView.background)
        assertEquals(Typeface.NORMAL, holder.itemView.findViewById<TextView>(R.id.labelZReportCount).typeface.style)
        // An empty session: close the first, open a second, then search it by number.
        back()
        menu = openMenu()
        // The first click closes session 1, and the next opens session 2.
        menu.binding.btnSession.performClick()
        waitFor("closed") { menu.binding.fieldSessionNumber.text == app.getString(R.string.closed) }
        menu.binding.btnSession.performClick()
        // The server hands out the next number, 2.
        waitFor("second session") { menu.binding.fieldSessionNumber.text == "2" }
        menu.binding.btnZReport.performClick()
        waitFor("Z-report") { at(R.id.ZReportPageFragment) }
        val second = shown<ZReportPageFragment>()
        second.binding.zrpToolbar.menu.performIdentifierAction(R.id.search_button, 0)
        waitFor("session search") { at(R.id.searchSessionDialogFragment) }
        // Searches session 2, which has no invoices.
        shown<SearchSessionDialogFragment>().binding.apply { fieldNumber.setText("2"); btnSearch.performClick() }
        // An empty session shows the nothing-found panel instead of rows.
        waitFor("empty report") { second.binding.nothingFoundReport.visibility == View.VISIBLE }
        assertEquals(0, second.binding.zReportRv.count)
    }

    @Test
    fun historyPagesByTwentyLoadsMoreOnScrollAndRefreshes() {
        startActivated()
        // Invoices 201 to 223, with amounts 1001 to 1023 and no session; only even ones are paid,
        // yet all 23 are listed.
        for (n in 1L..23L) invoice(200 + n, 0, 1000 + n, pay = n % 2 == 0L)
        openMenu().binding.btnMenuHistory.performClick()
        waitFor("history") { at(R.id.historyPageFragment) }
        val history = shown<HistoryPageFragment>()
        // The first page holds 20 of the 23.
        waitFor("first page") { history.binding.recyclerViewHistory.count == 20 }
        // Scrolling to the last loaded row asks for the next page, which brings the remaining 3.
        history.binding.recyclerViewHistory.scrollToPosition(19)
        waitFor("second page") { history.binding.recyclerViewHistory.count == 23 }
        // A new paid invoice, 224, that the list does not show yet.
        invoice(224, 0, 5000)
        // Calls the history page's refresh handler directly rather than through a gesture.
        HistoryMenuListener(history).onRefresh()
        // A refresh reloads only the first page of 20, now led by the newest invoice, 224.
        waitFor("refreshed first page") {
            history.binding.recyclerViewHistory.count == 20 && history.adapter.currentList[0].invoiceNumber == 224L
        }
    }

    @Test
    fun searchDialogsCheckTheirInputAndFindOrMiss() {
        startActivated()
        // A single paid invoice, so a hit can only be this one.
        invoice(301, 0, 1200)
        openMenu().binding.btnMenuHistory.performClick()
        waitFor("history") { at(R.id.historyPageFragment) }
        val history = shown<HistoryPageFragment>()
        waitFor("list") { history.binding.recyclerViewHistory.count == 1 }
        // Its transaction id, kept for the search by transaction further down.
        val transaction = history.adapter.currentList[0].transaction
        // Opens the receipt search from the toolbar, clicks the view for a search kind when one is
        // given, types the text and presses search; a null kind keeps the dialog's default.
        fun search(kind: Int? = null, text: String): SearchReceiptDialogFragment {
            history.binding.toolBar.menu.performIdentifierAction(R.id.search_button, 0)
            waitFor("receipt search") { at(R.id.searchReceiptDialogFragment) }
            val dialog = shown<SearchReceiptDialogFragment>()
            if (kind != null) dialog.binding.root.findViewById<View>(kind).performClick()
            dialog.binding.fieldNumber.setText(text)
            dialog.binding.searchBtnInvoice.performClick()
            // One 20 ms step lets the dialog react before the caller waits.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            return dialog
        }
        // Each input with the error it must raise: empty, not all digits, and zero.
        for ((text, error) in listOf("" to R.string.please_enter_the_invoice_number_or_transaction_number,
            "12a" to R.string.invoice_number_must_be_digit, "0" to R.string.invoice_number_should_be_greater_than_zero)) {
            val dialog = search(text = text)
            // An invalid entry keeps the dialog open and shows the message on its input layout.
            waitFor("error for '$text'") { dialog.binding.inputNumber.error == app.getString(error) }
            dialog.dismiss()
            // Waits until history is current again with its view back, before the next search
            // opens the dialog.
            waitFor("history again") { at(R.id.historyPageFragment) && history.view != null }
        }
        // No invoice 999 exists, so history shows its not-found text.
        search(text = "999")
        waitFor("miss") { history.binding.txtInvoicesNotFound.visibility == View.VISIBLE }
        // Clicking labelTransaction switches the dialog to transaction search before the id is
        // typed.
        search(R.id.labelTransaction, transaction)
        waitFor("hit") {
            history.binding.recyclerViewHistory.visibility == View.VISIBLE && history.binding.recyclerViewHistory.count == 1
        }
        // The session dialog's check.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("index page") { at(R.id.indexPageFragment) }
        openMenu().binding.btnZReport.performClick()
        waitFor("Z-report") { at(R.id.ZReportPageFragment) }
        shown<ZReportPageFragment>().binding.zrpToolbar.menu.performIdentifierAction(R.id.search_button, 0)
        waitFor("session search") { at(R.id.searchSessionDialogFragment) }
        val sessionDialog = shown<SearchSessionDialogFragment>()
        // The session dialog must refuse a number that contains a letter.
        sessionDialog.binding.apply { fieldNumber.setText("1x"); btnSearch.performClick() }
        waitFor("session number error") {
            sessionDialog.binding.inputSessionNumber.error == app.getString(R.string.session_number_must_be_digit)
        }
    }

    private fun openRefund(history: HistoryPageFragment, number: Long): RefundReceiptPageFragment {
        // A missing invoice gives -1, for which no holder is found below.
        val position = history.adapter.currentList.indexOfFirst { it.invoiceNumber == number }
        // Scrolling first makes sure a holder exists for the row, since rows off screen have none.
        history.binding.recyclerViewHistory.scrollToPosition(position)
        // Lets layout run so the holder can be found.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        history.binding.recyclerViewHistory.findViewHolderForAdapterPosition(position)!!
            .itemView.findViewById<View>(R.id.historyRefundIcon).performClick()
        // Tapping the row's refund icon must open the refund page.
        waitFor("refund page") { at(R.id.refundReceiptPageFragment) }
        val page = shown<RefundReceiptPageFragment>()
        // The test treats the preview group becoming visible as the refund data having loaded.
        waitFor("preview") { page.binding.dataGroup.visibility == View.VISIBLE }
        return page
    }

    @Test
    fun refundShowsThePreviewConfirmsAndLeavingCancelsIt() {
        startActivated()
        // Two paid invoices, of 1500 and 2500.
        invoice(401, 0, 1500)
        invoice(402, 0, 2500)
        openMenu().binding.btnMenuHistory.performClick()
        waitFor("history") { at(R.id.historyPageFragment) }
        var history = shown<HistoryPageFragment>()
        waitFor("list") { history.binding.recyclerViewHistory.count == 2 }

        val page = openRefund(history, 401)
        // The stored 1500 is shown as 15.00, with two decimal places.
        assertEquals("15.00", page.binding.historyFieldAmount.text.toString())
        // Each preview row is titled with the label the server gave its field.
        val rows = page.binding.rvDataFields.adapter as DataFieldAdapter
        // The third field of the preview, bound into a fresh holder of view type 0.
        val paidAt = rows.createViewHolder(page.binding.rvDataFields, 0).also { rows.bindViewHolder(it, 2) }
        assertEquals("Paid at", paidAt.itemView.findViewById<TextView>(R.id.title).text.toString())
        // Confirming the refund returns to history.
        page.binding.btnConfirm.performClick()
        waitFor("history again") { at(R.id.historyPageFragment) }
        // Fetched again rather than reusing the old reference, in case the return made a new page.
        history = shown()
        // The refund receipt is listed as its own row beside the two invoices.
        waitFor("refund receipt listed") { history.binding.recyclerViewHistory.count == 3 }
        // The refunded invoice now carries its refund receipt's number.
        assertNotEquals(0L, history.adapter.currentList.first { it.invoiceNumber == 401L }.refundReceiptNumber)

        val abandoned = openRefund(history, 402)
        // The pending refund's number, taken before leaving the page.
        val refundNumber = abandoned.viewModel.selectedReceiptNumber!!
        // Leaves by back without confirming.
        back()
        waitFor("history after leaving") { at(R.id.historyPageFragment) }
        // The pending refund was cancelled on the server, so cancelling it again finds nothing.
        val again = runBlocking { PaymentRepositoryImpl(retrofit(), signer()).fetchPaymentStatus(refundNumber) }
        assertEquals(ErrorType.NOT_FOUND, again.error?.type)
        // A confirm the server refuses (its pending refund is gone) closes the page and its loader.
        val refused = openRefund(shown(), 402)
        // Called outside the app on the new pending refund before the confirm; its result is
        // discarded.
        runBlocking { PaymentRepositoryImpl(retrofit(), signer()).fetchPaymentStatus(refused.viewModel.selectedReceiptNumber!!) }
        refused.binding.btnConfirm.performClick()
        waitFor("history after the refusal") { at(R.id.historyPageFragment) }
        // No loader may stay behind after the refused confirm.
        assertFalse(AppStart.loaderShown(activity))
    }
}
