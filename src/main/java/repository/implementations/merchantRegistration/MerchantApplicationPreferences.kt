/*
 * Keeps the registration draft as one Gson string, converting to and from the remote form each
 * time.
 */
package repository.implementations.merchantRegistration

import android.content.SharedPreferences
import app.model.ConfirmInformationState
import app.remote.MerchantApplicationRemote
import app.remote.asEntity
import app.remote.asExternal
import com.google.gson.Gson

/**
 * The self-registration draft, kept as JSON under "merchant_application".
 */
class MerchantApplicationPreferences(private val prefs: SharedPreferences, private val gson: Gson) {

    /**
     * A missing key yields an empty remote object, so load never returns null; malformed stored
     * text makes fromJson throw.
     */
    fun load(): ConfirmInformationState =
        (prefs.getString(KEY, null)?.let { gson.fromJson(it, MerchantApplicationRemote::class.java) }
            ?: MerchantApplicationRemote()).asExternal()

    /**
     * apply writes to disk in the background, so save returns before the write.
     */
    fun save(state: ConfirmInformationState) =
        prefs.edit().putString(KEY, gson.toJson(state.asEntity())).apply()

    fun clear() = prefs.edit().remove(KEY).apply()

    private companion object {
        const val KEY = "merchant_application"
    }
}
