/*
 * Runs the personal-information step of merchant registration. initViews wires the toolbar, phone
 * mask, required markers and continue button. onViewsReady then starts two collectors on the view
 * lifecycle: UI states go to a PersonalInformationStateCollector built with 0, and view-model
 * events go to one built with 1. Submitting hands the typed document id and phone to
 * SubmitDetailsCoroutine.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.personalInformationPage

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import mask.MaskWatcher
import mask.attachTo
import pos.mtn_pos.databinding.PersonalInformationLayoutBinding
import util.markAsRequired
import utils.hideKeyboard

class PersonalInformationPageFragment : PersonalInformationBaseFragment<PersonalInformationLayoutBinding, PersonalInformationViewModel>() {
    override val binding by viewBinding(PersonalInformationLayoutBinding::class.java, CreateMethod.INFLATE)

    override val viewModel by viewModels<PersonalInformationViewModel>()

    override fun initViews() {

        with(binding){

            toolBar.setOnNavigationListener(FragmentValidateAction(this@PersonalInformationPageFragment))

            MaskWatcher("+ 963  ___   ___   ___")
                .attachTo(fieldGsm)

            gsmLayout.markAsRequired()
            documentTypeLayout.markAsRequired()
            documentIdLayout.markAsRequired()

            // Prefills the country code so the typed number starts with the 963 that
            // validateInputs requires.
            binding.fieldGsm.setText("963")

            binding.continueButton.setOnClickListener {
                onSubmitClicked()
            }

        }

    }

    override fun onViewsReady() {
        val uiState = viewModel.uiState
        val uiOwner = viewLifecycleOwner
        uiOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return, so rendering never touches a stopped view.
            uiOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect {
                    binding.doRender(it)
                }
            }
        }
        val events = viewModel.events
        val eventsOwner = viewLifecycleOwner
        eventsOwner.lifecycleScope.launch {
            // Events are collected from CREATED, so they still arrive while the view is stopped,
            // unlike UI states.
            eventsOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                events.collect(PersonalInformationStateCollector(this@PersonalInformationPageFragment, 1))
            }
        }
    }

    suspend fun PersonalInformationLayoutBinding.doRender(
        uiStateValue: UiState,
    ) {
        PersonalInformationStateCollector(this@PersonalInformationPageFragment, 0).emit(uiStateValue)
    }

    fun onSubmitClicked() {
        hideKeyboard()
        val model = viewModel
        val nationalId = binding.documentIdField.text.toString()
        val phone = binding.fieldGsm.text.toString()
        // Both texts are read on the main thread before launching. The view model's scope lets the
        // submission outlive this view.
        model.viewModelScope.launch {
            SubmitDetailsCoroutine(model, nationalId, phone).run()
        }
    }
}
