/*
 * Builds the header map for signed API requests. Each request is serialized with Gson, signed with
 * SHA256withECDSA using the key from EcKeyStore, and Base64-encoded. The signature is combined
 * with the request name, a subject from PosPreferences and the stored language.
 * buildRequestHeaders, build and the companion helper all end in buildHeaders.
 */
package repository.utils.networkUtils

import app.keys.EcKeyStore
import logging.Logger
import com.google.gson.Gson
import extensions.name
import java.security.Signature
import api.Request
import org.spongycastle.util.encoders.Base64
import repository.implementations.pos.PosPreferences
import repository.implementations.utils.LocaleRepository

class NetworkRequestSigner(
    private val keysRepository: EcKeyStore,
    private val posRepository: PosPreferences,
    private val localeRepository: LocaleRepository,
    private val gson: Gson,
) {

    private val connectionHeader = "close"

    fun buildRequestHeaders(request: Request): HashMap<String, String> {
        val subject = posRepository.getSubject()
        return buildHeaders(request, subject)
    }

    /**
     * The default subject is read at call time, and callers may pass a different one.
     */
    fun build(request: Request, subject: String = posRepository.getSubject()) = buildHeaders(request, subject)

    fun buildHeaders(request: Request, subject: String): HashMap<String, String> {
        // Accept-Language carries only the language code from LocaleRepository, for example "en".
        return hashMapOf(
            "Connection" to connectionHeader,
            "X-Signature" to buildSignature(request),
            "Request-Name" to request.name(),
            "Subject" to subject,
            "Accept-Language" to localeRepository.getLocale().language
        )
    }

    // Signs the request's JSON form with the stored EC private key; empty on failure.
    private fun buildSignature(request: Request): String = try {
        Signature.getInstance("SHA256WithECDSA").apply {
            initSign(keysRepository.loadPrivateKey())
            val requestAsJson = gson.toJson(request)
            // The signed bytes are the UTF-8 encoding of the Gson JSON, so the verifier must check
            // against the same serialization.
            update(requestAsJson.toByteArray())
        }.let { signature ->
            Base64.toBase64String(signature.sign())
        }
    } catch (e: Exception) {
        Logger.error("Signature error: $e")
        ""
    }

    companion object {
        fun buildRequestHeaders(signer: NetworkRequestSigner, request: Request) = signer.buildRequestHeaders(request)
    }
}
