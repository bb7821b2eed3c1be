/*
 * Hosts the app's single screen: it keeps the splash up until MainActivityViewModel reports that a
 * start screen is chosen, applies the stored locale and layout direction before any view exists,
 * and turns view model output into UI. attachBaseContext must run first, because it fills
 * localeServiceUseCase, which setupLayout and applyLocale read. observeViewModel wires three
 * streams: the offline flag, one-off events and the screen state. Dialogs, snack bars and the
 * loader are shown or dismissed through the overrides of MainActivityBase.
 */
package pos.mtn_pos.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavGraph
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import di.MainActivityEntryPoint
import events.SnackBarEvent
import java.util.Locale
import messages.DialogSpec
import snackbar.SnackBarType
import pos.mtn_pos.databinding.MainActivityLayoutBinding
import pos.mtn_pos.ui.elements.snackBar.SnackBarView
import pos.mtn_pos.ui.uiModels.StringArgs
import loader.LoaderDialog
import kotlinx.coroutines.launch
import ralmedex.core.utils.FlowObserver
import repository.implementations.utils.LocaleRepository
import snackbar.CustomSnackBar
import app.di.component.AnimationIds
import app.di.component.ColorResources
import app.di.component.DrawableResources
import app.di.component.LayoutResources
import app.di.component.StringIds

@AndroidEntryPoint
class MainActivity : MainActivityBase() {
    override val binding by viewBinding(MainActivityLayoutBinding::bind)
    internal val viewModel by viewModels<MainActivityViewModel>()

    /**
     * Not injected: it is set in attachBaseContext through MainActivityEntryPoint, which Android
     * calls before onCreate, so every later method can read it.
     */
    lateinit var localeServiceUseCase: LocaleRepository

    private var navGraph: NavGraph? = null

    /**
     * The graph set by setNavController; null until the start screen is known.
     */
    internal fun navGraph(): NavGraph? = navGraph

    internal fun setNavController(graph: NavGraph) {
        navGraph = graph
    }

    override fun installSplash() {
        val callback = installSplashScreen()
        // Held until the view model has picked the start screen.
        callback.setKeepOnScreenCondition { !viewModel.isFinished }
    }

