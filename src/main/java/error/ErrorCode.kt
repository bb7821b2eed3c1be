// Names the first-commit callers use for the error enum and for an error's type.
package error

typealias ErrorCode = errors.ErrorType

val ErrorInfo.code: ErrorCode get() = type
