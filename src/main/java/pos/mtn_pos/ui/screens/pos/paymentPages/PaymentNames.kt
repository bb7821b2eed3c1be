package pos.mtn_pos.ui.screens.pos.paymentPages

import error.ErrorInfo
import errors.ErrorType

/**
 * Names the first-commit callers of the payment pages use for the error's type.
 */
internal val ErrorInfo.code: ErrorType get() = type
