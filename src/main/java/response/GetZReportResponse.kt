/*
 * Holds a Z-report reply that Gson parses: session number, invoice count, total amount, groups and
 * receipt text.
 */
package response

import com.google.gson.annotations.SerializedName
import app.remote.GroupRemote
import base.BaseResponse

/**
 * Every parameter has a default. An absent Groups key leaves one default GroupRemote in the list,
 * while an explicit null leads the mapper to build an empty list.
 */
data class GetZReportResponse(
    @SerializedName("Session")
    var sessionNumber: Long = 0L,
    @SerializedName("Invoices")
    var receipts: Long = 0L,
    @SerializedName("Amount")
    var amount: Long = 0L,
    @SerializedName("Groups")
    var groupRemotes: ArrayList<GroupRemote>? = arrayListOf(GroupRemote()),
    @SerializedName("Receipt")
    var receipt: String = ""
) : BaseResponse() {
    override fun toString(): String =
        "ResponseGetZReport(sessionNumber=$sessionNumber, receipts=$receipts, amount=$amount, groupRemotes=$groupRemotes, receipt=$receipt)"
}
