package app.model

/**
 * A document type of the directory.
 */
class IdName(id: Long = 0L, name: String = "") : LabeledId(id, name)
