package app.remote

/**
 * A job type of the directory: id and name.
 */
class JobRemote : NamedRemote()
