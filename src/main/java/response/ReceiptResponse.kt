/*
 * Wraps a single receipt that Gson parses from the Receipt key.
 */
package response

import com.google.gson.annotations.SerializedName
import app.remote.ReceiptRemote
import base.BaseResponse

/**
 * An absent Receipt key leaves a default ReceiptRemote in place.
 */
data class ReceiptResponse(
    @SerializedName("Receipt")
    var receipt: ReceiptRemote = ReceiptRemote()
) : BaseResponse() {
    override fun toString(): String = "ResponseReceipt(receipt=$receipt)"
}
