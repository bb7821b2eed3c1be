/*
 * Renders each session result of the menu sheet's flow into its views. The when's value becomes
 * the session-number text, while the button text and the group's visibility are set inside each
 * branch before that value is returned.
 */
package pos.mtn_pos.ui.elements.bottomDialogs

import app.extensions.hide
import app.extensions.show
import common.CoroutineResultUtils
import kotlinx.coroutines.flow.FlowCollector
import pos.mtn.domain.useCases.posUseCases.SessionClosed
import pos.mtn.domain.useCases.posUseCases.SessionOpen
import pos.mtn_pos.R

/**
 * Shows the session part of the menu state: the session button's text, the session number and the
 * "use sessions" group. index 1 is the session-state flow.
 */
internal class MenuStateCollector(private val fragment: MenuBottomSheetDialogFragment, index: Int) : FlowCollector<CoroutineResultUtils> {
    /**
     * Runs with the fragment as receiver, so binding and getString resolve against the fragment at
     * each emission.
     */
    override suspend fun emit(value: CoroutineResultUtils) = with(fragment) {
        // SessionFailed (the else branch) leaves btnSession's text as it was and hides the
        // session group.
        binding.fieldSessionNumber.text = when (val session = value) {
            is SessionClosed -> {
                binding.btnSession.text = getString(R.string.open_session)
                binding.groupOfUseSessionProperty.show()
                getString(R.string.closed)
            }
            is SessionOpen -> {
                binding.btnSession.text = getString(R.string.close_session)
                binding.groupOfUseSessionProperty.show()
                // An open session shows its number as text, e.g. 42 becomes "42".
                session.numberSession.toString()
            }
            else -> {
                binding.groupOfUseSessionProperty.hide()
                getString(R.string.not_used)
            }
        }
    }
}
