/*
 * Fixes the creation order for every activity built on it: splash, framework creation, layout,
 * then view model observation; the other hooks are left to each subclass.
 */
package ralmedex.core.baseViews

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import events.SnackBarEvent
import messages.DialogSpec

/**
 * Host of the fragments: shows their loader, dialogs and snack bars.
 */
abstract class BaseActivity : AppCompatActivity() {
    abstract val binding: ViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash must be installed before super.onCreate.
        installSplash()
        super.onCreate(savedInstanceState)
        // Runs before observeViewModel, so observation starts once the layout is set up.
        setupLayout()
        observeViewModel()
    }

    abstract fun installSplash()
    abstract fun setupLayout()
    abstract fun observeViewModel()
    abstract fun dismissLoader()
    abstract fun showDialog(dialogData: DialogSpec)
    abstract fun showSnackBar(snackBarEvent: SnackBarEvent)
}
