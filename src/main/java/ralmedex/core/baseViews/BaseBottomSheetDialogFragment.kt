/*
 * Base class for bottom sheet dialogs that builds the sheet, shows the subclass's binding and
 * turns the view model's navigation events into NavController calls. onCreateDialog makes a
 * BottomSheetDialog and lets the subclass adjust it. onCreateView returns the binding root.
 * onViewCreated starts handling navigation events and then calls setupViews followed by
 * onViewReady. Results pass between screens through the fragment result API, keyed by each event's
 * requestKey.
 */
package ralmedex.core.baseViews

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import events.NavigationEvent
import ralmedex.core.EventViewModel
import ralmedex.core.utils.FlowObserver

@Suppress("UNCHECKED_CAST")
abstract class BaseBottomSheetDialogFragment<VBinding : ViewBinding, ViewModel : EventViewModel> :
    BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        // configureDialog runs on the new dialog before the framework shows it, so behaviour or
        // styling set there applies from the first frame.
        configureDialog(dialog)
        return dialog
    }

    abstract fun configureDialog(dialog: BottomSheetDialog)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = createBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // createViewModel is called once per view creation, and the flow is observed against
        // viewLifecycleOwner, so events are handled for the view's lifetime rather than the
        // fragment's.
        val navigationFlow = createViewModel().navigationFlow
        FlowObserver(viewLifecycleOwner, navigationFlow) { event ->
            when (event) {
                is NavigationEvent.NavigateTo -> {
                    findNavController().navigate(event.route, event.args)
                }

                NavigationEvent.NavigateUp -> findNavController().navigateUp()

                is NavigationEvent.NavigateWithResult -> {
                    // The listener is registered before navigating, so a result that the
                    // destination sets under requestKey reaches event.callback. The listener then
                    // clears itself, so each NavigateWithResult delivers at most one result.
                    setFragmentResultListener(event.requestKey) { requestKey, bundle ->
                        if (requestKey == event.requestKey) {
                            event.callback(bundle)
                            clearFragmentResultListener(
                                event.requestKey
                            )
                        }
                    }
                    // No arguments are passed here; the destination receives null args.
                    findNavController().navigate(event.route, null)
                }

                is NavigationEvent.NavigateBackWithResult -> {
                    // The result is set before navigating up, so the listener of the screen that
                    // opened this one can receive it once this one closes.
                    setFragmentResult(event.requestKey, event.result)
                    findNavController().navigateUp()
                }
            }
        }


        // These run only after navigation handling is in place, and setupViews always comes before
        // onViewReady.
        setupViews()
        onViewReady()
    }

    abstract val binding: VBinding

    // The binding whose root onCreateView returns.
    open fun createBinding(): VBinding = binding
    protected abstract fun createViewModel(): ViewModel

    abstract fun setupViews()
    abstract fun onViewReady()
}
