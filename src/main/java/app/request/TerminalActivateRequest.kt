/*
 * Holds the secret, public key and POS serial for a terminal activate call, each a String sent
 * under the Secret, Key and Serial JSON keys.
 */
package app.request

import com.google.gson.annotations.SerializedName
import api.Request

data class TerminalActivateRequest(
    @SerializedName("Secret")
    var secretCode: String,
    @SerializedName("Key")
    var publicKey: String,
    @SerializedName("Serial")
    var serialPosNumber: String
) : Request {
    override fun toString(): String =
        "RequestTerminalActivate(secretCode=$secretCode, publicKey=$publicKey, serialPosNumber=$serialPosNumber)"
}
