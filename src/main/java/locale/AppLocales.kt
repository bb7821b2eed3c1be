/*
 * Fixes the app's two languages as language-only Locale values, with no region.
 */
package locale

import java.util.Locale

val EN: Locale = Locale("en")

val AR: Locale = Locale("ar")

/**
 * The two languages of the app, English first.
 */
object AppLocales {
    @JvmStatic
    fun primary(): Locale = EN

    @JvmStatic
    fun secondary(): Locale = AR
}
