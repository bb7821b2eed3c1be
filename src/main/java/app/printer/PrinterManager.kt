package app.printer

import D2.Settings

import H2.DrawableResources
import H2.StringIds

import S0.N_2
import S0.h0_2

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.preference.PreferenceManager
import android.view.View

import androidx.activity.result.l_2
import androidx.core.content.edit

import b1.j_2
import b1.p_2

import com.google.gson.Gson

import app.remote.SettingsRemote
import app.remote.asEntity
import app.remote.asExternal

import java.io.IOException

import pos.mtn_pos.ui.uiModels.ReceiptPrinter

import q2.CoroutineResultUtils
import q2.ReceiptType

import T2.AmountDecorator

import V2.SocketFactory
import V2.TaskExecutor

/**
 * Each constructor stores different objects in prefs and amountDecorator and tags kind, and each
 * method casts them. Calling a method on an instance built by another constructor throws
 * ClassCastException.
 */
class PrinterManager {
    val kind: Int
    private var amountDecorator: Any?
    private val prefs: Any

    /**
     * kind 0: prefs holds an Editor and amountDecorator holds keysetName, the key that saveEntry
     * writes under.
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
     * Needs the kind 4 constructor: prefs must be an l_2 and amountDecorator an AmountDecorator.
     */
    private fun printReceipt(
        context: Context,
        receipt: ReceiptPrinter,
        socket: BluetoothSocket,
    ) {
        val posSettings = (prefs as l_2).k()
        val bitmap =
            BitmapFactory.decodeResource(context.resources, DrawableResources.mtn_logo_invoice)
        val layoutDirection = context.resources.configuration.layoutDirection
        // ESC @ resets the printer, ESC 3 n sets the line spacing
        val initialize = byteArrayOf(27, 64)
        val normalMode = ReceiptType.printMode(0)
        val fontBMode = ReceiptType.printMode(1)
        val doubleHeightMode = ReceiptType.printMode(16)
        // ESC 3 with 33, the line spacing applied before the message.
        val lineSpacing = byteArrayOf(27, 51, 33)
        val alignLeft = ReceiptType.alignment(0)
        val alignCenter = ReceiptType.alignment(1)
        val alignRight = ReceiptType.alignment(2)
        val printsName = posSettings.merchant.description.toByteArray()
        val dateBuffer = ReceiptType.formatDate(receipt.date).toByteArray()
        // A session number of 0 prints the not_used text instead of a number.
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
        val amountFinally =
            "${posSettings.currency.amount} ${(amountDecorator as AmountDecorator).format(receipt.amount)}".toByteArray()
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
        // The two layouts differ only in message alignment and amount text. LTR prints the
        // decorator's currency-formatted amount; RTL puts the settings currency before the plain
        // amount.
        val printer_Text = if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {
            arrayOf(
                initialize, normalMode, alignCenter, printsName, lineFeed, twoLineFeeds,
                fontBMode, invoiceBuffer, lineFeed, twoLineFeeds,
                normalMode, alignCenter, lineSpacing, message, lineFeed,
                alignLeft, numberPosBuffer, lineFeed, sessionBuffer, lineFeed,
                amountText, lineFeed, alignRight, doubleHeightMode, amountBuffer,
                alignLeft, normalMode, typeTransaction, lineFeed, transaction, lineFeed,
                alignCenter, twoLineFeeds, dateBuffer, lineFeed,
                CoroutineResultUtils.bitmapToBytes(bitmap), endLine,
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
                CoroutineResultUtils.bitmapToBytes(bitmap), endLine,
            )
        }

        // Parts are concatenated in order into one buffer sized to their total length, so the
        // printer gets a single write.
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
        // The stream and socket are closed after one write, so each socket serves one receipt.
        outputStream.write(printData, 0, printData.size)
        outputStream.close()
        socket.close()
    }

    private fun findPrinterDevice(context: Context): BluetoothDevice? {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val bluetoothAdapter = bluetoothManager.adapter
        val targetAddress = "00:AA:11:BB:22:CC"

        // Only paired devices are searched; an unpaired printer gives null and nothing prints.
        return bluetoothAdapter.bondedDevices.find { it.address == targetAddress }
    }

    /**
     * Generic constructor; the caller chooses kind and what the two fields hold.
     */
    constructor(
        prefs: f1.b_2,
        amountDecorator: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.prefs = prefs
        this.amountDecorator = amountDecorator
    }

    /**
     * kind 6: amountDecorator holds a Context for clearPhotoDocuments.
     */
    constructor(sharedPreferences: SharedPreferences, context: Context) {
        kind = 6
        this.prefs = sharedPreferences
        this.amountDecorator = context
    }

    /**
     * kind 5: amountDecorator holds the Gson used by the settings methods.
     */
    constructor(sharedPreferences: SharedPreferences, gson: Gson) {
        kind = 5
        this.prefs = sharedPreferences
        this.amountDecorator = gson
    }

