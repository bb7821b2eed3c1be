/*
 * Shows the screen reached after a merchant registration succeeds; its only control is a return
 * button that leaves the screen through a navigation action.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.successRegistrationPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.di.component.IdResources
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import pos.mtn_pos.databinding.SuccessRegistrationLayoutBinding

class SuccessRegistrationFragment : Fragment() {
    /**
     * With CreateMethod.INFLATE the delegate inflates the layout itself, so onCreateView ignores
     * the inflater and container and just returns binding.root.
     */
    private val binding by viewBinding(SuccessRegistrationLayoutBinding::class.java, CreateMethod.INFLATE)

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnReturn.setOnClickListener {
            findNavController().navigate(IdResources.action_successRegistrationFragment_pop)
        }
    }
}
