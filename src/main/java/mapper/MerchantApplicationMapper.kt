package mapper

import app.model.ConfirmInformationState
import repository.utils.photoUtils.PhotoDocumentStore
import request.RequestConfirmMerchantApplication

/**
 * The saved draft as the request that submits it; each photo goes as Base64 JPEG.
 */
object MerchantApplicationMapper {
    fun map(state: ConfirmInformationState, photoStore: PhotoDocumentStore) =
        RequestConfirmMerchantApplication(
            regionId = state.region.id,
            provinceId = state.province.id,
            merchTypeId = state.job.id,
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
