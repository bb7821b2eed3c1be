// Name the first-commit payment and session clients use for the error enum.
package error

typealias ErrorCode = errors.ErrorType
