/*
 * Compresses the draft's document images through photoUtils into a new ArrayList.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.confirmInformationPage

internal suspend fun ConfirmInformationViewModel.loadPhotosSuspend(): ArrayList<*> {
    return ArrayList(photoUtils.compressImages(draft.documents))
}
