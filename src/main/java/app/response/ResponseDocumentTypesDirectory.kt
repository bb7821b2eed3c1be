/*
 * Gson response model for the document type directory; List is nullable, so callers must
 * null-check it.
 */
package app.response

import com.google.gson.annotations.SerializedName
import app.remote.DocumentType
import base.BaseResponse

data class ResponseDocumentTypesDirectory(
    @SerializedName("List")
    var listOfDocumentTypes: List<DocumentType>?
) : BaseResponse()
