/*
 * Adds a picked image to the payment page's document list, keeping at most five items. The image
 * size is read on the IO dispatcher. Images that are too large are rejected, and the rest are
 * compressed and appended. Every path ends by emitting a state that enables the add-document
 * button again.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import app.di.component.StringIds
import ralmedex.core.showSnackBarDefault

internal suspend fun PaymentInformationViewModel.addPhotoCoroutine(scope: CoroutineScope, it: Uri?) {
    val documents = uiState.value.documents.toMutableList()
    // A null Uri, or a list that already holds five items, skips all the work and only re-enables
    // the button.
    if (documents.size < 5 && it != null) {
        val size = scope.async(Dispatchers.IO) {
            photoUtils.getImageSize(it)
        }.await()
        // The limit is 1E7F (ten million) in whatever unit getImageSize returns, so a size exactly
        // equal to it still passes.
        if (size > 1E7F) {
            showSnackBarDefault(StringIds.files_most_not_exceed_10mb_total)
            uiState.emit(
                uiState.value.copy(
                    addDocumentButtonEnable = true,
                )
            )
        } else {
            val result = try {
                scope.async {
                    photoUtils.compressImage(it)
                }.await()
            } catch (e: Exception) {
                showSnackBarDefault(StringIds.image_upload_failed)
                uiState.emit(
                    uiState.value.copy(
                        addDocumentButtonEnable = true,
                    )
                )
                return
            }
            documents.add(result)
            uiState.emit(
                uiState.value.copy(
                    documents = documents.toList(),
                    addDocumentButtonEnable = true,
                    addDocumentButtonVisible = documents.size < 5,
                )
            )
        }
    } else {
        uiState.emit(
            uiState.value.copy(
                addDocumentButtonEnable = true,
            )
        )
    }
}
