/*
 * Keeps one secp256r1 EC private key in SharedPreferences under "key", stored as the Base64 of its
 * PKCS#8 encoding passed through ReceiptType.encode. The init block registers the BouncyCastle
 * provider so that the "SC" KeyFactory lookups can resolve. loadPrivateKey creates and saves a key
 * when the stored value decodes to empty, while getPublicKey returns an empty string in that case.
 * Both methods reread and decode the stored value on every call.
 */
package app.keys

import android.content.SharedPreferences
import android.util.Base64
import app.receipt.ReceiptType
import java.math.BigInteger
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.SecureRandom
import java.security.Security
import java.security.spec.PKCS8EncodedKeySpec
import org.spongycastle.asn1.sec.SECNamedCurves
import org.spongycastle.crypto.generators.ECKeyPairGenerator
import org.spongycastle.crypto.params.ECDomainParameters
import org.spongycastle.crypto.params.ECKeyGenerationParameters
import org.spongycastle.crypto.params.ECPrivateKeyParameters
import org.spongycastle.jce.ECNamedCurveTable
import org.spongycastle.jce.provider.BouncyCastleProvider
import org.spongycastle.jce.spec.ECPrivateKeySpec
import org.spongycastle.jce.spec.ECPublicKeySpec

class EcKeyStore(private val prefs: SharedPreferences) {

    companion object {
        /**
         * Draws a random pair from the low-level generator, keeps only the private scalar d, and
         * rebuilds it as a JCE PrivateKey; BigInteger(1, ...) reads those bytes as a positive
         * magnitude.
         */
        private fun generatePrivateKey(): PrivateKey {
            val spec = SECNamedCurves.getByName("secp256r1")
            val ecParams = ECNamedCurveTable.getParameterSpec("secp256r1")
            val domainParams = ECDomainParameters(spec.curve, spec.g, spec.n, spec.h, spec.seed)
            val keyParams = ECKeyGenerationParameters(domainParams, SecureRandom())
            val gen = ECKeyPairGenerator()
            gen.init(keyParams)
            return KeyFactory
                .getInstance("ECDSA", "SC")
                .generatePrivate(
                    ECPrivateKeySpec(
                        BigInteger(
                            1,
                            (gen.generateKeyPair().private as ECPrivateKeyParameters).d.toByteArray()
                        ),
                        ecParams
                    )
                )
        }
    }

    init {
        Security.addProvider(BouncyCastleProvider())
    }

    /**
     * NO_WRAP keeps line breaks out of the stored string and matches the NO_WRAP decode in both
     * readers.
     */
    private fun saveKey(key: PrivateKey) =
        prefs.edit()
            .putString("key", ReceiptType.encode(Base64.encodeToString(key.encoded, Base64.NO_WRAP)))
            .apply()

    /**
     * Replaces any key already stored.
     */
    fun createAndSaveKey() =
        saveKey(generatePrivateKey())

    fun loadPrivateKey(): PrivateKey? {
        val key = prefs.getString("key", "") ?: ""
        val reversedKey = ReceiptType.decode(key)
        // An empty decoded value makes this method generate, save and return a fresh key, so
        // callers get a key on first use.
        if (reversedKey.isEmpty()) {
            val generatedKey = generatePrivateKey()
            saveKey(generatedKey)
            return generatedKey
        }
        var privateKey: PrivateKey? = null
        // Any decode or parse failure is swallowed and leaves null, so a corrupt stored value
        // yields null and is not replaced.
        try {
            val keyBytes = Base64.decode(reversedKey, Base64.NO_WRAP)
            val keyFactory = KeyFactory.getInstance("ECDSA", "SC")
            val pubkTransform = PKCS8EncodedKeySpec(keyBytes)
            privateKey = keyFactory.generatePrivate(pubkTransform)
        } catch (_: Exception) {}
        return privateKey
    }

    fun getPublicKey(): String {
        val key = prefs.getString("key", "") ?: ""
        val reversedKey = ReceiptType.decode(key)
        // Unlike loadPrivateKey, this method does not generate a key here.
        if (reversedKey.isEmpty()) return ""
        var privateKey: PrivateKey? = null
        try {
            val keyBytes = Base64.decode(reversedKey, Base64.NO_WRAP)
            val keyFactory = KeyFactory.getInstance("ECDSA", "SC")
            val pubkTransform = PKCS8EncodedKeySpec(keyBytes)
            privateKey = keyFactory.generatePrivate(pubkTransform)
        } catch (_: Exception) {}
        if (privateKey != null) {
            // The public point is G multiplied by the private scalar d on secp256r1
            val keyFactory = KeyFactory.getInstance("ECDSA", "SC")
            val ecParams = SECNamedCurves.getByName("secp256r1")
            val domainParams =
                ECDomainParameters(ecParams.curve, ecParams.g, ecParams.n, ecParams.h, ecParams.seed)
            val privateKeySpec = keyFactory.getKeySpec(privateKey, ECPrivateKeySpec::class.java)
            // d.toByteArray() includes a leading zero byte when needed, so the signed constructor
            // recovers the same positive d.
            val publicKeyPoint = domainParams.g.multiply(BigInteger(privateKeySpec.d.toByteArray()))
            val ecSpec = ECNamedCurveTable.getParameterSpec("secp256r1")
            val pubKey =
                keyFactory.generatePublic(ECPublicKeySpec(publicKeyPoint, ecSpec)).encoded
            return Base64.encodeToString(pubKey, Base64.NO_WRAP)
        }
        // Also reached when the stored value could not be parsed.
        return ""
    }
}
