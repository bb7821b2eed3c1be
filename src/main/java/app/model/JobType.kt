/*
 * A job type holding only the id and name it inherits.
 */
package app.model

class JobType(id: Long = 0L, name: String = "") : LabeledId(id, name)
