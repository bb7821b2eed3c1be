/*
 * Forwards to supportedPrefixes, getting a new list on each call.
 */
package numbers

import gsm.supportedPrefixes

/**
 * The operator codes the network serves, as supportedPrefixes lists them.
 */
object GsmPrefixes {
    fun supported() = supportedPrefixes()
}
