/*
 * Drives the QR payment screen. The constructor reads the navigation arguments, seeds uiState and
 * launches the payment work, and collectors built around this ViewModel report results back
 * through its internal members. paymentJob holds the latest payment coroutine: startPhonePayment,
 * confirmCancel, openQrScanner and ON_STOP cancel it, and ON_START reloads the invoice details
 * after such a cancel. A paymentInfo.tasId of 0 means no payment has been registered yet.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import pos.mtn_pos.R
import app.payment.model.PaymentStatus
import app.payment.model.Receipt
import app.payment.model.ReceiptError
import app.payment.model.Undefined
import app.printer.PrinterManager
import decorators.AmountDecorator
import messages.DialogOption
import messages.DialogSpec
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pos.mtn.domain.useCases.posUseCases.PosStatusUseCases
import pos.mtn.domain.useCases.posUseCases.paymentUseCases.CancelPaymentUseCase
import pos.mtn.domain.useCases.posUseCases.paymentUseCases.GetPaymentsUseCase
import pos.mtn.domain.useCases.posUseCases.paymentUseCases.PosPaymentUseCases
import pos.mtn.domain.useCases.posUseCases.paymentUseCases.invoiceFetchFlow
import pos.mtn.domain.useCases.posUseCases.paymentUseCases.transactionStatusOperation
import pos.mtn_pos.ui.uiModels.InitPhonePaymentArgs
import pos.mtn_pos.ui.uiModels.PaymentArgs
import pos.mtn_pos.utils.qrCodeGenerator.QrCodeGenerator
import ralmedex.core.EventViewModel
import repository.implementations.pos.PosPreferences
import ralmedex.core.navigate
import ralmedex.core.navigateBack
import ralmedex.core.navigateWithResult
import ralmedex.core.showDialog

/**
 * It reacts to ON_START and ON_STOP only once it is registered as an observer on a lifecycle
 * owner.
 */
