/*
 * A settings fetch keyed by a header value and identifier, returned wrapped.
 */
package repository.interfaces

import app.payment.model.Settings
import state.DocumentListState

interface PosSettingsSource {
    suspend fun loadSettings(headerValue: String, identifier: String): DocumentListState<Settings>
}
