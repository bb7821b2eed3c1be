package app.request

import V0.b_2
import app.base.Request

/**
 * fullCount defaults to false and is a val, so it cannot change after construction.
 */
data class RequestGetZReport (
    @b_2("Session")
    var sessionNumber: Long = 0,
    @b_2("FullCount")
    val fullCount: Boolean = false
) : Request
