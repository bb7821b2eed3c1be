/*
 * Starts merchant self-registration and stores the resulting application locally. When collected,
 * the flow first creates a key and sets a placeholder subject, then sends the document data with
 * the public key to the registration repository. If the repository returns a subject, the flow
 * keeps or resets the stored application, writes the identifiers into it, saves it and records the
 * real subject before emitting success. Repository errors are emitted as they are.
 * `submitDocument` is just another name for `invoke`.
 */
package pos.mtn.domain.useCases.merchantRegistrationUseCases

import repository.implementations.merchantRegistration.MerchantApplicationPreferences
import error.ErrorInfo
import errors.ErrorType
import app.keys.EcKeyStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import app.model.Bank
import app.model.ConfirmInformationState
import app.model.ExternalItem
import app.model.JobType
import app.model.Province
import repository.implementations.merchantRegistration.MerchantRegistrationRepository2
import repository.implementations.pos.PosPreferences
import state.DocumentListState

class MerchantRegistrationUseCase2(
    private val keysRepository: EcKeyStore,
    private val posRepository: PosPreferences,
    private val merchantRepository: MerchantRegistrationRepository2,
    private val merchantApplicationStore: MerchantApplicationPreferences,
) {
    suspend operator fun invoke(
        documentType: Long,
        gsm: String,
        documentId: String,
    ): Flow<DocumentListState<Unit>> {

        var resultFlow = withContext(Dispatchers.IO) {
            flow {
                // The key pair has to exist before `getPublicKey`, because that key is sent with
                // the registration request.
                keysRepository.createAndSaveKey()
                // placeholder subject, replaced once registration returns one
                posRepository.setSubject("9000000000000000")
                val publicKey = keysRepository.getPublicKey()
                val result =
                    merchantRepository.createSelfRegistration(documentId, documentType, gsm, publicKey)

                result.data?.let {
                    // If the response has data but no subject, this branch emits nothing, and the
                    // flow may finish without any state.
                    it.subject?.let { subject ->
                        try {
                            val init = ConfirmInformationState(
                                gsm = "",
                                merchantName =  "",
                                address = "",
                                region = ExternalItem(),
                                jobType = JobType(),
                                province = Province(),
                                bank = Bank(),
                                documentId = "",
                            )
                            // For example, with a stored `selfRegId` of "A": subject "A" keeps the
                            // stored fields, while subject "B" or an empty `selfRegId` starts from
                            // the blank `init`.
                            var storeApp = merchantApplicationStore.load()

                            // keep the stored application only if it belongs to the same subject
                            storeApp = if (storeApp.selfRegId.isNotEmpty() && subject == storeApp.selfRegId) {
                                storeApp
                            } else {
                                init
                            }

                            // Positional arguments to `copy` fill the first three constructor
                            // parameters of ConfirmInformationState, in declaration order.
                            storeApp = storeApp.copy(
                                subject,
                                documentId,
                                gsm,
                            )

                            merchantApplicationStore.save(storeApp)
                            // The real subject replaces the placeholder only after the application
                            // is saved, so a failed save leaves the placeholder in place.
                            posRepository.setSubject(subject)
                            emit(DocumentListState(Unit))
                        } catch (exception: Exception) {
                            emit(DocumentListState(ErrorInfo(ErrorType.UNKNOWN_ERROR, exception.toString())))
                        }
                    }
                }

                result.error?.let { emit(DocumentListState(it)) }
            }
        }

        // The flow's upstream body, including the network call, runs on the Main dispatcher.
        return resultFlow.flowOn(Dispatchers.Main)
    }

    suspend fun submitDocument(documentType: Long, gsm: String, documentId: String) = invoke(documentType, gsm, documentId)
}
