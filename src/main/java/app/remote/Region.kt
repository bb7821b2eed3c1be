package app.remote

/**
 * A region of the directory: id and name.
 */
class Region : NamedRemote()
