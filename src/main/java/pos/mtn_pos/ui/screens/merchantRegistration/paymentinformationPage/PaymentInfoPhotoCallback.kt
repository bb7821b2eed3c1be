/*
 * Passes photo-picker results to the view model. Kind 1 expects an ActivityResult and takes the
 * Uri from its Intent, while any other kind expects a bare Uri. Both paths hand a Uri that may be
 * null to loadMobilePhotoAction. uploadPhoto loads a stored photo by its uid on the IO dispatcher.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage

import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaymentInfoPhotoCallback(
    private val fragment: PaymentInformationPageFragment,
    private val kind: Int,
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (kind) {
            1 -> {
                // A result of any other type throws ClassCastException here.
                val activityResult = result as ActivityResult
                val model = fragment.viewModel
                val uri = activityResult.data?.data
                model.viewModelScope.launch { model.loadMobilePhotoAction(uri) }
            }
            else -> {
                val uri = result as Uri?
                val model = fragment.viewModel
                model.viewModelScope.launch { model.loadMobilePhotoAction(uri) }
            }
        }
    }

    fun uploadPhoto(photoUid: String) {
        val model = fragment.viewModel
        model.viewModelScope.launch(Dispatchers.IO) { model.loadPhotoAction(photoUid) }
    }
}
