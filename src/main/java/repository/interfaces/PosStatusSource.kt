/*
 * A parameterless config fetch, its settings returned wrapped in a result state.
 */
package repository.interfaces

import app.payment.model.Settings
import state.DocumentListState

interface PosStatusSource {
    suspend fun loadConfig(): DocumentListState<Settings>
}
