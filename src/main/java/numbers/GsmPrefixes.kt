package numbers

import gsm.supportedPrefixes

/**
 * The operator codes under the name the personal page calls them by.
 */
object GsmPrefixes {
    fun supported() = supportedPrefixes()
}
