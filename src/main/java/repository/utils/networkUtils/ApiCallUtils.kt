/*
 * Wraps a Retrofit call so that failures come back as ErrorInfo values instead of exceptions. The
 * top-level safeApiCall only delegates to the object's version.
 */
package repository.utils.networkUtils

import base.BaseResponse
import error.ErrorInfo
import errors.ErrorType as ErrorCode
import java.io.IOException
import kotlinx.coroutines.CancellationException
import retrofit2.Response

object ApiCallUtils {
    // Returns the successful BaseResponse body, or an ErrorInfo describing the failure.
    suspend fun safeApiCall(block: suspend () -> Response<*>): Any =
        try {
            block().run {
                // On HTTP success, a body that is null or not a BaseResponse yields
                // INTERNAL_SYSTEM_ERROR. A BaseResponse that reports failure maps its errorNumber,
                // defaulting to 0, to an ErrorInfo. Any other HTTP status maps its code and
                // message.
                if (isSuccessful) {
                    (body() as? BaseResponse)?.let {
                        if (it.isSuccessful()) it
                        else ErrorInfo(
                            ErrorCode.fromCode(it.errorNumber ?: 0),
                            it.errorMsg ?: "",
                        )
                    } ?: ErrorInfo(ErrorCode.INTERNAL_SYSTEM_ERROR)
                } else ErrorInfo(ErrorCode.fromCode(code()), message())
            }
        } catch (ex: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation still propagates.
            throw ex
        } catch (ex: IOException) {
            ErrorInfo(ErrorCode.CONNECTION_ERROR)
        } catch (ex: Exception) {
            ErrorInfo(ErrorCode.UNKNOWN_ERROR)
        }
}

suspend fun safeApiCall(block: suspend () -> Response<*>): Any = ApiCallUtils.safeApiCall(block)
