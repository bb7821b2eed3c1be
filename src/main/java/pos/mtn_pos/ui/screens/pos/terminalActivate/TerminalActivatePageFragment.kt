/*
 * Shows the terminal activation form, with masked input fields for the terminal number and
 * activation code, a continue button that hands the raw text to the view model, a language switch,
 * and a link into the merchant registration graph. initViews wires the views and onViewsReady
 * starts observing. UI state is collected only while the view is at least STARTED, and each event
 * from the view model makes the hosting MainActivity reapply its locale. The watchers created in
 * initViews are released in onDestroyView.
 */
package pos.mtn_pos.ui.screens.pos.terminalActivate

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import mask.MaskWatcher
import pos.mtn_pos.databinding.TerminalActivateFragmentBinding
import pos.mtn_pos.ui.screens.MainActivity
import app.di.component.IdResources
import ralmedex.core.utils.FlowObserver
import ralmedex.core.navigate

class TerminalActivatePageFragment :
    TerminalActivatePageBaseFragment<TerminalActivateFragmentBinding, TerminalActivatePageViewModel>() {

    private var terminalNumberWatcher: MaskWatcher? = null
    private var activationCodeWatcher: MaskWatcher? = null
    private val bindingDelegate by viewBinding(TerminalActivateFragmentBinding::class.java, CreateMethod.INFLATE)
    override fun createBinding(): TerminalActivateFragmentBinding = bindingDelegate
    override val binding: TerminalActivateFragmentBinding get() = bindingDelegate
    private val viewModelLazy by viewModels<TerminalActivatePageViewModel>()
    override val viewModel: TerminalActivatePageViewModel get() = viewModelLazy

    override fun initViews() {

        // Four groups of four placeholders give 16 digits, which matches the length check in
        // submitActivation; the spaces the mask inserts are stripped there.
        terminalNumberWatcher =
            MaskWatcher("____  ____  ____  ____")
        terminalNumberWatcher?.bind(createBinding().fieldTerminalNumber)
        // Two groups of four give the 8 characters that submitActivation requires.
        activationCodeWatcher = MaskWatcher("____  ____")
        activationCodeWatcher?.bind(createBinding().fieldSecretCode)

        createBinding().btnContinue.setOnClickListener {
            // The text is passed with the mask's spaces still in it; the view model strips them
            // and validates.
            getViewModel().submitActivation(
                createBinding().fieldTerminalNumber.text.toString(),
                createBinding().fieldSecretCode.text.toString(),
            )
        }

        createBinding().cardSwitchLanguage.setOnClickListener {
            getViewModel().switchLanguage()
        }

        createBinding().cardMerchantRegistration.setOnClickListener {
            getViewModel().navigate(
                direction = ActionOnlyNavDirections(
                    actionId = IdResources.action_terminalActivateFragment_to_merchant_registration_graph
                )
            )
        }
    }

    override fun onViewsReady() {

        val uiState = getViewModel().uiState
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return, starting again from the StateFlow's current value.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect(TerminalActivateStateCollector(this@TerminalActivatePageFragment))
            }
        }

        FlowObserver(viewLifecycleOwner, getViewModel().events) {
            (requireActivity() as? MainActivity)?.applyLocale()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding and clearing both watchers ties them to the view's lifetime; new ones are
        // created in initViews.
        terminalNumberWatcher?.unbind()
        activationCodeWatcher?.unbind()
        terminalNumberWatcher = null
        activationCodeWatcher = null
    }
}
