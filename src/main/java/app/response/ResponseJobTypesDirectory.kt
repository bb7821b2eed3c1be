package app.response

import V0.b_2
import app.remote.JobRemote
import app.base.BaseResponse

/**
 * listOfJobTypes has no default and is nullable; callers must guard against null.
 */
data class ResponseJobTypesDirectory(
    @b_2("List")
    var listOfJobTypes: List<JobRemote>?
) : BaseResponse()
