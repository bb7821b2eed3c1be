package pos.mtn_pos.ui.screens.pos.paymentPages.qrPaymentPage

import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.R
import decorators.AmountDecorator
import dialogs.DialogButton
import dialogs.DialogParams
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import models.Cashier
import models.PaymentInfo
import models.PaymentStatus
import pos.mtn.domain.useCases.posUseCases.CheckPaymentUseCase
import pos.mtn.domain.useCases.posUseCases.paymentUseCases.CreatePaymentUseCase
import pos.mtn.domain.useCases.posUseCases.paymentUseCases.GetPaymentDetailsUseCase
import pos.mtn.domain.useCases.posUseCases.paymentUseCases.PaymentStatusUseCase
import pos.mtn_pos.ui.uiModels.InitPhonePaymentArgs
import pos.mtn_pos.ui.uiModels.PaymentArgs
import pos.mtn_pos.utils.qrCodeGenerator.QrCodeGenerator
import ralmedex.core.BaseViewModel
import types.PaymentMethod

class PaymentQrPageViewModel(
    private val paymentCheckUseCase: CheckPaymentUseCase,
    internal val createPaymentUseCase: CreatePaymentUseCase,
    private val paymentDetailsUseCase: GetPaymentDetailsUseCase,
    private val paymentStatusUseCase: PaymentStatusUseCase,
    internal val getLocalSettingsUseCase: androidx.activity.result.l_2,
    internal val qrCodeGenerator: QrCodeGenerator,
    internal val amountDecorator: AmountDecorator,
    terminalInfo: androidx.activity.result.l_2,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(), LifecycleEventObserver {

    /**
     * Resolved once at construction and throws if the "paymentArgs" key is absent or holds null,
     * so the view model cannot exist without its navigation arguments.
     */
    internal val paymentArgs: PaymentArgs = run {
        if (!savedStateHandle.contains("paymentArgs")) {
            throw IllegalArgumentException(
                "Required argument \"paymentArgs\" is missing and does not have an android:defaultValue"
            )
        }
        // Fails fast when PaymentArgs is neither Parcelable nor Serializable, because
        // SavedStateHandle could not restore such a value.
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
        PaymentQrPageUiState(
            amount = AmountDecorator.format(paymentArgs.amount),
            currencySymbol = getLocalSettingsUseCase.k().currency.symbol,
            tasId = -1L,
            terminalId = terminalInfo.l(),
            qrData = "",
            qrBitmap = null,
            isLoad = false
        )
    )
    val uiStateFlow: StateFlow<PaymentQrPageUiState> = uiState.asStateFlow()

    /**
     * Placeholder until a payment exists; tasId 0 means "nothing created yet", which
     * startPhonePayment and confirmCancel rely on.
     */
    internal var paymentInfo = PaymentInfo(
        0L, 0L, PaymentMethod.QR_CODE, 0L, "", 0L, "", "", "", 0L,
        Cashier(0, ""), PaymentStatus.NEW
    )
    /**
     * Holds the running payment coroutine so that navigation, the cancel dialog and ON_STOP can
     * stop it.
     */
    internal var paymentJob: Job? = null

    // other
    internal var attemptCount: Long = 0

    /**
     * Polling starts when the view model is created, before any view is attached; its collector
     * may go on to create the payment request.
     */
    init {
        viewModelScope.launch {
            pollPaymentStatus()
        }
    }

    fun startPhonePayment() {
        // With no tasId there is no payment to hand to the phone flow, so the call does nothing.
        if (paymentInfo.tasId != 0L) {
            // Stops the current job before leaving, so it cannot emit navigation or state after
            // the screen changes.
            paymentJob?.cancel(null)
            navigate(
                directions = InitPhonePaymentDirections(InitPhonePaymentArgs(paymentInfo.tasId))
            )
        }
    }

    /** list of task, which we need to do */

    internal suspend fun loadPaymentDetails(isReloadWithLoader: Boolean) {
        uiState.emit(uiState.value.copy(isLoad = true))
        paymentDetailsUseCase.getDetails(tasId = paymentInfo.tasId).collect(
            PaymentDetailsCollector(isReloadWithLoader, this)
        )
    }

    internal suspend fun saveTransaction(
        amount: Long,
        requestId: String,
        tasId: Long,
    ) {
        // Runs on Main so the state update and the paymentJob assignment happen on the same thread
        // as the lifecycle callbacks that read and cancel paymentJob.
        withContext(Dispatchers.Main) {
            uiState.value = uiState.value.copy(tasId = tasId, qrData = requestId)
            paymentJob = viewModelScope.launch {
                createPaymentRequest(amount, tasId)
            }
        }
    }

    internal suspend fun createPaymentRequest(amount: Long, tasId: Long) {
        createPaymentUseCase.create(amount, tasId).collect(CreatePaymentCollector(this, amount))
    }

    /**
     * Requests the status of the current payment
     */
    internal suspend fun checkPaymentStatus() {
        paymentStatusUseCase.getStatus(paymentInfo.tasId, "")
            .collect(PaymentStatusCollector(viewModel = this))
    }

    internal suspend fun pollPaymentStatus() {
        paymentCheckUseCase.check().collect(PaymentStatusCollector2(viewModel = this))
    }

    /**
     * Checks the payment amount against the limits from the local settings
     * and shows an alert when it is out of range
     *
     * @return amountValid
     */
    internal fun validateAmount(amount: Long): Boolean {
        val localSettings = getLocalSettingsUseCase.k()
        // Limits are inclusive: an amount equal to max or min is valid. The alert is launched
        // separately and false is returned at once.
        return when {
            amount > localSettings.amountLimits.max -> {
                viewModelScope.launch {
                    MaxAmountAlertTask(
                        viewModel = this@PaymentQrPageViewModel,
                        localSettings = localSettings
                    ).invoke()
                }
                false
            }

            amount < localSettings.amountLimits.min -> {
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
        // Nothing has been created yet, so there is nothing to cancel and the screen closes
        // without asking.
        if (paymentInfo.tasId == 0L) {
            navigateBack()
            return
        }

        if ((paymentJob as e0_2?)?.T() == true) {
            return
        }
        // Stops the payment job before asking, so no request progresses while the dialog is open.
        paymentJob?.cancel(null)
        showDialog(
            dialogParameters = DialogParams(
                titleRes = R.string.warning,
                messageRes = R.string.cancel_the_check_question,
                positiveButton = DialogButton(
                    titleRes = R.string.cancel,
                    onClick = ConfirmCancelAction(viewModel = this)
                ),
                negativeButton = DialogButton(
                    titleRes = R.string.no,
                    onClick = DeclineCancelAction(viewModel = this)
                ),
            )
        )
    }

    fun openQrScanner() {
        // Stops the job before opening the scanner; ScannerResultListener starts a new one from
        // the result.
        paymentJob?.cancel(null)
        navigateWithResult(
            directions = ActionOnlyNavDirections(R.id.action_global_scannerDialogFragment),
            requestKey = "ScannerQRResult",
            resultListener = ScannerResultListener(
                viewModel = this
            )
        )
    }

    /** lifecycle Listeners */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // On return to the foreground, details are reloaded with the loader only when a payment
        // exists. ON_STOP below cancels the job, so nothing runs while the screen is hidden.
        if (event == Lifecycle.Event.ON_START
            && (paymentJob as e0_2?)?.T() == true
            && paymentInfo.tasId != 0L
        ) {
            paymentJob = viewModelScope.launch {
                loadPaymentDetails(isReloadWithLoader = true)
            }
        }

        if (event == Lifecycle.Event.ON_STOP) {
            paymentJob?.cancel(null)
        }
    }
}