    /**
     * kind 4: what printReceipt needs.
     */
    constructor(settingsProvider: l_2, amountDecorator: AmountDecorator) {
        kind = 4
        this.prefs = settingsProvider
        this.amountDecorator = amountDecorator
    }

    /**
     * kind 1: amountDecorator starts empty and is filled by getCachedMatrix.
     */
    constructor(binarizer: f1.g_2) {
        kind = 1
        this.prefs = binarizer
        this.amountDecorator = null
    }

    fun clearPhotoDocuments() {
        val directory = ContextWrapper(amountDecorator as Context).getDir(
            "photo_documents",
            Context.MODE_PRIVATE,
        )
        if (directory.exists()) {
            // Bottom-up order deletes files before their directories, so each directory is already
            // empty when removed, including photo_documents itself.
            directory.walkBottomUp().forEach { it.delete() }
        }
        (prefs as SharedPreferences).edit {
            remove("merchant_application")
        }
    }

    fun print(context: Context,
                      receipt: ReceiptPrinter){
        try
        {
                // Any exception here is discarded. printReceipt runs later on the executor,
                // outside this try.
                val device = findPrinterDevice(context)
                if (device != null) {
                    val socket = SocketFactory.createSocket(device)
                    // Only an already connected socket is used; otherwise nothing prints.
                    if (socket.isConnected) {
                        TaskExecutor.getInstance().execute { printReceipt(context, receipt, socket) }
                    }
                }
        }
        catch (e: Exception)
        {
            e.toString()
        }
    }

    fun clearSettings() {
        (prefs as SharedPreferences).edit {
            // The three keys are removed in one edit, applied asynchronously.
            remove("pos_settings")
            remove("use_session")
            remove("open_session")
        }
    }

    fun hasSettings(): Boolean {
        val serialized = (prefs as SharedPreferences).getString("pos_settings", null)
        // True only when stored JSON exists and parses to non-null; malformed JSON throws from
        // Gson.
        return serialized != null && (amountDecorator as Gson).fromJson(
            serialized,
            SettingsRemote::class.java,
        ) != null
    }

    fun loadSettings(): Settings {
        val gson = amountDecorator as Gson
        // A missing key or a null parse falls back to default SettingsRemote values.
        val serialized = (prefs as SharedPreferences).getString(
            "pos_settings",
            gson.toJson(SettingsRemote()),
        ) ?: gson.toJson(SettingsRemote())
        return (gson.fromJson(serialized, SettingsRemote::class.java) ?: SettingsRemote()).asExternal()
    }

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

    fun getMatrix(): f1.b_2 = prefs as f1.b_2

    // The matrix is computed once and cached
    @Throws(j_2::class)
    fun getCachedMatrix(): f1.b_2 {
        // The first call fills the cache. If a() throws j_2 the cache stays empty, so the next
        // call tries again.
        if (amountDecorator as f1.b_2? == null) {
            amountDecorator = (prefs as b1.b_2).a()
        }
        return amountDecorator as f1.b_2
    }

    @Throws(j_2::class)
    fun getRow(index: Int, row: f1.a_2?): f1.a_2 = (prefs as b1.b_2).b(index, row)

    fun getCount(): Int = (prefs as b1.b_2).c()

    fun getList(): List<*> = amountDecorator as List<*>

    fun getArray(): Array<p_2> = amountDecorator as Array<p_2>

    fun getSize(): Int = (prefs as b1.b_2).e()

    fun isReady(): Boolean = (prefs as b1.b_2).d().e()


    fun copy(): PrinterManager {
        val holder = prefs as b1.b_2
        val source = holder.d().f()
        // The copy is a new kind 1 instance with an empty cache.
        return PrinterManager(f1.g_2(source))
    }

    @Throws(IOException::class)
    fun saveEntry(value: h0_2) {
        val committed =
            (prefs as SharedPreferences.Editor).putString(
                amountDecorator as String,
                CoroutineResultUtils.hexEncode(value.e())
            ).commit()
        // commit() is synchronous, so a failed write surfaces as IOException.
        if (!committed) {
            throw IOException("Failed to write to SharedPreferences")
        }
    }

    @Throws(IOException::class)
    fun saveEntry(value: N_2) {
        val committed =
            (prefs as SharedPreferences.Editor).putString(
                amountDecorator as String,
                CoroutineResultUtils.hexEncode(value.e())
            ).commit()
        if (!committed) {
            throw IOException("Failed to write to SharedPreferences")
        }
    }

    override fun toString(): String =
        when (kind) {
            // A j_2 while computing the matrix yields empty text instead of throwing.
            1 -> try {
                getCachedMatrix().toString()
            } catch (e: j_2) {
                ""
            }
            else -> super.toString()
        }
}
