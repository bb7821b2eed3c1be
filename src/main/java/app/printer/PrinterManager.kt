/*
 * Handles receipt printing, settings storage, file cleanup and a zxing binarizer wrapper in one
 * class. Its two untyped fields, prefs and amountDecorator, hold different objects depending on
 * which constructor ran, and kind records that constructor. Each method casts those fields to the
 * type it needs, so it works only on an instance built by the matching constructor; on any other
 * instance the cast throws ClassCastException. Printing runs print, then the executor task, then
 * findPrinterDevice, SocketFactory.createSocket and printReceipt. printReceipt reads settings
 * through a nested instance that holds SharedPreferences and Gson, and settings are stored as JSON
 * under pos_settings.
 */
package app.printer

import app.payment.model.Settings

import app.di.component.DrawableResources
import app.di.component.StringIds

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.preference.PreferenceManager
import android.view.View

import androidx.core.content.edit

import com.google.gson.Gson

import app.remote.SettingsRemote
import app.remote.asEntity
import app.remote.asExternal

import com.google.zxing.Binarizer
import com.google.zxing.NotFoundException
import com.google.zxing.ResultPoint
import com.google.zxing.common.BitArray
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.HybridBinarizer

import java.io.IOException

import pos.mtn_pos.ui.uiModels.ReceiptPrinter

import app.executor.TaskExecutor
import app.receipt.ReceiptType

import decorators.AmountDecorator

class PrinterManager {
    /**
     * Every constructor sets this, but only toString reads it, and only the value 1 changes its
     * output.
     */
    val kind: Int
    /**
     * Holds whatever the constructor passed: a String, Context, Gson, AmountDecorator or caller
     * value. For kind 1 it starts null and getCachedMatrix later stores the computed matrix here.
     */
    private var amountDecorator: Any?
    private val prefs: Any

    /**
     * Sets kind 0 and stores a non-null keysetName as amountDecorator. prefs becomes an editor of
     * the default preferences when prefFileName is null, or of the named private file otherwise,
     * both taken from the application context.
     */
    constructor(context: Context, keysetName: String?, prefFileName: String?) {
        kind = 0
        if (keysetName == null) {
            throw IllegalArgumentException("keysetName cannot be null")
        }
        amountDecorator = keysetName
        this.prefs =
            if (prefFileName == null) {
                PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            } else {
                context.applicationContext.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
            }.edit()
    }

