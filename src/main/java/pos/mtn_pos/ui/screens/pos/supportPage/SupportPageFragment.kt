/*
 * Shows the support screen: a list of support actions rendered by a SupportAdapter, and a handler
 * that turns each event from the view model into an external Intent. initViews installs the
 * toolbar back action, the layout manager and the adapter, and onViewsReady then starts two
 * collections tied to the view lifecycle. Events whose Intent no activity can handle produce an
 * error snackbar instead of a launch.
 */
package pos.mtn_pos.ui.screens.pos.supportPage

import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import pos.mtn_pos.adapters.supportAdapter.SupportAdapter
import pos.mtn_pos.databinding.SupportScreenLayoutBinding
import pos.mtn_pos.ui.screens.MainActivity
import pos.mtn_pos.ui.uiModels.StringArgs
import app.di.component.StringIds
import snackbar.SnackBarType
import ralmedex.core.showSnackBar

internal class SupportPageFragment : SupportPageBaseFragment<SupportScreenLayoutBinding, SupportViewModel>() {
    override val viewModel: SupportViewModel by viewModels<SupportViewModel>()
    override val binding: SupportScreenLayoutBinding by viewBinding(SupportScreenLayoutBinding::class.java, CreateMethod.INFLATE)

    override fun onViewsReady() {
        val supportItems = viewModel.supportItems
        viewLifecycleOwner.lifecycleScope.launch {
            supportItems.collect { state ->
                val adapter = (binding.supportRv.adapter as SupportAdapter)
                adapter.submitList(state.supportActions)
            }
        }

        // Обработчик любых интентов
        val eventFlow = viewModel.eventFlow
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection is restarted each time the view lifecycle reaches CREATED and cancelled
            // when it drops below it.
            owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                eventFlow.collect { data ->
                    val intent = Intent(data.action).apply {
                        // The URI is the event's data followed, when extras exist, by a "?" and
                        // one "&key=value" pair per extra; StringArgs values are resolved with
                        // getString on their id, others with toString, and only values are
                        // Uri-encoded.
                        this.data = buildString {
                            append(data.data.toString())

                            if (data.extra.isNotEmpty()) {
                                append("?")
                            }

                            data.extra.forEach { (key, value) ->
                                val realValue = when (value) {
                                    is StringArgs -> getString(value.id)
                                    else -> value.toString()
                                }

                                append("&$key=${Uri.encode(realValue)}")
                            }
                        }.toUri()
                        // The launched activity starts in a new task, and any existing task it
                        // would join is cleared first.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }

                    intent.toString()


                    (requireActivity() as? MainActivity)?.let { activity ->
                        if (intent.resolveActivity(requireContext().packageManager) != null) {
                            intent.toString()
                            activity.startActivity(intent)
                        } else {
                            viewModel.showSnackBar(
                                message = StringIds.the_necessary_application_not_found,
                                type = SnackBarType.Error
                            )
                        }
                    }
                }
            }
        }
    }

    override fun initViews() {
        binding.toolBar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.supportRv.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = SupportAdapter()
        }
    }
}
