package app.remote

/**
 * A document type of the directory: id and name.
 */
class IdNameRemote : NamedRemote()
