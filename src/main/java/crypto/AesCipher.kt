/*
 * Decrypts and encrypts data with AES in CBC mode, using the key and IV given at construction.
 * Each call builds a fresh Cipher, so no cipher state is shared between calls. Any failure, such
 * as a bad key length or bad padding, is logged and returned as an empty byte array.
 */
package crypto

import logging.Logger
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AesCipher(private val key: ByteArray, private val iv: ByteArray) {
    private val algorithm = "AES/CBC/PKCS7Padding"
    fun decrypt(data: ByteArray): ByteArray {
        try {
            val cipher = Cipher.getInstance(algorithm)
            cipher.init(
                Cipher.DECRYPT_MODE,
                SecretKeySpec(key, "AES"),
                IvParameterSpec(iv)
            )
            return cipher.doFinal(data)
        } catch (ex: Exception) {
            Logger.log("decrypt ee: $ex")
        }
        return byteArrayOf()
    }

    fun encrypt(input: String): ByteArray {
        try {
            val cipher = Cipher.getInstance(algorithm)
            cipher.init(
                Cipher.ENCRYPT_MODE,
                SecretKeySpec(key, "AES"),
                IvParameterSpec(iv)
            )
            // The text is encoded as UTF-8, which is Kotlin's default for toByteArray.
            return cipher.doFinal(input.toByteArray())
        } catch (ex: Exception) {
            Logger.log("encrypt ee: $ex")
        }

        return byteArrayOf()
    }
}
