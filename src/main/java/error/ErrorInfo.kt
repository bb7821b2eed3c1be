/*
 * Pairs an error type with message text, empty by default.
 */
package error

import errors.ErrorType

data class ErrorInfo(val type: ErrorType, val message: String = "")
