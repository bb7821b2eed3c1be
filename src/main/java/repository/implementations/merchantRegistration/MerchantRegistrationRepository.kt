/*
 * Fetches reference directories for merchant registration over a Retrofit-built DirectoryApi and
 * turns each outcome into a SessionEvent. Every method builds a request object, asks headerBuilder
 * for headers derived from that request, runs the call inside safeApiCall, and then branches on
 * the runtime type of the result. A typed response with a non-null list becomes a success carrying
 * the list converted by asExternal. An ErrorInfo is passed through unchanged, and anything else
 * becomes INTERNAL_SYSTEM_ERROR. The methods share only the api and headerBuilder and keep no
 * mutable state between calls.
 */
package repository.implementations.merchantRegistration

import retrofit2.Retrofit
import api.DirectoryApi
import error.ErrorInfo
import errors.ErrorType
import app.remote.asExternal
import repository.utils.networkUtils.NetworkRequestSigner
import repository.utils.networkUtils.ApiCallUtils.safeApiCall
import request.BanksDirectoryRequest
import request.DocumentTypesDirectoryRequest
import request.JobTypesDirectoryRequest
import request.RequestLoadProvinceDirectory as LoadProvinceDirectoryRequest
import request.RegionsDirectoryRequest
import app.model.Bank
import app.model.ExternalItem
import app.model.IdName
import app.model.JobType
import app.model.Province
import app.response.ResponseBanksDirectory
import app.response.ResponseDocumentTypesDirectory
import app.response.ResponseJobTypesDirectory
import app.response.ResponseProvinceDirectory
import app.response.ResponseRegionsDirectory
import state.DocumentListState as SessionEvent

/**
 * The Retrofit provider is used only to build api, while headerBuilder is kept for signing every
 * request.
 */
class MerchantRegistrationRepository constructor(provider: Retrofit,
                                                 private val headerBuilder: NetworkRequestSigner
) {

    /**
     * Created once per repository instance, so all calls reuse the same DirectoryApi proxy.
     */
    private val api = provider.create(DirectoryApi::class.java)

    suspend fun getBanks(): SessionEvent<List<Bank>> {

        val request = BanksDirectoryRequest
        // Headers are computed from the exact request object sent below, so the request must exist
        // before signing.
        val header = headerBuilder.buildRequestHeaders(request)

        // The block result is not statically narrowed, so the when below decides success or
        // failure purely by what safeApiCall hands back: the response class or an ErrorInfo.
        val responseBanks = safeApiCall {

            api.getBanks(header, request)
        }

        return when (responseBanks) {

            is ResponseBanksDirectory -> {

                val list = responseBanks.listOfBanks

                // A null list is reported as INTERNAL_SYSTEM_ERROR, but an empty list is still a
                // success with zero banks.
                when (list == null) {
                    true -> SessionEvent(ErrorInfo(ErrorType.INTERNAL_SYSTEM_ERROR))
                    else -> SessionEvent(responseBanks.listOfBanks!!.asExternal())
                }
            }

            is ErrorInfo -> SessionEvent(responseBanks)

            else -> SessionEvent(ErrorInfo(ErrorType.INTERNAL_SYSTEM_ERROR))
        }
    }

    /**
     * Same flow as getBanks, but returns IdName items taken from listOfDocumentTypes.
     */
    suspend fun getDocumentTypes(): SessionEvent<List<IdName>> {

        val request = DocumentTypesDirectoryRequest
        val header = headerBuilder.buildRequestHeaders(request)

        val responseDocuments = safeApiCall {
            api.getDocumentTypes(header, request)
        }

        return when (responseDocuments) {
            is ResponseDocumentTypesDirectory -> {

                // A missing document type list fails the same way as a missing bank list.
                val list = responseDocuments.listOfDocumentTypes

                when (list == null) {
                    true -> SessionEvent(ErrorInfo(ErrorType.INTERNAL_SYSTEM_ERROR))
                    else -> SessionEvent(responseDocuments.listOfDocumentTypes!!.asExternal())
                }
            }

            is ErrorInfo -> SessionEvent(responseDocuments)
            else -> SessionEvent(ErrorInfo(ErrorType.INTERNAL_SYSTEM_ERROR))
        }
    }

    /**
     * Same flow as getBanks, returning JobType items from listOfJobTypes.
     */
    suspend fun getJobTypes(): SessionEvent<List<JobType>> {
        val request = JobTypesDirectoryRequest
        val header = headerBuilder.buildRequestHeaders(request)

        val responseJobs = safeApiCall {
            api.getJobTypes(header, request)
        }

        return when (responseJobs) {

            is ResponseJobTypesDirectory -> {

                val list = responseJobs.listOfJobTypes

                // A null listOfJobTypes yields INTERNAL_SYSTEM_ERROR rather than an empty result.
                when (list == null) {
                    true -> SessionEvent(ErrorInfo(ErrorType.INTERNAL_SYSTEM_ERROR))

                    else -> SessionEvent(responseJobs.listOfJobTypes!!.asExternal())
                }
            }

            is ErrorInfo -> SessionEvent(responseJobs)

            else -> SessionEvent(ErrorInfo(ErrorType.INTERNAL_SYSTEM_ERROR))
        }
    }

    /**
     * The only parameterised lookup: regionId goes into the request, so it also shapes the signed
     * headers.
     */
    suspend fun getProvinces(regionId: Long): SessionEvent<List<Province>> {

        // For example, regionId 7 builds a request for 7, and the headers are built from that same
        // request object.
        val request = LoadProvinceDirectoryRequest(regionId)
        val header = headerBuilder.buildRequestHeaders(request)

        val responseProvinces = safeApiCall {
            api.getProvinces(header, request)
        }

        return when (responseProvinces) {
            is ResponseProvinceDirectory -> {

                val list = responseProvinces.listOfProvince

                when (list == null) {
                    true -> SessionEvent(ErrorInfo(ErrorType.INTERNAL_SYSTEM_ERROR))
                    else -> SessionEvent(responseProvinces.listOfProvince!!.asExternal())
                }
            }

            is ErrorInfo -> SessionEvent(responseProvinces)

            else -> SessionEvent(ErrorInfo(ErrorType.INTERNAL_SYSTEM_ERROR))
        }
    }

    /**
     * Same flow as getBanks, returning ExternalItem entries from listOfRegions.
     */
    suspend fun getRegions(): SessionEvent<List<ExternalItem>> {

        val request = RegionsDirectoryRequest
        val header = headerBuilder.buildRequestHeaders(request)

        val responseRegions = safeApiCall {
            api.getRegions(header, request)
        }

        return when (responseRegions) {

            is ResponseRegionsDirectory -> {

                val list = responseRegions.listOfRegions

                // A response without listOfRegions yields INTERNAL_SYSTEM_ERROR, while any other
                // unexpected result type falls to the final else branch.
                when (list == null) {
                    true -> SessionEvent(ErrorInfo(ErrorType.INTERNAL_SYSTEM_ERROR))
                    else -> SessionEvent(responseRegions.listOfRegions!!.asExternal())
                }
            }

            is ErrorInfo -> SessionEvent(responseRegions)

            else -> SessionEvent(ErrorInfo(ErrorType.INTERNAL_SYSTEM_ERROR))
        }
    }
}
