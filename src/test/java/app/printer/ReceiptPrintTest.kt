package app.printer

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import app.payment.model.AllowedActions
import app.payment.model.ClientDescription
import app.payment.model.Currency
import app.payment.model.Limits
import app.payment.model.Settings
import com.google.gson.Gson
import decorators.AmountDecorator
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBluetoothDevice
import pos.mtn_pos.ui.uiModels.ReceiptPrinter
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * A paid receipt goes to the paired printer at the address the app names, as one ESC/POS slip;
 * Robolectric's Bluetooth shadows stand in for the printer and the slip is read back from its socket.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptPrintTest {

    @Test
    fun paidReceiptIsPrintedOnThePairedPrinter() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val printer = ShadowBluetoothDevice.newInstance("00:AA:11:BB:22:CC")
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setBondedDevices(setOf(ShadowBluetoothDevice.newInstance("11:22:33:44:55:66"), printer))
        val settings = PrinterManager(app.getSharedPreferences("pos", Context.MODE_PRIVATE), Gson())
        settings.saveSettings(
            Settings(
                Currency("SYP", 100), 3, 10, AllowedActions(true), Limits(100, 10_000_000),
                ClientDescription("Corner Shop", "", "", "", "")
            )
        )

        PrinterManager(settings, AmountDecorator(settings)).print(
            app, ReceiptPrinter(11, 0, 125_000, "TX-7", 0L, "1234567812345678", "", "Paid")
        )

        val sink = shadowOf(printer.createRfcommSocketToServiceRecord(UUID.randomUUID())).outputStreamSink
        // The slip is written on the app's executor; the read gives up after 10 s.
        val bytes = Executors.newSingleThreadExecutor().submit<ByteArray> { sink.readBytes() }
        val slip = String(bytes.get(10, TimeUnit.SECONDS), Charsets.ISO_8859_1)
        assertTrue(slip.startsWith("\u001b@\u001b!\u0000\u001ba\u0001Corner Shop"))
        assertTrue(slip.contains("\u001b!\u0001Invoice No. 11"))
        assertTrue(slip.contains("Session: Not used"))
        assertTrue(slip.contains("\u001ba\u0002\u001b!\u00101,250.00 SYP"))
        assertTrue(slip.contains("TX-7"))
        assertTrue(slip.contains("\u001dv0\u0000"))
    }
}
