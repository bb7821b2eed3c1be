// Name the first-commit registration page classes use for the attached document.
package document

typealias Document = app.document.Document