class PaymentQrPageViewModel(
    private val paymentCheckUseCase: PosStatusUseCases,
    internal val createPaymentUseCase: PosPaymentUseCases,
    private val paymentDetailsUseCase: GetPaymentsUseCase,
    private val paymentStatusUseCase: CancelPaymentUseCase,
    internal val getLocalSettingsUseCase: PrinterManager,
    internal val qrCodeGenerator: QrCodeGenerator,
    internal val amountDecorator: AmountDecorator,
    terminalInfo: PosPreferences,
    savedStateHandle: SavedStateHandle
) : EventViewModel(), LifecycleEventObserver {

    /**
     * Properties initialize in declaration order, so this must stay above uiState, which reads
     * paymentArgs.amount. A missing or null entry makes construction fail with
     * IllegalArgumentException.
     */
    internal val paymentArgs: PaymentArgs = run {
        if (!savedStateHandle.contains("paymentArgs")) {
            throw IllegalArgumentException(
                "Required argument \"paymentArgs\" is missing and does not have an android:defaultValue"
            )
        }
        // This checks the PaymentArgs class itself, not the stored value, and throws only if it
        // implements neither Parcelable nor Serializable.
        if (!Parcelable::class.java.isAssignableFrom(PaymentArgs::class.java)
            && !Serializable::class.java.isAssignableFrom(PaymentArgs::class.java)
        ) {
            throw UnsupportedOperationException(
                PaymentArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        val args = savedStateHandle.get<PaymentArgs>("paymentArgs")
            ?: throw IllegalArgumentException(
                "Argument \"paymentArgs\" is marked as non-null but was passed a null value"
            )
        PaymentQrPageFragmentArgs(args).paymentArgs
    }

    // state
    internal val uiState = MutableStateFlow(
        UiState(
            amount = amountDecorator.format(paymentArgs.amount),
            currency = getLocalSettingsUseCase.loadSettings().currency.brief,
            numberReceipt = -1L,
            terminalNumber = terminalInfo.getSubject(),
            description = "",
            qrCode = null,
            isLoad = false
        )
    )
    /**
     * This is the same MutableStateFlow instance as uiState, not a read-only view, so any holder
     * can also emit to it.
     */
    val uiStateFlow: MutableStateFlow<UiState> = uiState

    /**
     * The initial receipt has zeroed ids and empty strings. tasId stays 0 until a payment is
     * registered, and startPhonePayment, confirmCancel and onStateChanged all branch on that zero.
     */
    internal var paymentInfo = Receipt(
        0L, 0L, PaymentStatus.CREATED, 0L, "", null, "", "", "", 0L,
        ReceiptError(0, ""), Undefined.INSTANCE
    )
    /**
     * It stays null until a job is assigned, and the `isCancelled == true` checks below treat a
     * null job as not cancelled.
     */
    internal var paymentJob: Job? = null

    // other
    internal var attemptCount: Long = 0

    init {
        // Launched in viewModelScope, so this startup work is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            startPaymentCoroutine()
        }
    }

    fun startPhonePayment() {
        if (paymentInfo.tasId != 0L) {
            // Stops the current payment coroutine before the phone payment page opens with this
            // invoice number.
            paymentJob?.cancel(null)
            navigate(
                ActionPaymentPageToPaymentPhonePage(InitPhonePaymentArgs(paymentInfo.invoiceNumber))
            )
        }
    }

    /** list of task, which we need to do */

    @JvmName("loadPaymentDetails")
    internal suspend fun loadPaymentDetails(isReloadWithLoader: Boolean) {
        // The loader flag is raised before collecting. collect suspends until the invoice flow
        // completes, and each emission goes to QrPaymentStatusCollector.
        uiState.emit(uiState.value.copy(isLoad = true))
        paymentDetailsUseCase.invoiceFetchFlow(paymentInfo.invoiceNumber).collect(
            QrPaymentStatusCollector(isReloadWithLoader, this)
        )
    }

    internal suspend fun saveTransaction(
        amount: Long,
        requestId: String,
        tasId: Long,
    ) {
        // Runs on the main dispatcher, so attemptCount and paymentJob are written on the thread
        // that delivers lifecycle events to onStateChanged.
        withContext(Dispatchers.Main) {
            attemptCount = tasId
            // Replaces paymentJob without cancelling any job it held before.
            paymentJob = viewModelScope.launch(block = SubmitQrPaymentLambda(this@PaymentQrPageViewModel, amount, requestId, tasId))
        }
    }

    @JvmName("createPaymentRequest")
    internal suspend fun createPaymentRequest(amount: Long, tasId: Long) {
        createPaymentUseCase.payByAmount(amount, tasId).collect(QrCodeStateCollector(this, amount))
    }

    /**
     * Requests the status of the current payment
     */
    @JvmName("checkPaymentStatus")
    internal suspend fun checkPaymentStatus() {
        paymentStatusUseCase.transactionStatusOperation(paymentInfo.invoiceNumber, "")
            .collect(PaymentStatusCollector(viewModel = this))
    }

    @JvmName("pollPaymentStatus")
    internal suspend fun pollPaymentStatus() {
        // PaymentStatusCollector2 handles each emission. On a connection or server-unavailable
        // error it waits 3 s and calls this method again, so an ongoing outage keeps polling until
        // its coroutine is cancelled.
        paymentCheckUseCase.fetchSessionStatus().collect(PaymentStatusCollector2(viewModel = this))
    }

    /**
     * Checks the payment amount against the limits from the local settings
     * and shows an alert when it is out of range
     *
     * @return amountValid
     */
    internal fun validateAmount(amount: Long): Boolean {
        // Settings are loaded again on every call, so the check always uses the current limits.
        val localSettings = getLocalSettingsUseCase.loadSettings()
        // Both bounds are inclusive. With minimum 100 and maximum 5000, both 100 and 5000 return
        // true. 5001 shows the maximum alert and 99 shows the minimum alert, and each returns
        // false.
        return when {
            amount > localSettings.limits.maximum -> {
                // The alert is launched, not awaited, so false returns before the snackbar
                // appears. PaymentStatusCollector2 then navigates back.
                viewModelScope.launch {
                    MaxAmountAlertTask(
                        viewModel = this@PaymentQrPageViewModel,
                        localSettings = localSettings
                    ).invoke()
                }
                false
            }

            amount < localSettings.limits.minimum -> {
                viewModelScope.launch {
                    MinAmountAlertTask(
                        viewModel = this@PaymentQrPageViewModel,
                        localSettings = localSettings
                    ).invoke()
                }
                false
            }

            else -> true
        }
    }

    /** public methods for call from view */

    fun confirmCancel() {
        // With no registered payment there is nothing to cancel, so the screen closes without
        // asking.
        if (paymentInfo.tasId == 0L) {
            navigateBack()
            return
        }

        // A job that is already cancelled, for example by an earlier call whose dialog is still
        // open, means no second dialog is shown.
        if (paymentJob?.isCancelled == true) {
            return
        }
        // Polling pauses while the dialog is open. The positive option runs StartQrEnableAction
        // and the negative one runs StartModelPollAction.
        paymentJob?.cancel(null)
        showDialog(
            DialogSpec(
                titleRes = R.string.warning,
                messageRes = R.string.cancel_the_check_question,
                positive = DialogOption(
                    labelRes = R.string.cancel,
                    listener = StartQrEnableAction(viewModel = this)
                ),
                negative = DialogOption(
                    labelRes = R.string.no,
                    listener = StartModelPollAction(viewModel = this)
                ),
            )
        )
    }

    fun openQrScanner() {
        // Polling stops before the scanner opens. ScannerResultListener then starts
        // QrPaymentFlowJob for scanned data, or StartModelPollAction for a ScannerError.
        paymentJob?.cancel(null)
        navigateWithResult(
            ActionOnlyNavDirections(R.id.action_global_scannerDialogFragment),
            requestKey = "ScannerQRResult",
            ScannerResultListener(
                viewModel = this
            )
        )
    }

    /** lifecycle Listeners */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Reloads only after a cancel, such as the ON_STOP cancel below, and only when a payment
        // exists. A null paymentJob never triggers a reload.
        if (event == Lifecycle.Event.ON_START
            && paymentJob?.isCancelled == true
            && paymentInfo.tasId != 0L
        ) {
            paymentJob = viewModelScope.launch {
                loadPaymentDetails(isReloadWithLoader = true)
            }
        }

        // Leaving the foreground cancels the payment coroutine. The ON_START branch above later
        // replaces it with a details reload.
        if (event == Lifecycle.Event.ON_STOP) {
            paymentJob?.cancel(null)
        }
    }
}
