package response

import V0.b_2
import app.remote.GroupRemote
import base.BaseResponse

data class GetZReportResponse(
    @b_2("Session")
    var sessionNumber: Long = 0L,
    @b_2("Invoices")
    var receipts: Long = 0L,
    @b_2("Amount")
    var amount: Long = 0L,
    @b_2("Groups")
    var groupRemotes: ArrayList<GroupRemote>? = arrayListOf(GroupRemote()),
    @b_2("Receipt")
    var receipt: String = ""
) : BaseResponse() {
    override fun toString(): String =
        "ResponseGetZReport(sessionNumber=$sessionNumber, receipts=$receipts, amount=$amount, groupRemotes=$groupRemotes, receipt=$receipt)"
}
