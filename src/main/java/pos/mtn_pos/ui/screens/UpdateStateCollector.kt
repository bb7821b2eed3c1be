/*
 * Renders values from main screen flows onto MainActivity, with index choosing how each value is
 * read. Index 0 treats values as MainState: it shows or hides the Lottie install loader and, when
 * no navigation graph is set yet, inflates one and starts it at the state's destination. Any other
 * index treats values as MainScreenBase events and turns an UpdateInfo into an update dialog, a
 * blocking single-button one for mandatory updates and an install-or-remind-later one otherwise.
 * Other event types are ignored.
 */
package pos.mtn_pos.ui.screens

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.di.component.IdResources
import app.di.component.NavigationResources
import app.di.component.StringIds
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import messages.DialogOption
import messages.DialogSpec
import kotlinx.coroutines.flow.FlowCollector
import app.extensions.hide
import app.extensions.show

class UpdateStateCollector(
    private val activity: MainActivity,
    private val index: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                // A value that is not a MainState throws here; RepeatOnStartedCoroutine is the
                // caller that passes index 0.
                val state = value as MainState
                with(activity.binding) {
                    if (state.isLoading) {
                        installLoader.apply {
                            // Each emission with isLoading true reapplies the asset, infinite
                            // repeat count and 1.7x speed, then plays the animation and shows the
                            // loader.
                            installLoader.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                            installLoader.setAnimation("anim/loading2.json")
                            installLoader.repeatCount = LottieDrawable.INFINITE
                            installLoader.speed = 1.7f
                            installLoader.playAnimation()
                            show()
                        }
                    } else {
                        installLoader.apply {
                            hide()
                            cancelAnimation()
                        }
                    }
                    // The navigation graph is inflated once, then started at the destination from the state
                    if (state.startDestination != 0 && activity.navGraph() == null) {
                        // A zero startDestination skips this block, as does a non-null
                        // navGraph().
                        val navController =
                            (activity.supportFragmentManager.findFragmentById(IdResources.fragmentContainer) as NavHostFragment).navController
                        // The controller comes from the NavHostFragment in fragmentContainer; if
                        // that fragment is missing or of another type, the cast just above throws.
                        activity.setNavController(
                            navController.navInflater.inflate(NavigationResources.nav_graph)
                        )
                        // This runs only if navGraph() returns a value after
                        // setNavController.
                        activity.navGraph()?.apply {
                            // The loader is dismissed and the start destination set before
                            // setGraph, because setGraph navigates to the graph's start
                            // destination at the moment it is called.
                            activity.dismissLoader()
                            setStartDestination(state.startDestination)
                            navController.setGraph(this, null)
                        }
                    }
                }
            }

            else -> {
                // Any non-zero index lands here and needs a MainScreenBase value or the cast
                // throws; LifecycleCollectCoroutine passes index 1.
                val event = value as MainScreenBase
                when (event) {
                    is UpdateInfo -> {
                        // A mandatory update builds its dialog here with a single install button,
                        // while an optional one goes through activity.showDialog.
                        if (event.mandatory) {
                            val data = DialogSpec(
                                titleRes = StringIds.update_app,
                                messageRes = StringIds.please_update_the_app_to_continue,
                                positive = DialogOption(
                                    labelRes = StringIds.install_now,
                                    listener = LaunchUpdateAction(
                                        activity = activity,
                                        updateAppVersionEvent = event
                                    )
                                )
                            )
                            // Each button present in the spec gets an ActionClickListener tagged
                            // 0, 1 or 2 for positive, negative and neutral, and each of them runs
                            // that option's listener.
                            val builder = MaterialAlertDialogBuilder(activity)
                            builder.setTitle(activity.getString(data.titleRes))
                            builder.setMessage(activity.getString(data.messageRes))
                            data.positive?.let {
                                builder.setPositiveButton(
                                    activity.getString(it.labelRes),
                                    ActionClickListener(it, 0)
                                )
                            }
                            data.negative?.let {
                                builder.setNegativeButton(
                                    activity.getString(it.labelRes),
                                    ActionClickListener(it, 1)
                                )
                            }
                            data.neutral?.let {
                                builder.setNeutralButton(
                                    activity.getString(it.labelRes),
                                    ActionClickListener(it, 2)
                                )
                            }
                            // Only a dialog with a dismiss action may be cancelled
                            builder.setCancelable(false)
                            // setCancelable(true) here overrides the false set just before, so
                            // these two calls must stay in this order.
                            data.dismissAction?.let {
                                builder.setOnDismissListener(
                                    DismissListener(0, it)
                                )
                                builder.setCancelable(true)
                            }
                            // Nothing reuses this dialog: a further mandatory UpdateInfo emission
                            // builds and shows another one.
                            builder.create().show()
                        } else {
                            // For an optional update, install opens the link, while remind-later
                            // and dismissal each run RemindLaterAction, which sets loading and
                            // calls collectPosUpdates.
                            activity.showDialog(
                                DialogSpec(
                                    titleRes = StringIds.update_app,
                                    messageRes = StringIds.new_version_of_app_is_available_would_you_like_to_update_it,
                                    positive = DialogOption(
                                        labelRes = StringIds.install_now,
                                        listener = InstallUpdateAction(
                                            activity = activity,
                                            updateAppVersionEvent = event
                                        )
                                    ),
                                    negative = DialogOption(
                                        labelRes = StringIds.remind_later,
                                        listener = RemindLaterAction(
                                            0,
                                            model = activity.viewModel
                                        )
                                    ),
                                    dismissAction = RemindLaterAction(1, model = activity.viewModel),
                                )
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
