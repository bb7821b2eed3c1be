/*
 * A province: id and name plus regionId, defaulting to 0.
 */
package app.model

class Province(id: Long = 0L, name: String = "", val regionId: Long = 0L) : LabeledId(id, name)
