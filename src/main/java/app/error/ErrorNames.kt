// Names the first-commit repositories use for the error info and the error enum.
package app.error

typealias ErrorInfo = error.ErrorInfo
typealias ErrorType = errors.ErrorType
