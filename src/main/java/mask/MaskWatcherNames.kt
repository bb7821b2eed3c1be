package mask

import android.widget.TextView

// Binds the mask watcher to textView, as bind does.
fun MaskWatcher.attachTo(textView: TextView) = bind(textView)
