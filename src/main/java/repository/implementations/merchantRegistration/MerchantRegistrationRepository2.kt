/*
 * Sends two signed merchant-registration calls and turns each reply into a SessionEvent. Each
 * method builds a request and asks the signer for headers for that request. It then runs the call
 * inside ApiCallUtils.safeApiCall and branches on the result's runtime type: the expected response
 * becomes a value event, an ErrorInfo is passed through as an error event, and anything else
 * becomes INTERNAL_SYSTEM_ERROR. The photo store is used only by the mapper that builds the
 * confirmation request.
 */
package repository.implementations.merchantRegistration

import retrofit2.Retrofit
import base.BaseResponse
import error.ErrorInfo
import errors.ErrorType
import state.DocumentListState as SessionEvent
import app.model.ConfirmInformationState
import app.model.SelfRegistrationId
import app.response.ResponseMerchantRegistration
import mapper.MerchantApplicationMapper
import request.RequestConfirmMerchantApplication as ConfirmMerchantApplicationRequest
import request.RequestMerchantRegistration as MerchantRegistrationRequest
import repository.merchantApi.MerchantRegistrationApi
import repository.utils.networkUtils.ApiCallUtils
import repository.utils.networkUtils.NetworkRequestSigner
import repository.utils.photoUtils.PhotoDocumentStore

class MerchantRegistrationRepository2(
    serviceLocator: Retrofit,
    private val headerBuilder: NetworkRequestSigner,
    private val photoProcessor: PhotoDocumentStore
) {
    /**
     * The API proxy is created once per repository from the injected Retrofit instance, which is
     * not kept as a field.
     */
    private val registrationApi = serviceLocator.create(MerchantRegistrationApi::class.java)

    /**
     * A BaseResponse reply is reduced to SessionEvent(Unit), so the caller learns that the call
     * succeeded but gets no payload from it.
     */
    suspend fun submitRegistration(confirmInformation: ConfirmInformationState): SessionEvent<Unit> {
        val request: ConfirmMerchantApplicationRequest =
            MerchantApplicationMapper.map(confirmInformation, photoProcessor)
        val headers = headerBuilder.build(request)
        // The call result is bound inside the when, so the ErrorInfo branch can pass the
        // smart-cast value on unchanged.
        return when (val response = ApiCallUtils.safeApiCall { registrationApi.submitRegistration(headers, request) }) {
            is BaseResponse -> SessionEvent(Unit)
            is ErrorInfo -> SessionEvent(response)
            else -> SessionEvent(ErrorInfo(ErrorType.INTERNAL_SYSTEM_ERROR))
        }
    }

    /**
     * On success the event carries only SelfRegId, wrapped in SelfRegistrationId.
     */
    suspend fun createSelfRegistration(
        documentId: String,
        documentType: Long,
        gsm: String,
        publicKey: String
    ): SessionEvent<SelfRegistrationId> {
        // Arguments are passed by name, so documentType can come last here whatever order the
        // request class declares.
        val request = MerchantRegistrationRequest(
            documentId = documentId,
            gsm = gsm,
            publicKey = publicKey,
            documentType = documentType
        )
        val headers = headerBuilder.build(request)

        return when (val response =
            ApiCallUtils.safeApiCall { registrationApi.createSelfRegistration(headers, request) }) {
            is ResponseMerchantRegistration -> SessionEvent(SelfRegistrationId(response.selfRegId))
            is ErrorInfo -> SessionEvent(response)
            else -> {
                // Any result that is neither ResponseMerchantRegistration nor ErrorInfo is
                // reported as an internal system error, never as success.
                SessionEvent(ErrorInfo(ErrorType.INTERNAL_SYSTEM_ERROR))
            }
        }
    }
}

// The self-registration id the server answers with.
private val ResponseMerchantRegistration.selfRegId get() = SelfRegId
