package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage

import app.document.Document

/**
 * Hands the uid of [document], if not null, to the photo utilities.
 */
internal suspend fun PaymentInformationViewModel.deleteDocumentFile(document: Document?) {
    // A null document, such as one from an unmatched uid, is silently skipped.
    if (document != null) photoUtils.deleteDocument(document.uid)
}
