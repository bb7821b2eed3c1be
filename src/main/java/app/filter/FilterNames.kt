// Name the first-commit masked filter uses for taking its watcher off the text view.
package app.filter

import ru.tinkoff.decoro.watchers.MaskFormatWatcher

fun MaskFormatWatcher.detachFromView() = removeFromTextView()
