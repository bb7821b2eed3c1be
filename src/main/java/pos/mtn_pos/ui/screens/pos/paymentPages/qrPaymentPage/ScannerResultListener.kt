package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import pos.mtn_pos.ui.uiModels.ScannerError

/**
 * Handles the "ScannerQRResult" bundle. Scanned "data" cancels the merchant invoice and pays a new
 * one with the customer's QR; with no data, a ScannerError resumes polling the merchant invoice.
 */
internal class ScannerResultListener(private val viewModel: PaymentQrPageViewModel) :
    (Bundle) -> Unit {
    override fun invoke(result: Bundle) {
        result.getString("data")?.let { qrCodeInfo ->
            viewModel.viewModelScope.launch {
                QrPaymentFlowJob(this, viewModel, qrCodeInfo)
            }
        } ?: run {
            // From API 33 a separate path reads the error; older versions use the deprecated
            // getter on the "error" key.
            val scannerError: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.getParcelable("error", ScannerError::class.java)
            } else {
                @Suppress("DEPRECATION")
                result.getParcelable<Parcelable>("error") as? ScannerError
            }
            // A result with neither data nor error does nothing, so paymentJob stays cancelled.
            if (scannerError != null) {
                StartModelPollAction(viewModel).invoke()
            }
        }
    }
}
