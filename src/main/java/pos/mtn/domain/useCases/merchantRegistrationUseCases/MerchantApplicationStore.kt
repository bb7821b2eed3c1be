package pos.mtn.domain.useCases.merchantRegistrationUseCases

import app.model.ConfirmInformationState

// every kind shares the same backing store
class MerchantApplicationStore(
    private val applicationStore: MerchantApplicationDraftStore,
    kind: Int,
){

    /**
     * Holds no copy of its own: every get and set goes straight to applicationStore.
     */
    var merchantApplication : ConfirmInformationState
    get() = applicationStore.load()
    set(merchantApplication) = applicationStore.save(merchantApplication)
}
