/*
 * Fetches one page of a terminal's transaction history and maps it to ExternalHistory. It signs
 * the request, sends it through safeApiCall and branches on the result type like the other
 * repositories.
 */
package repository.implementations.pos

import retrofit2.Retrofit
import error.ErrorInfo
import errors.ErrorType
import state.DocumentListState as SessionEvent
import app.payment.model.ExternalHistory
import app.request.RequestGetHistory
import repository.api.TransactionApi
import repository.utils.networkUtils.ApiCallUtils
import repository.utils.networkUtils.NetworkRequestSigner
import response.GetHistoryMapper
import response.GetHistoryResponse

class PosTransactionRepository(
    serviceLocator: Retrofit,
    private val headerBuilder: NetworkRequestSigner,
) {
    private val transactionApi =
        serviceLocator.create(TransactionApi::class.java)

    /**
     * The arguments pass through unchecked: terminalId becomes sessionNumber, limit becomes
     * elementsCount, and offset becomes offsetCount. For example, offset 20 and limit 10 produce
     * elementsCount 10 with offsetCount 20.
     */
    suspend fun fetchTransaction(
        terminalId: Long,
        offset: Int,
        limit: Int
    ): SessionEvent<ExternalHistory> {
        val body = RequestGetHistory(
            sessionNumber = terminalId,
            elementsCount = limit,
            offsetCount = offset
        )
        val headers = headerBuilder.build(body)

        // A GetHistoryResponse is mapped by GetHistoryMapper, an ErrorInfo passes through, and
        // anything else becomes INTERNAL_SYSTEM_ERROR.
        return when (val response =
            ApiCallUtils.safeApiCall { transactionApi.getHistory(headers, body) }) {
            is GetHistoryResponse -> SessionEvent(GetHistoryMapper.asExternal(response))
            is ErrorInfo -> SessionEvent(response)
            else -> SessionEvent(ErrorInfo(ErrorType.INTERNAL_SYSTEM_ERROR))
        }
    }
}
