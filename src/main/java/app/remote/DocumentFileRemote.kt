/*
 * Gson model of a document file; uid and path default to empty strings.
 */
package app.remote

import com.google.gson.annotations.SerializedName

data class DocumentFileRemote (
        @SerializedName("uid")
        val uid: String = "",
        @SerializedName("path")
        val path: String = ""
)
