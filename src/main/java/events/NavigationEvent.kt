/*
 * Four navigation commands a view model emits: go forward, go up, go forward awaiting a keyed
 * result, or go back delivering one.
 */
package events

import android.os.Bundle
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

/**
 * Navigation requests a view model sends to its view.
 */
sealed class NavigationEvent {
    /**
     * args is NavOptions, not arguments; null keeps the graph's default options.
     */
    data class NavigateTo(val route: NavDirections, val args: NavOptions? = null) : NavigationEvent()

    object NavigateUp : NavigationEvent()

    class NavigateWithResult(
        val route: NavDirections,
        val requestKey: String,
        val callback: (Bundle) -> Unit,
    ) : NavigationEvent()

    class NavigateBackWithResult(val requestKey: String, val result: Bundle) : NavigationEvent()
}
