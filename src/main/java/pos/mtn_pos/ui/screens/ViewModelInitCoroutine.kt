/*
 * Suspending wrapper that calls the view model's loadActions when invoked.
 */
package pos.mtn_pos.ui.screens

class ViewModelInitCoroutine(
    private val model: MainActivityViewModel
) {
        suspend operator fun invoke() {
            model.loadActions()
        }
    }
