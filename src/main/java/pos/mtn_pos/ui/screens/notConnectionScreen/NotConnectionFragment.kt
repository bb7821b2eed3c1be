/*
 * Presents a no-connection screen whose retry button follows the view model's state: clicks go to
 * onRetryClick, and each collected btnEnabled value enables or disables the button.
 */
package pos.mtn_pos.ui.screens.notConnectionScreen

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import pos.mtn_pos.databinding.NotConnectionLayoutBinding
import ralmedex.core.EventViewModel

class NotConnectionFragment : NotConnectionHiltBase<NotConnectionLayoutBinding, NotConnectionViewModel>() {
    override val viewModel by viewModels<NotConnectionViewModel>()
    override val binding by viewBinding(NotConnectionLayoutBinding::class.java, CreateMethod.INFLATE)
    override fun onViewsReady() {
        // The collection runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed; collectLatest drops an unfinished update when a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collectLatest { uiState ->
                binding.retryButton.isEnabled = uiState.btnEnabled
            }
        }
    }

    override fun initViews() {
        binding.retryButton.setOnClickListener {
            viewModel.onRetryClick()
        }
    }
}
