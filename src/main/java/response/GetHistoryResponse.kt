/*
 * Holds one page of receipt history that Gson parses from the Total and Invoices keys.
 */
package response

import com.google.gson.annotations.SerializedName
import app.remote.ReceiptRemote
import base.BaseResponse

/**
 * Every parameter has a default, so an absent Invoices key leaves receipts null, which the mapper
 * reads as the end.
 */
data class GetHistoryResponse(
    @SerializedName("Total")
    var totalReceipts: Int = 0,
    @SerializedName("Invoices")
    var receipts: ArrayList<ReceiptRemote>? = null
) : BaseResponse() {
    override fun toString(): String = "ResponseGetHistory(" +
            "totalReceipts=$totalReceipts, " +
            "receipts=$receipts)"
}
