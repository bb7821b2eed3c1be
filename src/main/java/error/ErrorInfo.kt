package error

import errors.ErrorType

data class ErrorInfo(val code: ErrorType, val message: String = "")
