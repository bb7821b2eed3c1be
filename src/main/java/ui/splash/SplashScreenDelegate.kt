/*
 * Base splash-screen delegate. It applies the post-splash theme and, through bindCallback, stores
 * the exit callback and hooks a PreDrawListener on the content view. Subclasses override both
 * steps, and the callback stays DisabledFeature until one is bound.
 */
package ui.splash

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import app.window.compat.DisabledFeature
import ui.callback.CallbackWrapper

internal open class SplashScreenDelegate(val activity: Activity) {
    var callback: ExitAnimationListener = DisabledFeature()
        private set

    open fun applyTheme() {
        val resTV: TypedValue = TypedValue()
        val theme: Resources.Theme = activity.theme

        // All these lookups write into the same resTV, so each one overwrites the last before
        // applySplashTheme reuses it.
        theme.resolveAttribute(Attributes.windowSplashScreenBackground, resTV, true)
        if (theme.resolveAttribute(Attributes.windowSplashScreenAnimatedIcon, resTV, true)) {
            theme.getDrawable(resTV.resourceId) // animated icon
        }
        theme.resolveAttribute(Attributes.splashScreenIconSize, resTV, true)
        applySplashTheme(theme, resTV)
    }

    open fun bindCallback(callback: CallbackWrapper) {
        this.callback = callback
        val a = activity
        val content: View = a.findViewById<View>(android.R.id.content)
        // Unlike the API 31 subclass, this keeps no reference to the listener, so a second call
        // adds another one.
        content.viewTreeObserver.addOnPreDrawListener(PreDrawListener(this, content, 0))
    }

    protected fun applySplashTheme(theme: Resources.Theme, outValue: TypedValue) {
        // The theme switches only when the attribute resolves to a non-zero resource id; 0 means
        // no resource.
        if (theme.resolveAttribute(Attributes.postSplashScreenTheme, outValue, true)) {
            val postSplashTheme: Int = outValue.resourceId
            if (postSplashTheme != 0) {
                activity.setTheme(postSplashTheme)
            }
        }
    }

    /**
     * Lets subclasses set the callback, because the property's setter is private.
     */
    fun setCallback(callback: CallbackWrapper) {
        this.callback = callback
    }
}
