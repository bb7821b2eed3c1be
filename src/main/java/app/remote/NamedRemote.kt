/*
 * Base class for remote items that carry a JSON id and name.
 */
package app.remote

import com.google.gson.annotations.SerializedName

open class NamedRemote constructor(
    @SerializedName("id") var id: Long = 0L,
    @SerializedName("name") var name: String = ""
)
