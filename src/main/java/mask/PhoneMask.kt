package mask

import android.widget.TextView

/**
 * The mask watcher under the names the personal page calls it by.
 */
typealias PhoneMask = MaskWatcher

fun MaskWatcher.attachTo(textView: TextView) = bind(textView)
