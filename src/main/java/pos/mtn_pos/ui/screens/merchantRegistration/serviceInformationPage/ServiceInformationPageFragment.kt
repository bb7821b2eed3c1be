/*
 * Shows the service-information form of merchant registration and mirrors the view model's state
 * into it. initViews wires the toolbar back action, marks five inputs as required and routes
 * submit clicks onward. onViewsReady starts collectors on the view lifecycle: one fills the name,
 * address and mail fields from dictionaryState, and one enables the submit button from
 * uiState.isClickAllowed. On submit the fields' current text goes to onNextClick, which does the
 * validating and saving.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import pos.mtn_pos.databinding.ServiceInformationLayoutBinding
import util.markAsRequired

class ServiceInformationPageFragment : ServiceInformationPageHiltBase<ServiceInformationLayoutBinding, ServiceInformationPageViewModel>() {
    override val viewModel : ServiceInformationPageViewModel by viewModels()
    override val binding by viewBinding(ServiceInformationLayoutBinding::class.java, CreateMethod.INFLATE)

    override fun createBinding() = binding

    /**
     * The mail input is left unmarked, matching validateInput, which accepts a blank mail.
     */
    override fun initViews() {
        binding.apply {
            toolBar.setOnStartIconAction { findNavController().navigateUp() }

            inputMarketName.markAsRequired()
            inputJobType.markAsRequired()
            inputRegion.markAsRequired()
            inputProvince.markAsRequired()
            inputAddress.markAsRequired()

            btnSendServiceInformation.setOnClickListener { onSubmitClick() }
        }
    }

    override fun onViewsReady() {
        val savedState = viewModel.dictionaryState
        val savedStateOwner = viewLifecycleOwner
        savedStateOwner.lifecycleScope.launch {
            // The view lifecycle only drops below CREATED when the view is destroyed, so this runs
            // once per view. Because dictionaryState starts from blank strings, the fields may
            // first be set to empty text and then to the merchant's saved values.
            savedStateOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                savedState.collect { state ->
                    binding.fieldMarketName.setText(state.marketName)
                    binding.fieldAddress.setText(state.address)
                    binding.fieldMail.setText(state.mail)
                }
            }
        }

        val uiState = viewModel.uiState
        val uiStateOwner = viewLifecycleOwner
        uiStateOwner.lifecycleScope.launch {
            // The lists, selections and button follow the state only while started.
            LifecycleCollectStarter(uiStateOwner, Lifecycle.State.STARTED, uiState, this@ServiceInformationPageFragment).start()
        }
        // A second collector on the same uiState drives the button from isClickAllowed. The button
        // stays disabled until loading finishes and while a submit is running.
        uiStateOwner.lifecycleScope.launch {
            uiStateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect { state ->
                    binding.btnSendServiceInformation.isEnabled = state.isClickAllowed
                }
            }
        }
    }

    private fun onSubmitClick() {
        viewModel.onNextClick(
            binding.fieldMarketName.text.toString(),
            binding.fieldAddress.text.toString(),
            binding.fieldMail.text.toString()
        )
    }
}
