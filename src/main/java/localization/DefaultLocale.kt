/*
 * Reads the JVM default locale afresh on every call; it is never cached.
 */
package localization

import java.util.Locale

object DefaultLocale {
    fun get(): Locale = Locale.getDefault()
}
