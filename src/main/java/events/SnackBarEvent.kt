package events

import snackbar.SnackBarType

/**
 * message is a StringArgs, a string resource id or a String.
 */
data class SnackBarEvent(val message: Any, val type: SnackBarType = SnackBarType.Error)
