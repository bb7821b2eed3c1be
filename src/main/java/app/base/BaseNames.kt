// Names the first-commit request and response classes use for the request interface and the
// response base class.
package app.base

typealias Request = api.Request
typealias BaseResponse = base.BaseResponse