    override fun setupLayout() {
        // Set from the stored locale, so right-to-left languages mirror the window before the
        // layout is inflated.
        window.decorView.layoutDirection =
            TextUtils.getLayoutDirectionFromLocale(localeServiceUseCase.getLocale())
        setContentView(LayoutResources.main_activity_layout)
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW, in a new task, and then closes this
     * activity.
     */
    fun openUrl(url: String) {
        val uri = Uri.parse(url)
        startActivity(
            Intent().apply {
                action = Intent.ACTION_VIEW
                data = uri
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            },
        )
        finish()
    }

    /**
     * Prefers the dialog that LoaderDialog.shown holds for this fragment manager, removing that
     * entry; otherwise it looks the fragment up by the tag "LoaderDialog", and when neither exists
     * nothing happens.
     */
    override fun dismissLoader() {
        (LoaderDialog.shown.remove(supportFragmentManager) ?: supportFragmentManager.findFragmentByTag("LoaderDialog") as? DialogFragment)?.dismiss()
    }

    override fun observeViewModel() {
        FlowObserver(this, viewModel.connectionState, ProgressToggleCoroutine(this)::invoke)
        // Each collector runs in its own coroutine in lifecycleScope, so one suspended collection
        // does not hold up the other.
        lifecycleScope.launch {
            LifecycleCollectCoroutine(this@MainActivity, Lifecycle.State.CREATED, viewModel.eventFlow, this@MainActivity)()
        }
        lifecycleScope.launch {
            RepeatOnStartedCoroutine(this@MainActivity, Lifecycle.State.STARTED, viewModel.uiState, this@MainActivity)()
        }
    }

    /**
     * Builds a Material alert from the resource ids in DialogSpec; a button is added only for each
     * non-null action, and its click goes to a DialogActionClickListener for that action.
     */
    override fun showDialog(dialogData: DialogSpec) {
        MaterialAlertDialogBuilder(this)
            .apply {
                setMessage(getString(dialogData.messageRes))
                setTitle(getString(dialogData.titleRes))
                dialogData.positive?.let {
                    setPositiveButton(
                        getString(it.labelRes),
                        DialogActionClickListener(
                            it,
                        ),
                    )
                }
                dialogData.negative?.let {
                    setNegativeButton(
                        getString(it.labelRes),
                        DialogActionClickListener(
                            it,
                        ),
                    )
                }
                dialogData.neutral?.let {
                    setNeutralButton(
                        getString(it.labelRes),
                        DialogActionClickListener(
                            it,
                        ),
                    )
                }
                // Without a dismissAction the dialog closes only through a button; with one it can
                // be cancelled too, and DismissListener runs whenever the dialog is dismissed.
                setCancelable(false)
                dialogData.dismissAction?.let {
                    setOnDismissListener(
                        DismissListener(
                            it,
                        ),
                    )
                    setCancelable(true)
                }
            }.create()
            .also { it.show() }
    }

    fun applyLocale() {
        // Reapplies the stored locale app-wide and shows this screen again in it.
        AppCompatDelegate.setApplicationLocales(
            LocaleListCompat.create(
                localeServiceUseCase.getLocale(),
            ),
        )
        // recreate rebuilds this activity, so attachBaseContext builds its context again with the
        // new locale.
        recreate()
    }

    /**
     * Runs before onCreate, so the locale is fixed here for this activity's resources to load in
     * it.
     */
    override fun attachBaseContext(newBase: Context) {
        localeServiceUseCase =
            newBase
                .getEntryPoint<MainActivityEntryPoint>(
                    MainActivityEntryPoint::class.java,
                ).getLocaleService()

        // Apply locale
        AppCompatDelegate.setApplicationLocales(
            LocaleListCompat.create(localeServiceUseCase.getLocale()),
        )
        // The base configuration is changed in place and the JVM default locale is set too; the
        // new context built from it makes strings, formats and layout direction follow the stored
        // locale.
        val locale = localeServiceUseCase.getLocale()
        Locale.setDefault(locale)
        val config = newBase.resources.configuration
        config.setLocale(locale)
        config.setLayoutDirection(locale)

        val context = newBase.createConfigurationContext(config)
        super.attachBaseContext(context)
    }

    /**
     * Finds a parent for the snack bar, fills a SnackBarView with text and an icon chosen by the
     * event, and hands both to CustomSnackBar.
     */
    override fun showSnackBar(snackBarEvent: SnackBarEvent) {
        val view = binding.root

        val bindingInfo = snackBarEvent.message
        val variant = snackBarEvent.type

        // Outermost plain FrameLayout, used when no coordinator or content view is found
        var fallback: ViewGroup? = null
        // Walks up from the root through each View parent: the first CoordinatorLayout or the
        // content FrameLayout wins, while every other FrameLayout is stored in fallback, so the
        // last and outermost one is kept. Example: root inside plain FrameLayout A inside the
        // content frame gives the content frame; with no coordinator or content frame above, the
        // highest plain FrameLayout is used.
        val lookup =
            generateSequence(view) { it.parent as? View }
                .firstNotNullOfOrNull { parent ->
                    when (parent) {
                        is CoordinatorLayout -> parent
                        is FrameLayout ->
                            if (parent.id == android.R.id.content) {
                                parent
                            } else {
                                fallback = parent
                                null
                            }
                        else -> null
                    }
                } ?: fallback

        // Reached only when the walk meets neither a CoordinatorLayout nor any FrameLayout.
        val snackbarParent: ViewGroup =
            lookup
                ?: throw IllegalArgumentException(
                    "No suitable parent found from the given view. Please provide a valid view.",
                )

        // Inflated against the parent for its layout params but not attached to it.
        val customView =
            LayoutInflater
                .from(view.context)
                .inflate(
                    LayoutResources.snack_bar_layout,
                    snackbarParent,
                    false,
                ) as SnackBarView

        with(customView) {
            // StringArgs are formatted with their arguments and an Int is a string id; an empty
            // String and any other type fall back to the generic error text.
            text.text =
                when (bindingInfo) {
                    is StringArgs -> getString(bindingInfo.id, *bindingInfo.arguments.toTypedArray())
                    is Int -> getString(bindingInfo)
                    is String -> bindingInfo.ifEmpty { getString(StringIds.something_went_wrong) }
                    else -> getString(StringIds.something_went_wrong)
                }
            // Each type sets its own tint and icon; the pulse animation is set on the image
            // whichever type it is.
            animationImage.let { ui ->
                when (variant) {
                    SnackBarType.Error -> {
                        ui.imageTintList = ContextCompat.getColorStateList(ui.context, ColorResources.danger)
                        ui.setImageResource(DrawableResources.cancel_icon)
                    }

                    SnackBarType.Success -> {
                        ui.imageTintList = ContextCompat.getColorStateList(ui.context, ColorResources.success)
                        ui.setImageResource(DrawableResources.success_icon)
                    }

                    SnackBarType.Warning -> {
                        ui.imageTintList = ContextCompat.getColorStateList(ui.context, ColorResources.primary)
                        ui.setImageResource(DrawableResources.warning_icon)
                    }
                }
                ui.animation =
                    AnimationUtils.loadAnimation(ui.context, AnimationIds.pulse)
            }
        }

        CustomSnackBar(snackbarParent, customView)
            .show()
    }
}
