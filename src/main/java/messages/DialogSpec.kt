/*
 * Describes an alert for the view to build, and each of its buttons.
 */
package messages

/**
 * An alert: title and message string resources and up to three buttons. With a dismissAction the
 * dialog may be cancelled, and that action runs when it closes.
 */
data class DialogSpec(
    val titleRes: Int,
    val messageRes: Int,
    val positive: DialogOption? = null,
    val negative: DialogOption? = null,
    val neutral: DialogOption? = null,
    val dismissAction: (() -> Unit)? = null,
)

/**
 * A button: its label string resource and the code run on tap.
 */
data class DialogOption(val labelRes: Int, val listener: () -> Unit)
