/*
 * Reduces a SessionResponse to its session number, which is zero when the reply lacks Session.
 */
package response

object SessionNumberMapper {
    fun asExternal(response: SessionResponse): Long = response.sessionNumber
}
