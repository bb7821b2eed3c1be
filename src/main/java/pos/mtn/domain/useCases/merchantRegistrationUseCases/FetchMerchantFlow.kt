package pos.mtn.domain.useCases.merchantRegistrationUseCases

import androidx.lifecycle.j0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import repository.implementations.merchantRegistration.MerchantRegistrationRepository2
import state.SessionEvent

class FetchMerchantFlow(
    private val session: RegistrationSession,
    private val viewModelStore: j0_2,
    private val repository: MerchantRegistrationRepository2,
) {
    suspend operator fun invoke(): Flow<SessionEvent> {
        return withContext(Dispatchers.IO) {
            flow {
                val merchant = viewModelStore.e()

                // data and error are checked independently. When both are set, success is emitted
                // and then the error; when neither is set, nothing is emitted.
                val result = repository.submitRegistration(merchant)
                result.data?.let {
                    // Runs before the emit, so the session is already updated when collectors
                    // receive the success event.
                    session.onRegistrationSubmitted()
                    emit(SessionEvent(Unit))
                }

                result.error?.let {
                    emit(SessionEvent(it))
                }

            }
                .flowOn(Dispatchers.Main)
        }


    }
}
