// Takes the mask watcher off its text view.
package app.filter

import ru.tinkoff.decoro.watchers.MaskFormatWatcher

/**
 * Only delegates to the decoro watcher's own removeFromTextView.
 */
fun MaskFormatWatcher.detachFromView() = removeFromTextView()
