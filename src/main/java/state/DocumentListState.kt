/*
 * Both fields are nullable: each secondary constructor sets exactly one of them, but the primary
 * constructor accepts any pair.
 */
package state

import error.ErrorInfo

/**
 * The result of a call: its data, or the error that came instead.
 */
class DocumentListState<out T>(val data: T?, val error: ErrorInfo?) {
    constructor(data: T) : this(data, null)
    constructor(error: ErrorInfo) : this(null, error)
}
