/*
 * Holds the index page's amount and currency in a state flow, and turns a payment request into
 * navigation. Keypad input goes through eventBus, which appends to the amount text up to
 * maxDigits. Each ON_START from the lifecycle this object observes restarts a status collection,
 * and that collection refreshes the currency. A payment request with an empty amount shows a
 * prompt instead. Otherwise the text is multiplied by the currency's fractional factor and carried
 * to the payment graph, either directly for a merchant code or after a scanner result for a
 * customer scan.
 */
package pos.mtn_pos.ui.screens.pos.indexPage

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.printer.PrinterManager
import kotlinx.coroutines.Job
import pos.mtn.domain.useCases.posUseCases.PosStatusUseCase
import pos.mtn_pos.R
import repository.implementations.pos.PosPreferences
import pos.mtn_pos.ui.uiModels.PaymentArgs
import pos.mtn_pos.ui.uiModels.ScannerError
import ralmedex.core.EventViewModel
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ralmedex.core.navigate
import ralmedex.core.navigateWithResult
import ralmedex.core.showSnackBarDefault

class IndexPageViewModel(
    private val posUseCase: PosStatusUseCase,
    private val getLocalSettingsUseCase: PrinterManager,
    internal val posPreferences: PosPreferences
) : EventViewModel(), LifecycleEventObserver {

    /**
     * Caps the amount text at 10 characters; eventBus checks this length before it appends.
     */
    internal val maxDigits = 10

    /**
     * The currency is read from settings when the object is built, so the first state already has
     * it, while the amount starts empty.
     */
    private val _uiStateFlow = MutableStateFlow(
        UiState(
            amountValue = "",
            currencyValue = getLocalSettingsUseCase.loadSettings().currency.brief
        )
    )
    val uiStateFlow = _uiStateFlow.asStateFlow()
    /**
     * Returns the mutable flow itself, so module code handed this ViewModel can write the state,
     * unlike through uiStateFlow.
     */
    internal val uiState get() = _uiStateFlow

    /**
     * The status check started by the last ON_START; the next ON_START replaces it.
     */
    private var statusJob: Job? = null

    init {
        viewModelScope.launch {
            IndexPageStateUpdateContinuation(this@IndexPageViewModel)
        }
    }

    /**
     * Appends the key text only while the current amount is shorter than maxDigits: with 9
     * characters one more digit is added, and with 10 the key is ignored.
     */
    val eventBus: (String) -> Unit = { input ->
        val current = _uiStateFlow.value.amountValue
        if (current.length < maxDigits) {
            updateAmount(current + input)
        }
    }

    private fun updateAmount(amount: String) {
        viewModelScope.launch {
            _uiStateFlow.update { it.copy(amountValue = amount) }
        }
    }

    /**
     * Every keypad edit lands here; the amount is cut to maxDigits and saved, so it survives a
     * restart.
     */
    fun processAmountInput(value: String) {
        viewModelScope.launch {
            IndexPageSetValueContinuation(value, this@IndexPageViewModel)
        }
    }

    /**
     * Restores the currency from local settings after the saved amount.
     */
    suspend fun loadLocalSettings() {
        _uiStateFlow.update { it.copy(currencyValue = getLocalSettingsUseCase.loadSettings().currency.brief) }
    }

    /**
     * Each status emission re-reads the currency from local settings, then the status picks the
     * page: the loader hides, or a blocked or not activated terminal leaves for its page.
     */
    private suspend fun observePosStatus() {
        posUseCase.observeStatus().collect {
            _uiStateFlow.update { state ->
                state.copy(currencyValue = getLocalSettingsUseCase.loadSettings().currency.brief)
            }
            IndexPageCollector(1, this).emit(it)
        }
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            // One status check per start: a check still running from the last start is cancelled.
            statusJob?.cancel()
            // The job runs in viewModelScope, so ON_STOP does not end it; only the next ON_START
            // or the ViewModel being cleared does.
            statusJob = viewModelScope.launch {
                observePosStatus()
            }
        }
    }

    fun onPaymentRequest(paymentType: PaymentType) {
        // An empty amount never navigates: the prompt is launched and the method returns.
        if (_uiStateFlow.value.amountValue.isEmpty()) {
            viewModelScope.launch {
                IndexPageShowAmountPromptContinuation(this@IndexPageViewModel)
            }
            return
        }
        // keep only the positive (ASCII) bytes of the entered amount
        val amountText = _uiStateFlow.value.amountValue
        val stream = ByteArrayOutputStream()
        val bytes = amountText.toByteArray(Charsets.UTF_8)
        // Example: "12" gives bytes 49 and 50, and both are kept; the bytes of a multibyte UTF-8
        // character are negative as signed bytes and are dropped.
        for (i in bytes.indices) {
            if (bytes[i] > 0) {
                stream.write(bytes, i, 1)
            }
        }
        // toLong throws if the kept text is empty or not a number. With "12" and a fractional
        // factor of 100 the amount is 1200. It is computed before navigating, so the scanner
        // callback uses the value from the moment of the click.
        val amount = stream.toString().toLong() * getLocalSettingsUseCase.loadSettings().currency.fractional
        when (paymentType) {
            PaymentType.CustomerScan -> {
                // The result under "ScannerQRResult" carries either a "data" string or an "error"
                // parcelable.
                navigateWithResult(
                    ActionOnlyNavDirections(R.id.action_global_scannerDialogFragment),
                    "ScannerQRResult"
                ) { resultBundle: Bundle ->
                    val qrCode = resultBundle.getString("data")
                    if (qrCode != null) {
                        navigate(PaymentNavAction(PaymentArgs(amount, qrData = qrCode)))
                    } else {
                        // API 33 has a typed getter; older versions use the deprecated one with a
                        // safe cast, so a value that is not a ScannerError becomes null and
                        // nothing happens.
                        val error = if (Build.VERSION.SDK_INT >= 33) {
                            resultBundle.getParcelable("error", ScannerError::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            resultBundle.getParcelable<Parcelable>("error") as? ScannerError
                        }
                        error?.let {
                            // Only a camera error is shown to the user; the other scanner errors
                            // end the flow with no action.
                            when (it) {
                                ScannerError.CameraError -> {
                                    showSnackBarDefault(R.string.camera_error)
                                }
                                ScannerError.CameraNotFound -> {}
                                ScannerError.DecodeError -> {}
                                ScannerError.UserCancel -> {}
                                ScannerError.UserNotAllowedPermissions -> {}
                            }
                        }
                    }
                }
            }
            // A merchant code skips the scanner and passes no QR data.
            PaymentType.MerchantCode -> {
                navigate(
                    PaymentNavAction(
                        PaymentArgs(
                            amount,
                            qrData = null
                        )
                    )
                )
            }
        }
    }

}
