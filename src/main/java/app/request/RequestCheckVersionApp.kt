package app.request

import V0.b_2
import app.base.Request

/**
 * currentVersionCode has no default and is a val, fixed once the request is built.
 */
data class RequestCheckVersionApp(
    @b_2("VersionCode")
    val currentVersionCode: Int
) : Request