    /**
     * Builds the whole receipt as one byte array and sends it with a single write. It then closes
     * the stream and the socket, so each socket carries exactly one receipt.
     */
    private fun printReceipt(
        context: Context,
        receipt: ReceiptPrinter,
        socket: BluetoothSocket,
    ) {
        // prefs must be a PrinterManager built with SharedPreferences and Gson, as the constructor
        // taking an AmountDecorator stores it. Its merchant name and currency feed the header and
        // the right-to-left amount.
        val posSettings = (prefs as PrinterManager).loadSettings()
        val bitmap =
            BitmapFactory.decodeResource(context.resources, DrawableResources.mtn_logo_invoice)
        // The layout direction picks between the two byte sequences built below.
        val layoutDirection = context.resources.configuration.layoutDirection
        // ESC @ resets the printer, ESC 3 n sets the line spacing
        val initialize = byteArrayOf(27, 64)
        val normalMode = ReceiptType.printMode(0)
        val fontBMode = ReceiptType.printMode(1)
        val doubleHeightMode = ReceiptType.printMode(16)
        val lineSpacing = byteArrayOf(27, 51, 33)
        val alignLeft = ReceiptType.alignment(0)
        val alignCenter = ReceiptType.alignment(1)
        val alignRight = ReceiptType.alignment(2)
        val printsName = posSettings.description.merchantName.toByteArray()
        val dateBuffer = formatDate(receipt.timeProcessed).toByteArray()
        // A session number of 0 means no session, so the not_used string is printed in place of a
        // number.
        val sessionBuffer =
            context.getString(StringIds.session).plus(
                ": ${if (receipt.sessionNumber != 0L) receipt.sessionNumber else context.getString(
                    StringIds.not_used
                )}"
            ).toByteArray()
        val numberInvoice =
            context.getString(StringIds.invoice_num, receipt.invoiceNumber.toString())
        val invoiceBuffer = numberInvoice.toByteArray()
        val amountBuffer =
            (amountDecorator as AmountDecorator).formatWithCurrency(receipt.amount).toByteArray()
        // Only right-to-left layouts use this, putting the currency brief before the plain
        // formatted amount; left-to-right layouts print amountBuffer from formatWithCurrency.
        val amountFinally =
            "${posSettings.currency.brief} ${(amountDecorator as AmountDecorator).format(receipt.amount)}".toByteArray()
        val amountText = "${context.getString(StringIds.amount)}:".toByteArray()
        val message = receipt.description.toByteArray()
        val typeTransaction = "${context.getString(StringIds.customer_transaction)}: ".toByteArray()
        val transaction = receipt.transaction.toByteArray()
        val numberPosBuffer =
            context.getString(StringIds.terminal_number)
                .plus(":\n${receipt.posNumber}").toByteArray()
        val lineFeed = byteArrayOf(10)
        val twoLineFeeds = byteArrayOf(10, 10)
        val endLine = byteArrayOf(10, 10, 10)
        // The two sequences differ only in how the description is aligned (centre here, right
        // below) and in which amount buffer is printed.
        val printer_Text = if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {
            arrayOf(
                initialize, normalMode, alignCenter, printsName, lineFeed, twoLineFeeds,
                fontBMode, invoiceBuffer, lineFeed, twoLineFeeds,
                normalMode, alignCenter, lineSpacing, message, lineFeed,
                alignLeft, numberPosBuffer, lineFeed, sessionBuffer, lineFeed,
                amountText, lineFeed, alignRight, doubleHeightMode, amountBuffer,
                alignLeft, normalMode, typeTransaction, lineFeed, transaction, lineFeed,
                alignCenter, twoLineFeeds, dateBuffer, lineFeed,
                bitmapToBytes(bitmap), endLine,
            )
        } else {
            arrayOf(
                initialize, normalMode, alignCenter, printsName, lineFeed, twoLineFeeds,
                fontBMode, invoiceBuffer, lineFeed, twoLineFeeds,
                normalMode, alignRight, lineSpacing, message, lineFeed,
                alignLeft, numberPosBuffer, lineFeed, sessionBuffer, lineFeed,
                amountText, lineFeed, alignRight, doubleHeightMode, amountFinally,
                alignLeft, normalMode, typeTransaction, lineFeed, transaction, lineFeed,
                alignCenter, twoLineFeeds, dateBuffer, lineFeed,
                bitmapToBytes(bitmap), endLine,
            )
        }

        // The parts are concatenated in order, and the array size is the sum of their lengths, so
        // index ends equal to printData.size. For example, parts of 2, 3 and 1 bytes give a 6-byte
        // array.
        val printData = ByteArray(printer_Text.sumOf { it.size })
        var index = 0
        for (part in printer_Text) {
            for (byte in part) {
                printData[index] = byte
                index++
            }
        }
        for (i in 0 until index) {
        }

        val outputStream = socket.outputStream
        // If write throws, both close calls are skipped and the exception goes to the catch in
        // print.
        outputStream.write(printData, 0, printData.size)
        outputStream.close()
        socket.close()
    }

    /**
     * Looks only among bonded devices for an exact address match. It returns null when no such
     * device is paired, and print then sends nothing.
     */
    private fun findPrinterDevice(context: Context): BluetoothDevice? {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val bluetoothAdapter = bluetoothManager.adapter
        val targetAddress = "00:AA:11:BB:22:CC"

        return bluetoothAdapter.bondedDevices.find { it.address == targetAddress }
    }

    /**
     * The caller chooses kind here. prefs holds a BitMatrix, which getMatrix returns.
     */
    constructor(
        prefs: BitMatrix,
        amountDecorator: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.prefs = prefs
        this.amountDecorator = amountDecorator
    }

    /**
     * Kind 6 supports clearPhotoDocuments: the Context locates the directory, and the preferences
     * lose merchant_application.
     */
    constructor(sharedPreferences: SharedPreferences, context: Context) {
        kind = 6
        this.prefs = sharedPreferences
        this.amountDecorator = context
    }

    /**
     * Kind 5 backs hasSettings, loadSettings, saveSettings and clearSettings, with Gson converting
     * between JSON and SettingsRemote.
     */
    constructor(sharedPreferences: SharedPreferences, gson: Gson) {
        kind = 5
        this.prefs = sharedPreferences
        this.amountDecorator = gson
    }

    /**
     * Kind 4 is the form print needs: a kind-5 instance as the settings source plus an
     * AmountDecorator for formatting amounts.
     */
    constructor(settingsProvider: PrinterManager, amountDecorator: AmountDecorator) {
        kind = 4
        this.prefs = settingsProvider
        this.amountDecorator = amountDecorator
    }

    /**
     * Kind 1 wraps a binarizer. amountDecorator starts null, so the matrix is computed on first
     * use.
     */
    constructor(binarizer: HybridBinarizer) {
        kind = 1
        this.prefs = binarizer
        this.amountDecorator = null
    }

    /**
     * getDir creates the directory when it is absent. walkBottomUp visits children before their
     * parents, so each directory is already empty when deleted, and the top directory goes last.
     */
    fun clearPhotoDocuments() {
        val directory = ContextWrapper(amountDecorator as Context).getDir(
            "photo_documents",
            Context.MODE_PRIVATE,
        )
        if (directory.exists()) {
            directory.walkBottomUp().forEach { it.delete() }
        }
        (prefs as SharedPreferences).edit {
            remove("merchant_application")
        }
    }

    fun print(context: Context,
                      receipt: ReceiptPrinter){
        // Connecting and writing run on the executor, off the main thread; any exception there is
        // discarded, so a missing or failing printer prints nothing.
        TaskExecutor.instance.execute {
        try
        {
                val device = findPrinterDevice(context)
                if (device != null) {
                    val socket = SocketFactory.createSocket(device)
                    // A socket that is not connected is skipped silently, and no receipt is
                    // printed.
                    if (socket.isConnected) {
                        printReceipt(context, receipt, socket)
                    }
                }
        }
        catch (e: Exception)
        {
            e.toString()
        }
        }
    }

    /**
     * Removes all three keys in one edit, which the androidx edit helper applies asynchronously by
     * default.
     */
    fun clearSettings() {
        (prefs as SharedPreferences).edit {
            remove("pos_settings")
            remove("use_session")
            remove("open_session")
        }
    }

    /**
     * Returns false when the key is absent or the stored JSON parses to null. Malformed JSON makes
     * Gson throw instead.
     */
    fun hasSettings(): Boolean {
        val serialized = (prefs as SharedPreferences).getString("pos_settings", null)
        return serialized != null && (amountDecorator as Gson).fromJson(
            serialized,
            SettingsRemote::class.java,
        ) != null
    }

    /**
     * Falls back to a default SettingsRemote both when the key is missing and when parsing yields
     * null, so callers always get a Settings.
     */
    fun loadSettings(): Settings {
        val gson = amountDecorator as Gson
        val serialized = (prefs as SharedPreferences).getString(
            "pos_settings",
            gson.toJson(SettingsRemote()),
        ) ?: gson.toJson(SettingsRemote())
        return (gson.fromJson(serialized, SettingsRemote::class.java) ?: SettingsRemote()).asExternal()
    }

    /**
     * Stores the entity form, which is the same shape loadSettings parses back and converts with
     * asExternal.
     */
    fun saveSettings(settings: Settings) {
        (prefs as SharedPreferences).edit {
            putString(
                "pos_settings",
                (amountDecorator as Gson).toJson(
                    settings.asEntity(),
                ),
            )
        }
    }

    /**
     * Valid only on instances whose prefs is a BitMatrix, which the constructor with a
     * caller-chosen kind provides.
     */
    fun getMatrix(): BitMatrix = prefs as BitMatrix

    // The matrix is computed once and cached
    @Throws(NotFoundException::class)
    fun getCachedMatrix(): BitMatrix {
        // Once the matrix is cached, later calls skip the binarizer. If blackMatrix throws
        // NotFoundException, nothing is stored and the next call tries again.
        if (amountDecorator == null) {
            amountDecorator = (prefs as Binarizer).blackMatrix
        }
        return amountDecorator as BitMatrix
    }

    @Throws(NotFoundException::class)
    fun getRow(index: Int, row: BitArray?): BitArray = (prefs as Binarizer).getBlackRow(index, row)

    /**
     * Returns the binarizer's width, while getSize returns its height.
     */
    fun getCount(): Int = (prefs as Binarizer).width

    /**
     * Valid only when amountDecorator holds a List, as the constructor with a caller-chosen kind
     * may store.
     */
    fun getList(): List<*> = amountDecorator as List<*>

    fun getArray(): Array<ResultPoint> = amountDecorator as Array<ResultPoint>

    fun getSize(): Int = (prefs as Binarizer).height

    /**
     * Reports whether the binarizer's luminance source supports cropping.
     */
    fun isReady(): Boolean = (prefs as Binarizer).luminanceSource.isCropSupported


    /**
     * Returns a new kind-1 instance over the source rotated 90 degrees counterclockwise. This
     * instance and its cached matrix stay as they were.
     */
    fun copy(): PrinterManager {
        val source = (prefs as Binarizer).luminanceSource.rotateCounterClockwise()
        return PrinterManager(HybridBinarizer(source))
    }

    /**
     * For kind 1 it returns the matrix text, or an empty string when no matrix can be found. Every
     * other kind uses the default Object text.
     */
    override fun toString(): String =
        when (kind) {
            1 -> try {
                getCachedMatrix().toString()
            } catch (e: NotFoundException) {
                ""
            }
            else -> super.toString()
        }
}
