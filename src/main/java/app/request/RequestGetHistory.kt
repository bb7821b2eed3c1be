package app.request

import V0.b_2
import app.base.Request

/**
 * Every field defaults to zero, so any value left unset is sent as 0.
 */
data class RequestGetHistory(
    @b_2("Session")
    var sessionNumber: Long = 0,
    @b_2("Elements")
    var elementsCount: Int = 0,
    @b_2("Offset")
    var offsetCount: Int = 0
) : Request
