/*
 * Shows the main menu as a full-height bottom sheet. Button taps go to the view model for
 * navigation, session actions and locale switching. A lifecycle-bound collector redraws the
 * session switch, POS number, loading animation and language label from each UiState. Setup and
 * redraws share one switch listener instance.
 */
package pos.mtn_pos.ui.elements.bottomDialogs

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.extensions.hide
import app.extensions.show
import mask.PosNumberBinder
import pos.mtn.domain.useCases.posUseCases.SessionClosed
import pos.mtn.domain.useCases.posUseCases.SessionFailed
import pos.mtn.domain.useCases.posUseCases.SessionOpen
import pos.mtn_pos.R
import pos.mtn_pos.databinding.MenuBottomSheetLayoutBinding
import pos.mtn_pos.ui.screens.MainActivity
import ralmedex.core.navigate

class MenuBottomSheetDialogFragment : BaseMenuBottomDialogFragment<MenuBottomSheetLayoutBinding, MenuBottomViewModel>() {

    override val binding: MenuBottomSheetLayoutBinding by viewBinding(CreateMethod.INFLATE)
    val viewModel: MenuBottomViewModel by viewModels()

    override fun createViewModel() = viewModel
    /**
     * Held in a field so the state collector can detach and reattach this exact instance around
     * programmatic isChecked changes.
     */
    private val toggleListener = { _: CompoundButton, enabled: Boolean -> viewModel.toggleSession(enabled) }

    override fun onViewReady() {
        // With CREATED the collection runs until the view is destroyed and starts again if the
        // view is recreated; since state is a StateFlow, each start redraws every view from the
        // latest UiState at once.
        viewModel.state.collectWithLifecycleState(viewLifecycleOwner, Lifecycle.State.CREATED) { value ->
            // Detach the listener so that restoring the switch state does not toggle the session again
            binding.switchUseSession.setOnCheckedChangeListener(null)
            binding.switchUseSession.isChecked = value.useSession
            binding.switchUseSession.setOnCheckedChangeListener(toggleListener)
            binding.fieldPosNumber.text = value.posNumber
            if (value.isLoading) {
                // While loading, the Lottie view uses a software layer and loops the loading asset
                // forever at 1.7 times speed. The session button is disabled so no second request
                // starts meanwhile.
                binding.animateResultSession.setLayerType(
                    View.LAYER_TYPE_SOFTWARE,
                    null
                )
                binding.animateResultSession.setAnimation("anim/loading2.json")
                binding.animateResultSession.repeatCount = LottieDrawable.INFINITE
                binding.animateResultSession.speed = 1.7f
                binding.animateResultSession.playAnimation()
                binding.animateResultSession.isVisible = true
                binding.btnSession.isEnabled = false
            } else {
                binding.animateResultSession.isVisible = false
                binding.animateResultSession.clearAnimation()
                binding.btnSession.isEnabled = true
            }
            // switchLocaleButtonText holds a string resource id, resolved with getString on every
            // emission.
            binding.cardSwitchLanguage.text = getString(value.switchLocaleButtonText)
        }
        // The session part of the state and the locale events each have their own collector.
        viewLifecycleOwner.lifecycleScope.launch {
            lifecycleRepeatCollector(viewLifecycleOwner, Lifecycle.State.CREATED, viewModel.state.map { it.sessionState })
        }
        viewLifecycleOwner.lifecycleScope.launch {
            ownerStateCollector(viewLifecycleOwner, Lifecycle.State.CREATED, viewModel.eventFlow)
        }
    }

    override fun configureDialog(dialog: BottomSheetDialog) {
        // Size and expanded state are applied only if the dialog already has a window; with a null
        // window both are skipped.
        dialog.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.behavior.apply { isFitToContents = true; state = BottomSheetBehavior.STATE_EXPANDED }
        }
        // A tap outside the sheet cancels and dismisses it.
        dialog.setCanceledOnTouchOutside(true)
    }

    override fun setupViews() {
        // The mask is four groups of four underscores and is bound to the same field the state
        // collector fills with posNumber.
        PosNumberBinder("____  ____  ____  ____").bind(binding.fieldPosNumber)
        // Each menu button passes an action-only direction with a fixed destination id to the view
        // model instead of navigating from the fragment.
        binding.btnMenuTerminal.setOnClickListener { viewModel.navigate(ActionOnlyNavDirections(R.id.action_menuBottomSheetDialogFragment_to_terminalInformationFragment)) }
        binding.btnZReport.setOnClickListener { viewModel.navigate(ActionOnlyNavDirections(R.id.action_menuBottomSheetDialogFragment_to_ZReportPageFragment)) }
        binding.btnMenuHistory.setOnClickListener { viewModel.navigate(ActionOnlyNavDirections(R.id.action_menuBottomSheetDialogFragment_to_historyPageFragment)) }
        binding.btnSupport.setOnClickListener { viewModel.navigate(ActionOnlyNavDirections(R.id.action_menuBottomSheetDialogFragment_to_supportPageFragment)) }
        binding.btnSession.setOnClickListener { viewModel.requestSessionAction() }
        binding.cardSwitchLanguage.setOnClickListener { viewModel.switchLocale() }
        // Attaches the switch listener for the first time; later redraws remove and restore it.
        binding.switchUseSession.setOnCheckedChangeListener(toggleListener)
    }
}
