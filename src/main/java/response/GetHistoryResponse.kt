package response

import V0.b_2
import app.remote.ReceiptRemote
import base.BaseResponse

data class GetHistoryResponse(
    @b_2("Total")
    var totalReceipts: Int = 0,
    @b_2("Invoices")
    var receipts: ArrayList<ReceiptRemote>? = null
) : BaseResponse() {
    override fun toString(): String = "ResponseGetHistory(" +
            "totalReceipts=$totalReceipts, " +
            "receipts=$receipts)"
}
