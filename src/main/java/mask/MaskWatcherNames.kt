package mask

import android.widget.TextView

// The name the personal page calls the mask watcher's bind by.
fun MaskWatcher.attachTo(textView: TextView) = bind(textView)
