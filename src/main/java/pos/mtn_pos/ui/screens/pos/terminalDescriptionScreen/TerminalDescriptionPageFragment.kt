/*
 * Shows terminal details in a vertical list. The view model's items and version flows are each
 * collected by a TerminalDescriptionCollector bound to this fragment, while initViews wires the
 * toolbar back action and the list layout. Both collections are tied to the view lifecycle, so
 * they stop when the view is destroyed and start again with a new view.
 */
package pos.mtn_pos.ui.screens.pos.terminalDescriptionScreen

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import pos.mtn_pos.databinding.TerminalInformationLayoutBinding
import ralmedex.core.EventViewModel

class TerminalDescriptionPageFragment : TerminalDescriptionPageBaseFragment<TerminalInformationLayoutBinding, TerminalDescriptionViewModel>() {
    override val viewModel: TerminalDescriptionViewModel by viewModels()
    override val binding: TerminalInformationLayoutBinding by viewBinding(TerminalInformationLayoutBinding::class.java, CreateMethod.INFLATE)

    override fun onViewsReady() {
        val itemsFlow = viewModel.items
        val itemsOwner = viewLifecycleOwner
        itemsOwner.lifecycleScope.launch {
            itemsOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each flow gets its own collector instance, told apart by the integer argument: 0
                // here and 1 for the version flow.
                itemsFlow.collect(TerminalDescriptionCollector(this@TerminalDescriptionPageFragment, 0))
            }
        }
        val versionFlow = viewModel.version
        val versionOwner = viewLifecycleOwner
        versionOwner.lifecycleScope.launch {
            versionOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Collection here follows the same rule as the items flow, so the two run side by
                // side in separate coroutines.
                versionFlow.collect(TerminalDescriptionCollector(this@TerminalDescriptionPageFragment, 1))
            }
        }
    }

    override fun initViews() {
        binding.toolBar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.rvTerminalDescription.layoutManager = LinearLayoutManager(requireContext())
        // Turns off the overscroll effect at the list edges.
        binding.rvTerminalDescription.overScrollMode = View.OVER_SCROLL_NEVER
    }
}
