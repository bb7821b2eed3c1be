/*
 * Splash-screen handling for API 31 and up. applyTheme switches to the post-splash theme and
 * watches the decor view, so SplashScreenListener can record decorFitsWindow when the platform
 * adds its splash view. bindCallback stores the exit callback and replaces any earlier pre-draw
 * listener with a new one.
 */
package ui.splash

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import ui.callback.CallbackWrapper

internal class SplashScreenApi31(activity: Activity) : SplashScreenDelegate(activity) {
    private val hierarchyListener: SplashScreenListener = SplashScreenListener(this, activity)
    private var preDrawListener: PreDrawListener? = null
    /**
     * Starts true; SplashScreenListener rewrites it once, when the splash view appears.
     */
    var decorFitsWindow: Boolean = true

    override fun applyTheme() {
        val a: Activity = this.activity
        val theme: Resources.Theme = a.theme
        val out: TypedValue = TypedValue()
        applySplashTheme(theme, out)
        val decor: ViewGroup = a.window.decorView as ViewGroup
        decor.setOnHierarchyChangeListener(this.hierarchyListener)
    }

    override fun bindCallback(callback: CallbackWrapper) {
        setCallback(callback)
        val a: Activity = activity
        val content: View = a.findViewById(android.R.id.content)
        val observer: ViewTreeObserver = content.viewTreeObserver
        // Removal happens only on a live observer, because ViewTreeObserver throws
        // IllegalStateException once it is dead. This keeps repeated bindCallback calls from
        // stacking listeners.
        preDrawListener?.let {
            if (observer.isAlive) {
                observer.removeOnPreDrawListener(it)
            }
        }
        preDrawListener = PreDrawListener(this, content, 1)
        observer.addOnPreDrawListener(preDrawListener)
    }
}
