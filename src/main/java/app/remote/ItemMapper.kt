/*
 * Converts items between ExternalItem and the Region entity, copying id and name.
 */
package app.remote

import app.model.ExternalItem
import app.remote.Region as ItemEntity

internal fun ExternalItem.asEntity() = ItemEntity().apply {
    // The qualified receiver is needed because, inside apply, a bare id refers to the new entity.
    id = this@asEntity.id
    name = this@asEntity.name
}

internal fun ItemEntity.asExternal() = ExternalItem(id = id, name = name)

internal fun List<ExternalItem>.asEntity() = this.map { it.asEntity() }

internal fun List<ItemEntity>.asExternal() = this.map { it.asExternal() }
