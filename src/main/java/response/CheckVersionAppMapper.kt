/*
 * Maps a version-check response to an UpdateIntent: a null link becomes empty, any nonzero
 * versionCode gives true, and a null Mandatory gives false.
 */
package response

import update.UpdateIntent

fun CheckVersionAppResponse.asEntity(): UpdateIntent {
    return UpdateIntent(
        link ?: "",
        versionCode != 0,
        mandatoryUpdate ?: false
    )
}

object CheckVersionAppMapper {
    fun asEntity(response: CheckVersionAppResponse) = response.asEntity()
}
