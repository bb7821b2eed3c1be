/*
 * Stores the user's chosen language code in SharedPreferences and rebuilds a Locale from it,
 * falling back to the DefaultLocale language when nothing is stored.
 */
package repository.implementations.utils

import android.content.SharedPreferences
import java.util.Locale
import localization.DefaultLocale

class LocaleRepository(
    private val sharedPreferences: SharedPreferences,
) {

    fun getLocale(): Locale {
        val default = DefaultLocale.get().language
        val code = sharedPreferences.getString(PREF_LOCALE, default)
        return Locale(code ?: DefaultLocale.get().language)
    }

    fun setLocale(locale: Locale) {
        // Only the language code is saved, so any country or variant is lost.
        sharedPreferences.edit()
            .putString(PREF_LOCALE, locale.language)
            .apply()
    }

    companion object {
        private const val PREF_LOCALE = "user_locale"
    }
}
