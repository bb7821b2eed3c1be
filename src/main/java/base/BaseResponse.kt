/*
 * Base for server answers that holds the two error fields; an absent ErrorNumber, left null, also
 * counts as success.
 */
package base

import com.google.gson.annotations.SerializedName

/**
 * Every answer carries ErrorNumber (0 = success) and ErrorMessage.
 */
open class BaseResponse(
    @SerializedName("ErrorNumber")
    var errorNumber: Int? = null,
    @SerializedName("ErrorMessage")
    var errorMsg: String? = null,
) {
    fun isSuccessful(): Boolean = errorNumber == null || errorNumber == 0
}
