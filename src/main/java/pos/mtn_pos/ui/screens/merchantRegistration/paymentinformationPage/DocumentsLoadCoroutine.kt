/*
 * Collects the use case's bank list flow through DocumentStateCollector, suspending until that
 * flow completes.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage

import app.model.Bank
import kotlinx.coroutines.flow.Flow
import state.DocumentListState

internal suspend fun PaymentInformationViewModel.documentsLoadCoroutine() {
    val states =
        useCase
            .execute()
    (states as Flow<DocumentListState<List<Bank>>>)
        .collect(DocumentStateCollector(this))
}
