package app.request

import V0.b_2
import api.Request

data class TerminalActivateRequest(
    @b_2("Secret")
    var secretCode: String,
    @b_2("Key")
    var publicKey: String,
    @b_2("Serial")
    var serialPosNumber: String
) : Request {
    /**
     * Printed name is RequestTerminalActivate, not the class name, and every field is listed in
     * order.
     */
    override fun toString(): String =
        "RequestTerminalActivate(secretCode=$secretCode, publicKey=$publicKey, serialPosNumber=$serialPosNumber)"
}
