package pos.mtn.domain.useCases.merchantRegistrationUseCases

import androidx.lifecycle.j0_2
import app.model.ConfirmInformationState

// every kind shares the same backing store
class MerchantApplicationStore(
    private val applicationStore: j0_2,
    kind: Int,
){

    /**
     * Holds no copy of its own: every get and set goes straight to applicationStore.
     */
    var merchantApplication : ConfirmInformationState
    get() = applicationStore.e()
    set(merchantApplication) = applicationStore.m(merchantApplication)
}
