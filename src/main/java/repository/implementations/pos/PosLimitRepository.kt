/*
 * Fetches a Z-report and maps it to the app's ZReport model. It follows the same sign, call and
 * branch steps as the other repositories. A GetZReportResponse goes through GetZReportMapper, an
 * ErrorInfo passes through, and any other result becomes INTERNAL_SYSTEM_ERROR.
 */
package repository.implementations.pos

import retrofit2.Retrofit
import error.ErrorInfo
import errors.ErrorType
import state.DocumentListState as SessionEvent
import app.payment.model.ZReport
import app.request.RequestGetZReport
import repository.api.LimitApi
import repository.utils.networkUtils.ApiCallUtils
import repository.utils.networkUtils.NetworkRequestSigner
import response.GetZReportMapper
import response.GetZReportResponse

class PosLimitRepository(
    serviceLocator: Retrofit,
    private val headerBuilder: NetworkRequestSigner
) {
    private val limitApi = serviceLocator.create(LimitApi::class.java)

    suspend fun fetchLimit(merchantId: Long): SessionEvent<ZReport> {
        // merchantId is sent as sessionNumber, so for merchantId 42 the body is
        // RequestGetZReport(sessionNumber = 42).
        val body = RequestGetZReport(sessionNumber = merchantId)
        val headers = headerBuilder.build(body)

        // Named arguments bind body and headers to the right parameters whatever order getZReport
        // declares.
        return when (val response =
            ApiCallUtils.safeApiCall { limitApi.getZReport(body = body, headers = headers) }) {
            is GetZReportResponse -> SessionEvent(GetZReportMapper.asExternal(response))
            is ErrorInfo -> SessionEvent(response)
            else -> SessionEvent(ErrorInfo(ErrorType.INTERNAL_SYSTEM_ERROR))
        }
    }
}
