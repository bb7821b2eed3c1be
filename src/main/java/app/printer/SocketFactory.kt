/*
 * Hands back a Bluetooth socket already connected to the device's serial port service.
 */
package app.printer

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import java.util.UUID

/**
 * Opens an RFCOMM socket to the printer's serial port profile (SPP) and connects it.
 */
object SocketFactory {
    private val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")

    /**
     * connect blocks and throws IOException on failure, so keep this call off the main thread.
     */
    fun createSocket(device: BluetoothDevice): BluetoothSocket =
        device.createRfcommSocketToServiceRecord(SPP_UUID).apply { connect() }
}
