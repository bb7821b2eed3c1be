/*
 * A transparent dialog fragment that loops a Lottie animation from the assets. Its optional action
 * decides both whether the user may cancel and what runs when they do. Each show records the
 * dialog in a shared weak map keyed by FragmentManager.
 */
package loader

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.di.component.IdResources
import app.di.component.LayoutResources
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import java.util.WeakHashMap

/**
 * Full-screen loader; cancelable only when an action is given, which runs on cancel.
 */
class LoaderDialog(private val action: (() -> Unit)? = null) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This covers back presses and outside taps; with no action the loader stays until it is
        // dismissed in code.
        isCancelable = action != null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(LayoutResources.loading_dialog_layout, container, false)
        view.findViewById<LottieAnimationView>(IdResources.loader).apply {
            setAnimation("anim/loading2.json")
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // Clears the window's default background so only the animation shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Called only on a user cancel; a dismiss from code does not run the action.
        action?.invoke()
    }

    // show only queues the add, so a Hide in the same turn can't find the loader by its tag yet;
    // each manager's last loader is kept here for MainActivity.dismissLoader.
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        shown[manager] = this
    }

    companion object {
        /**
         * A later show on the same manager replaces its entry, so only the newest loader is kept.
         */
        internal val shown = WeakHashMap<FragmentManager, LoaderDialog>()
    }
}
