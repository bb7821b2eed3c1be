/*
 * Builds a ZReport from a Z-report response by copying the session, receipt count and amount and
 * mapping each group.
 */
package response

import app.payment.model.ZReport
import app.remote.asExternal

fun GetZReportResponse.asExternal(): ZReport {
    // A null group list becomes an empty ArrayList.
    return ZReport(
        sessionNumber,
        receipts,
        amount,
        ArrayList(groupRemotes?.map { it.asExternal() } ?: listOf())
    )
}

object GetZReportMapper {
    fun asExternal(response: GetZReportResponse) = response.asExternal()
}
