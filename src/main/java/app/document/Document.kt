package app.document

import android.graphics.Bitmap

/** A photo of a document, stored under its uid. */
data class Document(
    val bitmap: Bitmap?,
    val uid: String
)
