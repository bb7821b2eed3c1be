package response

import V0.b_2
import app.remote.ReceiptRemote
import base.BaseResponse

data class ReceiptResponse(
    @b_2("Receipt")
    var receipt: ReceiptRemote = ReceiptRemote()
) : BaseResponse() {
    override fun toString(): String = "ResponseReceipt(receipt=$receipt)"
}
