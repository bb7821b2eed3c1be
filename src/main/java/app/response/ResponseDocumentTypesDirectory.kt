package app.response

import V0.b_2
import app.remote.IdNameRemote
import app.base.BaseResponse

/**
 * listOfDocumentTypes may be null, so check it before iterating, not just for emptiness.
 */
data class ResponseDocumentTypesDirectory(
    @b_2("List")
    var listOfDocumentTypes: List<IdNameRemote>?
) : BaseResponse()
