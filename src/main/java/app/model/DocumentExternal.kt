package app.model

/**
 * A saved photo: the file uid + ".jpg" in the directory path.
 */
class DocumentExternal(var uid: String, var path: String)
