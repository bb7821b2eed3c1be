package pos.mtn_pos.ui.screens.merchantRegistration.personalInformationPage

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import mask.PhoneMask
import pos.mtn_pos.databinding.PersonalInformationLayoutBinding
import utils.ReceiptType

class PersonalInformationPageFragment : PersonalInformationBaseFragment<PersonalInformationLayoutBinding, PersonalInformationViewModel>() {
    override val binding by viewBinding<PersonalInformationLayoutBinding>()

    override val viewModel by viewModels<PersonalInformationViewModel>()

    override fun initViews() {

        with(binding){

            toolBar.setOnActionClick(::validateAction)

            PhoneMask("+ 963  ___   ___   ___")
                .attachTo(fieldGsm)

            ReceiptType.markAsRequired(inputGsm)
            ReceiptType.markAsRequired(inputDocumentType)
            ReceiptType.markAsRequired(inputDocumentId)

            // The field is prefilled with the country code that validateInputs requires.
            binding.fieldGsm.setText("963")

            binding.continueButton.setOnClickListener {
                onSubmitClicked()
            }

        }

    }

    override fun onViewsReady() {
        val uiState = viewModel.uiState
        val uiOwner = viewLifecycleOwner
        // Rendering runs only while STARTED. The StateFlow hands back its latest state when
        // collection resumes.
        uiOwner.lifecycleScope.launch {
            uiOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect {
                    binding.doRender(it)
                }
            }
        }
        val events = viewModel.events
        val eventsOwner = viewLifecycleOwner
        eventsOwner.lifecycleScope.launch {
            // The channel has no buffer, so collecting from CREATED keeps the view model's sends
            // from suspending while the view exists.
            eventsOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                events.collect { }
            }
        }
    }


    fun PersonalInformationLayoutBinding.doRender(
        uiStateValue: UiState,
    ) {
        progressHorizontal.root.isVisible = uiStateValue.showLoader
        // Input capture is toggled together with the loader.
        enableOrDisableCapturing(uiStateValue.showLoader)
        continueButton.isEnabled = uiStateValue.enableContinueButton

    }

    fun onSubmitClicked() {
        ReceiptType.hideKeyboard(this)
        val model = viewModel
        // Field text is read now, before the coroutine starts.
        val nationalId = binding.documentIdField.text.toString()
        val phone = binding.fieldGsm.text.toString()
        // Runs in viewModelScope, so a started save continues after the fragment's view is
        // destroyed.
        model.viewModelScope.launch {
            if (model.validateInputs(nationalId, phone)) {
                model.savePersonalDetails(
                    nationalId,
                    model.uiState.value.selectedDocumentType.a(),
                    phone
                )
            }
        }
    }
}
