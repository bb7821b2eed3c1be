/*
 * Base class for plain dialog fragments that can apply a style, shows the subclass's binding and
 * turns the view model's navigation events into NavController calls. onCreate applies
 * dialogConfig, and onCreateView returns the binding root. onViewCreated handles navigation only
 * when createViewModel returns a view model, then calls setupViews and onViewReady. onStart hands
 * the live dialog to onDialogCreated. A null dialogConfig or a null view model skips only that
 * step.
 */
package ralmedex.core.baseViews

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import events.NavigationEvent
import ralmedex.core.EventViewModel
import ralmedex.core.utils.FlowObserver

abstract class BaseDialogFragment<VBinding : ViewBinding, ViewModel : EventViewModel> : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null dialogConfig is passed to setStyle on every onCreate, including re-creation
        // with saved state.
        val pending = dialogConfig
        if (pending != null) {
            // setStyle takes effect only when called before the dialog is built, and onCreate runs
            // before onCreateDialog.
            setStyle(pending.style, pending.theme)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: VBinding = createBinding()
        return binding.root
    }


    override fun onStart() {
        super.onStart()
        // This runs on every start, so onDialogCreated can be called several times for the same
        // dialog. By this point the dialog's window exists. The dialog is null when the fragment
        // is not being shown as a dialog, and then the hook is skipped.
        dialog?.let { onDialogCreated(it) }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // With a null view model, no navigation is handled, but setupViews and onViewReady still
        // run.
        createViewModel()?.let { vm ->
            val navigationFlow = vm.navigationFlow
            FlowObserver(viewLifecycleOwner, navigationFlow) { event ->
                when (event) {
                    is NavigationEvent.NavigateTo -> findNavController().navigate(event.route, event.args)
                    NavigationEvent.NavigateUp -> findNavController().navigateUp()
                    is NavigationEvent.NavigateWithResult -> {
                        // The listener is registered before navigating and clears itself after the
                        // first matching result, so the callback fires at most once per event.
                        setFragmentResultListener(event.requestKey) { requestKey, bundle ->
                            if (requestKey == event.requestKey) {
                                event.callback(bundle)
                                clearFragmentResultListener(
                                    event.requestKey
                                )
                            }
                        }
                        findNavController().navigate(event.route, null)
                    }
                    is NavigationEvent.NavigateBackWithResult -> {
                        // Setting the result before navigateUp lets the opener's listener receive
                        // it.
                        setFragmentResult(event.requestKey, event.result)
                        findNavController().navigateUp()
                    }

                }
            }
        }

        setupViews()
        onViewReady()
    }

    abstract val binding: VBinding

    // The binding whose root onCreateView returns.
    open fun createBinding(): VBinding = binding


    /**
     * Null leaves the default DialogFragment style and theme in place.
     */
    abstract val dialogConfig: DialogStyle?
    protected abstract fun createViewModel(): ViewModel?
    abstract fun setupViews()
    abstract fun onViewReady()

    abstract fun onDialogCreated(dialog: Dialog)
}
