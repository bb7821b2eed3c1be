/*
 * Drives a two-step phone payment on the remote service. queryOperation creates the payment and
 * returns an operation number. submitTransfer sends the confirmation, with a hashed code, and
 * returns a Transaction. Each method builds its request, signs it into headers, calls TransferApi
 * through ApiCallUtils.safeApiCall and wraps the result or an ErrorInfo in a SessionEvent.
 */
package repository.implementations.pos.paymentRepositoryImpl

import android.util.Base64
import retrofit2.Retrofit
import api.TransferApi
import errors.ErrorType as ErrorCode
import error.ErrorInfo
import app.payment.model.OperationNumber
import app.payment.model.Transaction
import app.request.PhonePaymentConfirmRequest
import app.request.PhonePaymentCreateRequest
import state.DocumentListState as SessionEvent
import repository.utils.networkUtils.ApiCallUtils
import repository.utils.networkUtils.NetworkRequestSigner
import response.PhonePaymentConfirmResponse
import response.PhonePaymentCreateResponse
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class TransferApiClient(registry: Retrofit, private val headerBuilder: NetworkRequestSigner) {
    private val api: TransferApi = registry.create(TransferApi::class.java)

    suspend fun submitTransfer(
        idOf: Long,
        amount: Long,
        phoneNumber: String,
        email: String,
        transferName: String,
    ): SessionEvent<Transaction> {
        // The pass code is sent as a Base64 SHA-256 digest; an empty string if the digest is unavailable
        val hashPassCode: String = try {
            // The text is encoded as UTF-8 bytes before hashing, so the same string always gives
            // the same digest.
            val mdActual: ByteArray = transferName.toByteArray(Charsets.UTF_8)
            // getInstance throws NoSuchAlgorithmException when no provider offers an algorithm
            // under this name, and that is the only exception the catch below handles.
            val sha = MessageDigest.getInstance("SHA256")
            sha.update(mdActual)
            val digestArray = sha.digest()
            // NO_WRAP keeps the Base64 output on a single line with no line breaks, so it can be
            // sent as one field value.
            Base64.encodeToString(digestArray, Base64.NO_WRAP)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
        // The amount argument is sent as operationNumber and email is sent as guid. The hashed
        // transferName is sent as code.
        val request = PhonePaymentConfirmRequest(
            receiptNumber = idOf,
            gsm = phoneNumber,
            operationNumber = amount,
            code = hashPassCode,
            guid = email,
        )
        val headers = NetworkRequestSigner.buildRequestHeaders(headerBuilder, request)
        // A PhonePaymentConfirmResponse becomes a Transaction built from its transactionNumber. An
        // ErrorInfo is passed through, and any other result becomes INTERNAL_SYSTEM_ERROR.
        return when (val res =
            ApiCallUtils.safeApiCall { api.confirmPhonePayment(headers, request) }) {
            is PhonePaymentConfirmResponse -> SessionEvent(Transaction.of(res.transactionNumber))
            is ErrorInfo -> SessionEvent(res)
            else -> SessionEvent(ErrorInfo(ErrorCode.INTERNAL_SYSTEM_ERROR))
        }
    }

    suspend fun queryOperation(
        idOf: Long,
        phoneNumber: String,
        amount: String
    ): SessionEvent<OperationNumber> {
        // The amount argument is a String and is sent in the guid field, while phoneNumber is sent
        // as phone.
        val request = PhonePaymentCreateRequest(
            receiptNumber = idOf,
            phone = phoneNumber,
            guid = amount
        )
        val headers = NetworkRequestSigner.buildRequestHeaders(headerBuilder, request)
        // A PhonePaymentCreateResponse becomes an OperationNumber built from its operationNumber.
        // Errors and unexpected types are mapped in the same way as in submitTransfer.
        return when (val res = ApiCallUtils.safeApiCall { api.createPhonePayment(headers, request) }) {
            is PhonePaymentCreateResponse -> SessionEvent(OperationNumber.of(res.operationNumber))
            is ErrorInfo -> SessionEvent(res)
            else -> SessionEvent(ErrorInfo(ErrorCode.INTERNAL_SYSTEM_ERROR))
        }
    }
}
