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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import app.filter.MaskedInputFilter
import inputs.initInputLayout
import kotlinx.coroutines.launch
import messages.ErrorMessage
import pos.mtn_pos.R
import pos.mtn_pos.databinding.PaymentInformationLayoutBinding
import app.ui.recycler.PhotoAdapter
import ralmedex.core.utils.FlowObserver

class PaymentInformationPageFragment : PaymentInformationBaseFragment<PaymentInformationLayoutBinding, PaymentInformationViewModel>(){
    override val viewModel: PaymentInformationViewModel by viewModels()
    override val binding: PaymentInformationLayoutBinding by viewBinding(PaymentInformationLayoutBinding::class.java)
    private var bankPicker: MaskedInputFilter? = null
    private var ownerPicker: MaskedInputFilter? = null

    /**
     * The fallback picker returns at most one URI. A cancelled result carries no data, so nothing
     * is added.
     */
    private val getContentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> result.data?.data?.let { viewModel.addDocument(it) } }

    /**
     * Used when the system photo picker is available. Every returned URI becomes its own document,
     * and an empty list from a cancelled pick adds nothing.
     */
    private val pickImagesLauncher = registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia()
    ) { uris -> uris.forEach { viewModel.addDocument(it) } }

    override fun initViews() {
        binding.inputBank.initInputLayout()
        binding.inputBankId.initInputLayout()
        binding.inputReBankId.initInputLayout()
        binding.inputOwnerOfBankAccount.initInputLayout()

        binding.addDocumentButton.setOnClickListener {
            launchImagePicker()
        }

        binding.documentsList.apply {
            // A single-column grid, so documents are shown one per row.
            layoutManager = GridLayoutManager(context, 1)
            overScrollMode = View.OVER_SCROLL_NEVER
            adapter = PhotoAdapter(object : PhotoAdapter.Listener {
                override fun onDelete(index: Int) {
                    viewModel.deleteDocument(index)
                }
            })
        }

        binding.sendPaymentDataButton.setOnClickListener {
            // Field text is read on the main thread before the coroutine starts, so validation
            // uses the values at the moment of the tap.
            val bankAccount = binding.bankIdEditText.text.toString()
            val bankAccountConfirm = binding.reBankIdButton.text.toString()
            val ownerBankAccount = binding.bankAccountOwnerEditText.text.toString()
            val commercialRegistration = binding.commercialRegistrationEditText.text.toString()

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
        val uiStateOwner = viewLifecycleOwner
        uiStateOwner.lifecycleScope.launch {
            uiStateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collects only while the view is at least STARTED. Each state replaces the whole
                // document list shown by the adapter.
                uiStateFlow.collect { uiState ->
                    (binding.documentsList.adapter as PhotoAdapter).update(uiState.documents)
                }
            }
        }

        val eventFlow = viewModel.eventFlow
        // Events other than Recreate and Navigate are ignored on this screen.
        FlowObserver(viewLifecycleOwner, eventFlow) { event ->
            when(event){
                is Event.Recreate -> {
                    requireActivity().recreate()
                }
                is Event.Navigate -> {
                    findNavController().navigate(event.directions)
                }
                else -> {}
            }
        }

        val bankFieldsState = viewModel.bankFieldsState
        val bankFieldsOwner = viewLifecycleOwner
        bankFieldsOwner.lifecycleScope.launch {
            // Collected while at least CREATED, not STARTED, so mask changes are applied even
            // while the screen is stopped.
            bankFieldsOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                bankFieldsState.collect { bankFields ->
                    bankPicker?.detach()
                    ownerPicker?.detach()

                    bankPicker = MaskedInputFilter(binding.reBankIdButton, bankFields.ibanMask)
                    ownerPicker = MaskedInputFilter(binding.bankAccountOwnerEditText, bankFields.ownerMask)
                }
            }
        }
    }

    private fun launchImagePicker() {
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
        if (useSystemPicker) {
            pickImagesLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } else {
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*"
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            // Launching an intent that no app handles would throw, so an error message is shown
            // instead.
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                getContentLauncher.launch(intent)
            } else {
                viewModel.showMessage(R.string.the_necessary_application_not_found, ErrorMessage)
            }
        }
    }

    /**
     * After the view is destroyed, the listener and mask filters are released so they no longer
     * act on the old views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.bankSpinner.onItemClickListener = null
        bankPicker?.detach()
        ownerPicker?.detach()
    }
}
