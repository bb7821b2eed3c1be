/*
 * Drives payments through the whole app under Robolectric. Before each test a PosServer is seeded
 * with one terminal, the device is marked online, MainActivity is launched and the terminal is
 * activated through its form, so every test starts on the index page. Tests then press keypad and
 * button views, pay or cancel invoices on the server side, or feed the scanner a frame, and wait
 * for a destination or a text. All waiting goes through waitUntil, which moves the paused main
 * looper while the server answers on real threads. page, view and destination read the nav host
 * again on each call, so they follow navigation.
 */
package pos.mtn_pos.ui.screens.pos

import android.Manifest
import android.app.AlertDialog
import android.bluetooth.BluetoothManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.budiyev.android.codescanner.CodeScannerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import pos.mtn_pos.R
import pos.mtn_pos.ui.elements.scanner.ScannerDialogFragment
import pos.mtn_pos.ui.screens.MainActivity
import pos.mtn_pos.ui.screens.pos.indexPage.IndexPageFragment
import pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage.PaymentQrPageFragment
import posserver.PosServer
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Jobs 10-15 from the app's start: MainActivity against the stub server, the terminal activated
 * through its page, then the index page, the payment pages and the printer.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentJobsTest {
    private val terminal = "1234567812345678"
    private lateinit var server: PosServer
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * A getter, so it follows the controller when a test replaces it with a new activity.
     */
    private val activity get() = controller.get()

    @Before
    fun start() {
        // Frames come only as the clock moves, so the endless pulse and loader animations end each idle.
        ShadowChoreographer.setPaused(true)
        server = PosServer.start(18085)
        server.seedTerminal(terminal, "12345678")
        // The device is online.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // setup() only brings the activity to resumed; the activation page comes later as the
        // looper advances, hence the wait.
        waitUntil("activation page") { destination() == R.id.terminalActivateFragment }
        view<TextView>(R.id.fieldTerminalNumber).text = terminal
        view<TextView>(R.id.fieldSecretCode).text = "12345678"
        view<View>(R.id.btnContinue).performClick()
        waitUntil("index page") { destination() == R.id.indexPageFragment }
    }

    @After
    fun stop() = server.stop()

    private fun waitUntil(what: String, condition: () -> Boolean) {
        // The deadline is wall-clock time because the server answers on real threads; the looper's
        // own clock moves separately on each pass.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            // Runs what falls due within the next 100 ms of simulated time, so delayed posts and
            // the paused Choreographer's frames come due.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (condition()) return
            Thread.sleep(5)
        }
        fail("timed out waiting for $what")
    }

    private fun host() =
        activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment

    private fun destination() = host().navController.currentDestination?.id

    /**
     * The newest fragment in the nav host's child manager is the page on screen, and that includes
     * a dialog destination such as ScannerDialogFragment; last() throws while that manager is
     * empty.
     */
    private fun page(): Fragment = host().childFragmentManager.fragments.last()

    private fun <T : View> view(id: Int): T {
        // runCatching covers the moments in navigation when page() throws or the page has no view
        // yet; the wait ends only once the current page's view holds the id.
        waitUntil("view ${activity.resources.getResourceEntryName(id)}") { runCatching { page().view?.findViewById<View>(id) }.getOrNull() != null }
        return page().requireView().findViewById(id)
    }

    /**
     * Walks every TextView under the window depth first, visible or not; shows() matches by
     * substring, so a message inside a longer label counts.
     */
    private fun texts(root: View = activity.window.decorView): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shows(text: String) = texts().any { it.contains(text) }

    /**
     * Each character presses one keypad view: 'z' presses the zeros key, and any other character
     * presses the view named dg_ followed by it, so '5' presses dg_5.
     */
    private fun type(keys: String) = keys.forEach { key ->
        val id = when (key) {
            'z' -> R.id.dg_zeros
            else -> activity.resources.getIdentifier("dg_$key", "id", activity.packageName)
        }
        view<View>(id).performClick()
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
    }

    private fun amount() = view<TextView>(R.id.fieldAmount).text.toString()

    /** Enters the amount and starts a merchant QR payment; returns its invoice number. */
    private fun merchantPayment(keys: String): Long {
        type(keys)
        view<View>(R.id.btnMerchantPayment).performClick()
        waitUntil("QR shown") {
            // An invoice number of 0 means the payment is not created yet, and the QR drawable
            // arrives separately, so both are awaited before the number is read.
            page() is PaymentQrPageFragment && (page() as PaymentQrPageFragment).viewModel.paymentInfo.invoiceNumber != 0L &&
                (page() as PaymentQrPageFragment).binding.tokenQrImage.drawable != null
        }
        return (page() as PaymentQrPageFragment).viewModel.paymentInfo.invoiceNumber
    }

    private fun qr(text: String): Bitmap {
        // Encodes the text as a 300 by 300 module matrix and paints it pixel by pixel, black for
        // set modules, giving a frame that CodeScannerView.showFrame can decode.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        for (x in 0 until 300) for (y in 0 until 300) {
            bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
        }
        return bitmap
    }

    @Test
    fun amountEntryKeepsDigitsAndSurvivesARestart() {
        // Keys 0, 1, 2, 0 and the zeros key give 120000: the expected value shows that the leading
        // 0 is dropped and that the zeros key appends 000 to 120.
        type("0120z")
        assertEquals("120000", amount())
        // A long press removes one digit, so 120000 becomes 12000, while the plain click after it
        // clears the field.
        view<View>(R.id.dg_del).performLongClick()
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        assertEquals("12000", amount())
        view<View>(R.id.dg_del).performClick()
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        assertEquals("", amount())
        type("25")
        // A new activity replaces the controller; the terminal stays activated and the typed
        // amount is kept, so the index page reopens showing 25.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil("amount restored") { destination() == R.id.indexPageFragment && amount() == "25" }
    }

    @Test
    fun paymentNeedsAnAmountWithinTheLimits() {
        view<View>(R.id.btnMerchantPayment).performClick()
        waitUntil("empty amount message") { shows("Please enter the amount to pay") }
        // Nine 9s exceed the app's maximum, so the message shows and the user ends on the index
        // page.
        type("999999999")
        view<View>(R.id.btnMerchantPayment).performClick()
        waitUntil("limit message and back") {
            shows("The maximum amount for payment is") && destination() == R.id.indexPageFragment
        }
    }

    @Test
    fun indexPageRebuiltInOneTurnKeepsItsBindingAndLeaves() {
        waitUntil("index page shown") { page() is IndexPageFragment }
        val index = page() as IndexPageFragment
        // The view is destroyed and made again before the main looper runs anything else.
        host().navController.navigate(R.id.supportPageFragment)
        host().childFragmentManager.executePendingTransactions()
        // Executing the pending transactions after each step makes the index page's view get
        // destroyed and rebuilt without the looper turning in between.
        host().navController.popBackStack()
        host().childFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        // The binding must follow the rebuilt view, and the page must still navigate afterwards.
        assertSame(index.requireView(), index.binding.root)
        host().navController.navigate(R.id.supportPageFragment)
        waitUntil("support page") { destination() == R.id.supportPageFragment }
    }

    @Test
    fun merchantQrPaymentPollsUntilPaid() {
        val invoice = merchantPayment("50")
        // The QR page shows the invoice number, the amount with two decimals and the terminal
        // number in groups of four.
        assertTrue(shows("Invoice No. $invoice"))
        assertTrue(shows("50.00"))
        assertTrue(shows("1234  5678  1234  5678"))
        // The page learns of the payment by polling; payInvoice reports whether the server took
        // it.
        assertTrue(server.payInvoice(invoice))
        waitUntil("result page") { destination() == R.id.invoicePageFragment }
        assertTrue(shows("50.00"))
    }

    @Test
    fun customerQrIsScannedAndPaid() {
        // The permission and a back-facing camera are set up before the customer button opens the
        // scanner; the scanner's default camera is CAMERA_BACK.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val cameras = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(cameras).addCamera("0", characteristics)
        type("75")
        view<View>(R.id.btnCustomerPayment).performClick()
        waitUntil("scanner") { page() is ScannerDialogFragment }
        (page() as ScannerDialogFragment).binding.barcodeScanner.showFrame(qr("customer-wallet-7"))
        // showFrame hands the bitmap straight to the scanner for decoding, and the created payment
        // carries the decoded text as its qrData.
        waitUntil("customer payment created") {
            page() is PaymentQrPageFragment && (page() as PaymentQrPageFragment).viewModel.paymentInfo.qrData == "customer-wallet-7"
        }
        assertTrue(server.payInvoice((page() as PaymentQrPageFragment).viewModel.paymentInfo.invoiceNumber))
        waitUntil("result page") { destination() == R.id.invoicePageFragment }
    }

    @Test
    fun phonePaymentConfirmsWithTheSmsCode() {
        merchantPayment("30")
        view<View>(R.id.btnPaymentPhone).performClick()
        waitUntil("phone page") { destination() == R.id.paymentPhonePageFragment }
        // This first number is refused as unsupported and the page stays; the second number is
        // accepted.
        view<TextView>(R.id.fieldGsm).text = "963931234567"
        view<View>(R.id.btnNext).performClick()
        waitUntil("unsupported number") { shows("not supported") }
        assertEquals(R.id.paymentPhonePageFragment, destination())
        view<TextView>(R.id.fieldGsm).text = "963941234567"
        // The field regroups the digits as they are set, so the test compares the formatted text,
        // not the raw digits.
        assertEquals("+ 963  941   234   567", view<TextView>(R.id.fieldGsm).text.toString())
        view<View>(R.id.btnNext).performClick()
        waitUntil("code page") { destination() == R.id.confirmPhonePaymentPageFragment }
        val code = server.lastSmsCode()
        // Sure to differ from the real code: 111111 when the real code is 000000, otherwise
        // 000000.
        val wrong = if (code == "000000") "111111" else "000000"
        view<TextView>(R.id.smsCodeField).text = wrong
        view<View>(R.id.btnNext).performClick()
        waitUntil("wrong code cleared") { view<TextView>(R.id.smsCodeField).text.isEmpty() }
        assertEquals(R.id.confirmPhonePaymentPageFragment, destination())
        view<TextView>(R.id.smsCodeField).text = code
        view<View>(R.id.btnNext).performClick()
        waitUntil("result page") { destination() == R.id.invoicePageFragment }
    }

    @Test
    fun backAsksAndCancelsTheInvoice() {
        val invoice = merchantPayment("40")
        // Back on the QR page asks first; the negative button dismisses the dialog and the page
        // stays.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil("dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        // The second back, answered with the positive button, cancels the invoice and returns to
        // the index page.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil("dialog again") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil("back on the index page") { destination() == R.id.indexPageFragment }
        // A cancelled invoice can no longer be paid.
        assertFalse(server.payInvoice(invoice))
    }

    @Test
    fun paidReceiptIsPrintedOnThePairedPrinter() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val printer = ShadowBluetoothDevice.newInstance("00:AA:11:BB:22:CC")
        val adapter = (activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // Another paired device beside the printer: the slip goes to the printer's address.
        shadowOf(adapter).setBondedDevices(setOf(ShadowBluetoothDevice.newInstance("11:22:33:44:55:66"), printer))
        val invoice = merchantPayment("60")
        assertTrue(server.payInvoice(invoice))
        waitUntil("result page") { destination() == R.id.invoicePageFragment }
        val socket = printer.createRfcommSocketToServiceRecord(UUID.randomUUID())
        val sink = shadowOf(socket).outputStreamSink
        // readBytes reads to the end of the stream and blocks, so it runs on its own thread while
        // waitUntil keeps the main looper moving; the future is done only when the stream ends or
        // the read fails.
        val printed = Executors.newSingleThreadExecutor().submit<ByteArray> { sink.readBytes() }
        waitUntil("printed slip") { printed.isDone }
        // ISO-8859-1 maps each byte to one character, so control bytes survive the conversion for
        // the checks below.
        val text = String(printed.get(), Charsets.ISO_8859_1)
        assertTrue(text.startsWith("\u001b@"))
        assertTrue(text.contains("Invoice No. $invoice"))
        assertTrue(text.contains("60.00"))
        assertTrue(text.contains("Session: Not used"))
        assertNotNull(Regex("\u001dv0").find(text))
    }
}
