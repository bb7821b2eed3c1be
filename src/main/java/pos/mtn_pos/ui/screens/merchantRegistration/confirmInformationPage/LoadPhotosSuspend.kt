package pos.mtn_pos.ui.screens.merchantRegistration.confirmInformationPage

import app.document.Document

/**
 * Returns the draft documents as compressed by photoUtils.
 */
internal suspend fun ConfirmInformationViewModel.loadPhotosSuspend(): List<Document> {
    return photoUtils.compressImages(draft.documents)
}
