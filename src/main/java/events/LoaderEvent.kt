/*
 * Two loader commands: Show with an optional cancel action, and Hide.
 */
package events

sealed class LoaderEvent {
    /**
     * action runs when the user cancels the loader; null makes it not cancelable.
     */
    class Show(val action: (() -> Unit)?) : LoaderEvent()

    object Hide : LoaderEvent()
}
