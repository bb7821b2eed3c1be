// Name the first-commit photo list uses for a document's uid.
package app.document

val Document.key: String get() = uid
