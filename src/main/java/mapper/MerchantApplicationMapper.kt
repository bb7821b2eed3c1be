/*
 * Builds the merchant-application request from the saved draft: each chosen lookup item
 * contributes only its id, text fields pass straight through, and every saved photo goes through
 * the photo store's Base64 encoder.
 */
package mapper

import app.model.ConfirmInformationState
import repository.utils.photoUtils.PhotoDocumentStore
import request.RequestConfirmMerchantApplication

/**
 * Photo order follows state.documents, and an item left at its default sends id 0.
 */
object MerchantApplicationMapper {
    /**
     * The draft as the server takes it: the chosen items' ids and the photos as Base64 JPEG.
     */
    fun map(state: ConfirmInformationState, photoStore: PhotoDocumentStore) = RequestConfirmMerchantApplication(
        regionId = state.region.id,
        provinceId = state.province.id,
        merchTypeId = state.jobType.id,
        bankId = state.bank.id,
        email = state.mail,
        address = state.address,
        shopName = state.merchantName,
        bankAccount = state.bankAccountNumber,
        commercialRegistration = state.commercialRegistration,
        documentsInBase64 = state.documents.map { photoStore.encodeToBase64(it) },
        ownerBankAccount = state.ownerBankAccount
    )
}
