/*
 * A thin wrapper over java.security.MessageDigest: feed bytes with update, then call finish once
 * to get the hash.
 */
package security.hash

import java.security.MessageDigest

class MessageDigester internal constructor(algorithm: String) {
    private val digest: MessageDigest

    init {
        // getInstance throws NoSuchAlgorithmException for an unsupported algorithm name.
        this.digest = MessageDigest.getInstance(algorithm)
    }

    /**
     * MessageDigest.digest() also resets the state, so later updates start a new hash.
     */
    fun finish(): ByteArray {
        return this.digest.digest()
    }

    fun update(input: ByteArray, offset: Int, length: Int) {
        this.digest.update(input, offset, length)
    }
}
