package pos.mtn.domain.useCases.merchantRegistrationUseCases

import android.content.SharedPreferences
import app.model.ConfirmInformationState
import app.remote.MerchantApplicationRemote
import app.remote.asEntity
import app.remote.asExternal
import com.google.gson.Gson

/**
 * The registration draft, saved as JSON in the preferences under "merchant_application" (removed
 * by PrinterManager.clearPhotoDocuments). A missing or unreadable draft reads as an empty one.
 */
class MerchantApplicationDraftStore(
    private val preferences: SharedPreferences,
    private val gson: Gson,
) {
    fun load(): ConfirmInformationState {
        val json = preferences.getString(KEY, null) ?: return ConfirmInformationState()
        return try {
            gson.fromJson(json, MerchantApplicationRemote::class.java).asExternal()
        } catch (e: Exception) {
            ConfirmInformationState()
        }
    }

    fun save(state: ConfirmInformationState) {
        preferences.edit().putString(KEY, gson.toJson(state.asEntity())).apply()
    }

    private companion object {
        const val KEY = "merchant_application"
    }
}
