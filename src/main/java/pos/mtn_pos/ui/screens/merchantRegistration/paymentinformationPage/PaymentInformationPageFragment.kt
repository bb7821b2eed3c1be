/*
 * Runs the payment-information step of merchant registration, where the user enters bank account
 * details, attaches document images and submits them. initViews wires the fields, toolbar,
 * document grid and buttons, and onViewsReady collects the view model's UI state, events and
 * bank-field state on the view lifecycle. Adding a document is routed through the view model's
 * event flow to launchImagePicker, and the picked result reaches a PaymentInfoPhotoCallback.
 * Submitting passes the field texts to validatePaymentInfoCoroutine.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.ext.SdkExtensions
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import app.filter.MaskedInputFilter
import kotlinx.coroutines.launch
import pos.mtn_pos.R
import pos.mtn_pos.databinding.PaymentInformationLayoutBinding
import app.ui.recycler.PhotoAdapter
import snackbar.SnackBarType
import ralmedex.core.showSnackBar

class PaymentInformationPageFragment : PaymentInformationBaseFragment<PaymentInformationLayoutBinding, PaymentInformationViewModel>(){
    override val viewModel: PaymentInformationViewModel by viewModels()
    override val binding: PaymentInformationLayoutBinding by viewBinding(PaymentInformationLayoutBinding::class.java, CreateMethod.INFLATE)
    /**
     * Both are nullable and internal so helpers in this package can assign them, and onDestroyView
     * detaches whichever is set.
     */
    internal var bankPicker: MaskedInputFilter? = null
    internal var ownerPicker: MaskedInputFilter? = null

    /**
     * Both launchers are registered as property initializers, which run during construction,
     * because registering after the fragment is created throws. This one serves the
     * ACTION_GET_CONTENT fallback and receives the whole ActivityResult rather than a Uri.
     */
    private val getContentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> PaymentInfoPhotoCallback(this, 1).onActivityResult(result) }

    /**
     * Used when the system photo picker is available. The picked image becomes a document, and a
     * cancelled pick adds nothing.
     */
    private val pickImagesLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri -> PaymentInfoPhotoCallback(this, 0).onActivityResult(uri) }

    override fun initViews() {
        binding.inputBank.initInputLayout()
        binding.inputBankId.initInputLayout()
        binding.inputReBankId.initInputLayout()
        binding.inputOwnerOfBankAccount.initInputLayout()

        // The toolbar's navigation tap goes to a PaymentInfoClickListener, with the toolbar itself
        // passed as the clicked view.
        binding.toolBar.setOnNavigationListener { PaymentInfoClickListener(this, 0).onClick(binding.toolBar) }

        binding.addDocumentButton.setOnClickListener {
            // The add button is disabled and the picker opens through the view model's event.
            viewModel.viewModelScope.launch { viewModel.notifyChannel() }
        }

        binding.documentsList.apply {
            // A span count of 1 gives a single column, and disabling overscroll removes the edge
            // effect.
            layoutManager = GridLayoutManager(context, 1)
            overScrollMode = View.OVER_SCROLL_NEVER
            adapter = PhotoAdapter(PaymentInfoPhotoCallback(this@PaymentInformationPageFragment, 0))
        }

        binding.sendPaymentDataButton.setOnClickListener {
            // The texts are read on the main thread before the coroutine starts, so validation
            // works on a snapshot of what was typed.
            val bankAccount = binding.bankIdEditText.text.toString()
            val bankAccountConfirm = binding.reBankIdField.text.toString()
            val ownerBankAccount = binding.bankAccountOwnerEditText.text.toString()
            val commercialRegistration = binding.commercialRegistrationEditText.text.toString()

            // Validation runs in the fragment's lifecycleScope, but a passing save continues in
            // the view model's scope.
            lifecycleScope.launch {
                validatePaymentInfoCoroutine(
                    viewModel,
                    bankAccount,
                    bankAccountConfirm,
                    ownerBankAccount,
                    commercialRegistration
                )
            }
        }
    }

    override fun onViewsReady() {
        val uiStateFlow = viewModel.uiStateFlow
        // Each collector uses viewLifecycleOwner rather than the fragment, so collection ends with
        // the view instead of outliving the binding.
        val uiStateOwner = viewLifecycleOwner
        uiStateOwner.lifecycleScope.launch {
            // Collects only while the view is at least STARTED. Each state replaces the whole
            // document list shown by the adapter.
            // The buttons, banks and account masks follow the state too.
            PaymentInfoLifecycleCollect(uiStateOwner, Lifecycle.State.STARTED, uiStateFlow, this@PaymentInformationPageFragment)
        }

        val eventFlow = viewModel.eventFlow
        val eventOwner = viewLifecycleOwner
        // Each event opens the image picker.
        eventOwner.lifecycleScope.launch {
            collectWithLifecycleState(eventOwner, Lifecycle.State.CREATED, eventFlow)
        }

        val bankFieldsState = viewModel.bankFieldsState
        val bankFieldsOwner = viewLifecycleOwner
        bankFieldsOwner.lifecycleScope.launch {
            // The draft's owner and commercial registration fill the fields still empty.
            bankFieldsOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // repeatOnLifecycle(CREATED) starts this collection once the view is created and
                // cancels it when the view is destroyed.
                PaymentInfoCollectSuspendAlt(bankFieldsState, this@PaymentInformationPageFragment)
            }
        }
    }

    internal fun launchImagePicker() {
        val ctx = requireContext()
        val pm  = ctx.packageManager

        // The photo picker is available natively, through the fallback activity or through Google Play services
        val useSystemPicker =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                            SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) ||
                    pm.resolveActivity(
                        Intent("androidx.activity.result.contract.action.PICK_IMAGES"),
                        PackageManager.MATCH_DEFAULT_ONLY or PackageManager.MATCH_SYSTEM_ONLY
                    ) != null ||
                    pm.resolveActivity(
                        Intent("com.google.android.gms.provider.action.PICK_IMAGES"),
                        PackageManager.MATCH_DEFAULT_ONLY or PackageManager.MATCH_SYSTEM_ONLY
                    ) != null
        // The SDK check short-circuits, so getExtensionVersion, which exists only from API 30, is
        // never called on older devices. Both PICK_IMAGES lookups accept only a system app as the
        // default handler.
        if (useSystemPicker) {
            pickImagesLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else {
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*"
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            // Launching with no matching app would throw, so the user gets an error snackbar
            // instead.
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                getContentLauncher.launch(intent)
            } else {
                viewModel.showSnackBar(R.string.the_necessary_application_not_found, SnackBarType.Error)
            }
        }
    }

    override fun onDestroyView() {
        // The listener is cleared before super.onDestroyView, so the spinner keeps no reference to
        // this fragment past the view's life.
        binding.bankSpinner.onItemClickListener = null
        super.onDestroyView()
        bankPicker?.detach()
        ownerPicker?.detach()
    }
}
