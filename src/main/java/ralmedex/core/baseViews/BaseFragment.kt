/*
 * Base class for full-screen fragments that links a view model's event flows to navigation, to the
 * host activity's loader, dialogs and snackbars, and to back-press handling. onCreateView adds a
 * view lifecycle observer that resets the view model when the view is created and hides its loader
 * when the view is destroyed. It then returns the binding root. onViewCreated calls initViews,
 * observes the loader, navigation, dialog and snackbar flows against viewLifecycleOwner, and
 * finally calls onViewsReady. Loader, dialog and snackbar events act only when the host is a
 * BaseActivity.
 */
package ralmedex.core.baseViews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import events.LoaderEvent
import events.NavigationEvent
import loader.LoaderDialog
import pos.mtn_pos.ui.screens.MainActivity
import ralmedex.core.EventViewModel
import ralmedex.core.utils.FlowObserver

abstract class BaseFragment<VBinding : ViewBinding, ViewModel : EventViewModel> : Fragment() {
    /**
     * Keeps the registered back callback, so setBackPressedAction can remove it before adding
     * another one or when the action is cleared.
     */
    private var backPressedCallback: OnBackPressedCallback? = null
    /**
     * This is checked on every back press. When it is false, the callback still takes the press
     * but runs no action.
     */
    private var backCallbackEnabled: Boolean = true
    abstract val binding: VBinding

    // The binding whose root onCreateView returns.
    open fun createBinding(): VBinding = binding
    abstract val viewModel: ViewModel
    abstract fun initViews()
    abstract fun onViewsReady()


    /**
     * Null removes the current callback. Otherwise a callback is added only when the host is a
     * BaseActivity, and any earlier one is removed first so at most one stays registered. It is
     * tied to viewLifecycleOwner, so call this only while the view exists.
     */
    fun setBackPressedAction(action: (() -> Unit)?) {
        if (action == null) {
            backPressedCallback?.remove()
            return
        }

        val activity = requireActivity()
        // For any other host the call does nothing, and an earlier callback stays registered.
        if (activity is BaseActivity) {
            backPressedCallback?.remove()
            val dispatcher = activity.onBackPressedDispatcher
            backPressedCallback =
                dispatcher.addCallback(viewLifecycleOwner) {
                    if (backCallbackEnabled)
                        action()
                }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The observer is added before the view lifecycle reaches CREATED, so it still receives
        // ON_CREATE and every later event for this view.
        viewLifecycleOwner.lifecycle
            .addObserver(LifecycleEventObserver { _, event ->
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // This is called once per view creation, including each time the
                            // fragment returns from the back stack with a new view while the view
                            // model is kept.
                            viewModel.reset()
                        }

                        Lifecycle.Event.ON_START -> {
                            viewModel.javaClass

                        }

                        Lifecycle.Event.ON_DESTROY -> {
                            // This runs on view destruction, so it happens before the next view's
                            // ON_CREATE reset.
                            viewModel.hideLoaderFromInstance()
                        }

                        else -> {

                        }
                    }
                }
            )
        // The binding is requested only after the observer is attached.
        return createBinding().root
    }


    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initViews runs before any flow is observed, so views exist before the first event
        // arrives.
        initViews()
        val vm = viewModel

        val loaderFlow = vm.loaderFlow
        FlowObserver(viewLifecycleOwner, loaderFlow) { event ->
            when (event) {
                is LoaderEvent.Show -> {
                    // Loaders show only on a BaseActivity host, and that host must also be a
                    // MainActivity because of the cast.
                    requireActivity().let { m ->
                        if (m is BaseActivity) {

                            val mainActivity = (m as MainActivity).apply {
                                // 1) Dismiss any existing loader
                                dismissLoader()
                            }

                            // 2) Show new loader
                            LoaderDialog(event.action).show(mainActivity.supportFragmentManager, "LoaderDialog")
                        }
                    }
                }

                is LoaderEvent.Hide -> {
                    // Hide is ignored when the host is not a BaseActivity.
                    requireActivity().let { m ->
                        if (m is BaseActivity) {
                            m.dismissLoader()
                        }
                    }
                }
            }
        }

        val navigationFlow = vm.navigationFlow
        FlowObserver(viewLifecycleOwner, navigationFlow) { event ->
            when (event) {
                is NavigationEvent.NavigateTo -> {
                    findNavController().navigate(event.route, event.args)

                }

                is NavigationEvent.NavigateUp -> findNavController().navigateUp()

                is NavigationEvent.NavigateWithResult -> {
                    // The listener is registered before navigating and removes itself after the
                    // first result under requestKey, so event.callback runs at most once per
                    // event.
                    setFragmentResultListener(event.requestKey) { requestKey, bundle ->

                        if (requestKey == event.requestKey) {
                            event.callback(bundle)
                            clearFragmentResultListener(
                                event.requestKey
                            )
                        }
                    }
                    // The destination receives null args for this kind of navigation.
                    findNavController().navigate(event.route, null)
                }

                is NavigationEvent.NavigateBackWithResult -> {
                    // The result is set before navigateUp, so the screen that opened this one can
                    // receive it.
                    setFragmentResult(event.requestKey, event.result)
                    findNavController().navigateUp()
                }
            }
        }
        // Dialog and snackbar events are shown by the host, and dropped when it is not a
        // BaseActivity.
        val dialogFlow = vm.dialogFlow
        FlowObserver(viewLifecycleOwner, dialogFlow) {
            requireActivity().let { m ->
                if (m is BaseActivity) m.showDialog(it)
            }
        }

        val snackBarFlow = vm.snackBarFlow
        FlowObserver(viewLifecycleOwner, snackBarFlow) {
            requireActivity().let { m ->
                if (m is BaseActivity) m.showSnackBar(it)
            }
        }

        // This is called last, so subclasses can rely on all four flows already being observed.
        onViewsReady()
        viewModel.javaClass

    }


}
