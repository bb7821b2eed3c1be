/*
 * An update offer: a download link, whether an update exists, and whether it is mandatory.
 */
package update

data class UpdateIntent(val link: String, val updateIsAvailable: Boolean, val mandatoryUpdate: Boolean)
