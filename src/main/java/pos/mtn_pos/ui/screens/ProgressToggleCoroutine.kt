package pos.mtn_pos.ui.screens

class ProgressToggleCoroutine(
    private val activity: MainActivity
) : suspend (Boolean) -> Unit {
        /**
         * True shows the loader view; false hides it.
         */
        override suspend operator fun invoke(value: Boolean) {
            if (value) {
                activity.binding.connectionLost.startAnimation()
            } else {
                activity.binding.connectionLost.stopAnimation()
            }
        }
    }
