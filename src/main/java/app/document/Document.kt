package app.document

import android.graphics.Bitmap

/**
 * A photo in memory; key is the uid of its file.
 */
class Document(val bitmap: Bitmap?, val key: String)
