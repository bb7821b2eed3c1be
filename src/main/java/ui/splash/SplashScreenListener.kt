/*
 * Watches the decor view's children for the platform SplashScreenView. On the first one it
 * measures how system window insets resolve from the splash root, stores the result in the
 * delegate's decorFitsWindow, and then unregisters itself from the decor view. Because of that,
 * later child additions are never examined.
 */
package ui.splash

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.window.SplashScreenView
import insets.InsetsBuilderFactory

class SplashScreenListener internal constructor(private val delegate: SplashScreenApi31, private val activity: Activity) : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View?, child: View?) {
        if (child is SplashScreenView) {
            val insets: WindowInsets = InsetsBuilderFactory.newBuilder().build()
            // Begins as a non-empty rect spanning the whole int range, so any shrink to empty
            // comes from computeSystemWindowInsets.
            val tmpRect: Rect = Rect(Int.MIN_VALUE, Int.MIN_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)
            var consumed: WindowInsets = child.rootView.computeSystemWindowInsets(insets, tmpRect)
            // Works out to: decorFitsWindow is false only when the same insets instance comes back
            // and the rect is empty.
            val inconsistent: Boolean = !(consumed !== insets || !tmpRect.isEmpty)
            delegate.decorFitsWindow = !inconsistent
            (activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(null)
        }
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {
        // Do nothing
    }
}
