package repository.implementations.merchantRegistration

import androidx.activity.result.l_2
import app.common.BaseResponse
import app.error.ErrorInfo
import app.error.ErrorType
import app.event.SessionEvent
import app.model.ConfirmInformationState
import app.model.SelfRegistrationId
import app.response.ResponseMerchantRegistration
import mapper.MerchantApplicationMapper
import merchant.request.ConfirmMerchantApplicationRequest
import merchant.request.MerchantRegistrationRequest
import repository.merchantApi.MerchantRegistrationApi
import repository.utils.networkUtils.ApiCallUtils
import repository.utils.networkUtils.NetworkRequestSigner
import repository.utils.photoUtils.PhotoDocumentStore

class MerchantRegistrationRepository2(
    serviceLocator: l_2,
    private val headerBuilder: NetworkRequestSigner,
    private val photoProcessor: PhotoDocumentStore
) {
    private val registrationApi = serviceLocator.h(MerchantRegistrationApi::class.java)

    /**
     * Maps the confirmed state into a request and returns SessionEvent(Unit) on success. An
     * ErrorInfo from the call is passed on unchanged.
     */
    suspend fun submitRegistration(confirmInformation: ConfirmInformationState): SessionEvent<*> {
        val request: ConfirmMerchantApplicationRequest =
            MerchantApplicationMapper.map(confirmInformation, photoProcessor)
        // Headers are built from the mapped request, so mapping has to finish first.
        val headers = headerBuilder.build(request)
        // A response that is neither BaseResponse nor ErrorInfo is reported as
        // INTERNAL_SYSTEM_ERROR, never as success.
        return when (val response = ApiCallUtils.safeApiCall { registrationApi.submitRegistration(request, headers) }) {
            is BaseResponse -> SessionEvent(Unit)
            is ErrorInfo -> SessionEvent(response)
            else -> SessionEvent(ErrorInfo(ErrorType.INTERNAL_SYSTEM_ERROR))
        }
    }

    /**
     * fio is sent as merchantFullName and inn as merchantInn. On success the event carries only
     * selfRegId, wrapped in SelfRegistrationId.
     */
    suspend fun createSelfRegistration(
        fio: String,
        inn: Long,
        phone: String,
        email: String
    ): SessionEvent<*> {
        val request = MerchantRegistrationRequest(
            merchantFullName = fio,
            phone = phone,
            email = email,
            merchantInn = inn
        )
        val headers = headerBuilder.build(request)

        return when (val response =
            ApiCallUtils.safeApiCall { registrationApi.createSelfRegistration(request, headers) }) {
            is ResponseMerchantRegistration -> SessionEvent(SelfRegistrationId(response.selfRegId))
            is ErrorInfo -> SessionEvent(response)
            else -> {
                SessionEvent(ErrorInfo(ErrorType.INTERNAL_SYSTEM_ERROR))
            }
        }
    }
}
