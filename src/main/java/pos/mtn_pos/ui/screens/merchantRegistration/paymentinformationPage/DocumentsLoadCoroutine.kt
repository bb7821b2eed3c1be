package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage

/**
 * Suspends until the use case flow completes; each state goes to a DocumentStateCollector.
 */
internal suspend fun PaymentInformationViewModel.documentsLoadCoroutine() {
    useCase
        .execute()
        .collect(DocumentStateCollector(this))
}
