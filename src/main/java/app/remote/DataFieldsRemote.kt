package app.remote

import com.google.gson.annotations.SerializedName

/**
 * Data field key value pair.
 *
 * @param name Is the name of the field
 * @param parameterName is the label describing the parameter
 * @param data is the parameter data which will be send along with payment request
 * @param type of field (string, int, ...)
 * @param minLength min number of chars for string field
 * @param maxLength max number of chars for string field
 */
data class DataFieldsRemote(
        @SerializedName("Name")
        val name: String = "",
        @SerializedName("ParameterName")
        val parameterName: String = "",
        @SerializedName("Data")
        val data: String = "",
        @SerializedName("Type")
        val type: String = "",
        @SerializedName("MinLength")
        val minLength: Long = 0,
        @SerializedName("MaxLength")
        val maxLength: Long = 0
)
