/*
 * Gson reply holding the preview parameters, two invoice numbers and an amount; BaseInvoice fills
 * numberOfCancellingReceipt and RefundInvoice fills numberOfRefundReceipt, and absent keys keep
 * the defaults.
 */
package response

import app.remote.DataFieldsRemote
import base.BaseResponse
import com.google.gson.annotations.SerializedName

data class RefundReceiptInit(
    @SerializedName("Parameters")
    val parameters: List<DataFieldsRemote> = listOf(),
    @SerializedName("BaseInvoice")
    val numberOfCancellingReceipt: Long = 0L,
    @SerializedName("RefundInvoice")
    val numberOfRefundReceipt: Long = 0L,
    @SerializedName("Amount")
    val amount: Long = 0L
) : BaseResponse()
