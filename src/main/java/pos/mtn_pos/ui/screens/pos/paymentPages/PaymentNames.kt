package pos.mtn_pos.ui.screens.pos.paymentPages

import error.ErrorInfo
import errors.ErrorType

/**
 * The error's type, which the payment pages' collectors read as its code.
 */
internal val ErrorInfo.code: ErrorType get() = type
