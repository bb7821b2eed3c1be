package pos.mtn_pos.ui.screens.merchantRegistration.successRegistrationPage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import pos.mtn_pos.R
import pos.mtn_pos.databinding.SuccessRegistrationLayoutBinding

class SuccessRegistrationFragment : Fragment() {
    /**
     * CreateMethod.INFLATE means the binding inflates its own view instead of binding an existing
     * one.
     */
    private val binding by viewBinding(SuccessRegistrationLayoutBinding::class.java, CreateMethod.INFLATE)

    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * The inflater and group are unused; the INFLATE delegate builds the layout on first access to
     * binding.
     */
    override fun M(inflater: LayoutInflater, group: ViewGroup?): View = binding.root

    override fun W(view: View) {
        binding.btnReturn.setOnClickListener {
            navigate(R.id.action_successRegistrationFragment_to_indexPageFragment)
        }
    }
}
