/*
 * Gson response model for the bank directory; List is nullable, so callers must null-check it.
 */
package app.response

import com.google.gson.annotations.SerializedName
import app.remote.BankItemRemote
import base.BaseResponse

data class ResponseBanksDirectory(
    @SerializedName("List")
    var listOfBanks: List<BankItemRemote>?
) : BaseResponse()
