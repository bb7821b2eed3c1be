/*
 * Starts the connectionLost view's animation when given true and stops it when given false.
 */
package pos.mtn_pos.ui.screens

class ProgressToggleCoroutine(
    private val activity: MainActivity
) {
        suspend operator fun invoke(value: Boolean) {
            if (value) {
                activity.binding.connectionLost.startAnimation()
            } else {
                activity.binding.connectionLost.stopAnimation()
            }
        }
    }
