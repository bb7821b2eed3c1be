package app.response

import V0.b_2
import app.remote.BankItemRemote
import app.base.BaseResponse

/**
 * listOfBanks is nullable with no default, so readers must handle null as well as empty.
 */
data class ResponseBanksDirectory(
    @b_2("List")
    var listOfBanks: List<BankItemRemote>?
) : BaseResponse()
