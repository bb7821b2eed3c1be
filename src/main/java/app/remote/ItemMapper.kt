package app.remote

import app.model.ExternalItem

internal fun ExternalItem.asEntity() = Region().apply {
    id = this@asEntity.id
    name = this@asEntity.name
}

/**
 * Builds the item from the entity's id and name only.
 */
internal fun Region.asExternal() = ExternalItem(id = id, name = name)

internal fun List<ExternalItem>.asEntity() = this.map { it.asEntity() }

/**
 * Keeps the list order, one item per entity.
 */
internal fun List<Region>.asExternal() = this.map { it.asExternal() }
