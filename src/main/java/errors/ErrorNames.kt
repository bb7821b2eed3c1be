// Names the first-commit network utilities use for the error enum and the error info.
package errors

typealias ErrorCode = ErrorType
typealias ErrorInfo = error.ErrorInfo
