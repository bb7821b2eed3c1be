package app.model

/**
 * A region of the directory.
 */
class ExternalItem(id: Long = 0L, name: String = "") : LabeledId(id, name)
