package repository.implementations.pos

import androidx.activity.result.l_2
import app.error.ErrorInfo
import app.error.ErrorType
import app.event.SessionEvent
import app.request.RequestGetZReport
import repository.api.LimitApi
import repository.utils.networkUtils.ApiCallUtils
import repository.utils.networkUtils.NetworkRequestSigner
import response.GetZReportMapper
import response.GetZReportResponse

class PosLimitRepository(
    serviceLocator: l_2,
    private val headerBuilder: NetworkRequestSigner
) {
    private val limitApi = serviceLocator.h(LimitApi::class.java)

    /**
     * merchantId is sent as the id of a RequestGetZReport.
     */
    suspend fun fetchLimit(merchantId: Long): SessionEvent<*> {
        val body = RequestGetZReport(id = merchantId)
        val headers = headerBuilder.build(body)

        // Success returns the report mapped by GetZReportMapper. Any other non-error type becomes
        // INTERNAL_SYSTEM_ERROR.
        return when (val response =
            ApiCallUtils.safeApiCall { limitApi.getZReport(body = body, headers = headers) }) {
            is GetZReportResponse -> SessionEvent(GetZReportMapper.asExternal(response))
            is ErrorInfo -> SessionEvent(response)
            else -> SessionEvent(ErrorInfo(ErrorType.INTERNAL_SYSTEM_ERROR))
        }
    }
}
