// A document's key in the photo list: its uid.
package app.document

/**
 * Computed on every read and never stored, so it always equals uid.
 */
val Document.key: String get() = uid
