/*
 * Gives typed property access to the merchant application kept in preferences. Each get loads it
 * from `applicationStore` and each set or `save` call writes it back there.
 */
package pos.mtn.domain.useCases.merchantRegistrationUseCases

import repository.implementations.merchantRegistration.MerchantApplicationPreferences
import app.model.ConfirmInformationState

// every kind shares the same backing store
class MerchantApplicationStore(
    private val applicationStore: MerchantApplicationPreferences,
    kind: Int,
){

    /**
     * Nothing is cached in this object, so every read goes back to the preferences.
     */
    var merchantApplication : ConfirmInformationState
    get() = applicationStore.load()
    set(merchantApplication) = applicationStore.save(merchantApplication)

    fun save(merchantApplication: ConfirmInformationState) = applicationStore.save(merchantApplication)
}
