/*
 * Gson response model for the job type directory; List is nullable and needs a null-check.
 */
package app.response

import com.google.gson.annotations.SerializedName
import app.remote.JobType
import base.BaseResponse

data class ResponseJobTypesDirectory(
    @SerializedName("List")
    var listOfJobTypes: List<JobType>?
) : BaseResponse()
