/*
 * Keeps the amount, subject and face-camera setting as three keys in the injected
 * SharedPreferences.
 */
package repository.implementations.pos

import android.content.SharedPreferences
import androidx.core.content.edit

// every variant is backed by the same preferences
class PosPreferences(private val preferences: SharedPreferences, variant: Int) {
    /**
     * Getters and setters share these keys, so renaming one leaves values saved under the old key
     * unread.
     */
    private object Constants {
        const val AMOUNT_VALUE = "amount_value"
        const val SUBJECT = "subject"
        const val FACE_CAMERA = "face_camera"
    }

    fun clearAmount() {
        preferences.edit {
            // After removal, getAmount falls back to its default.
            remove(Constants.AMOUNT_VALUE)
        }
    }

    /**
     * orEmpty turns a null from getString into an empty string, so callers never receive null.
     */
    fun getSubject(): String = preferences.getString(
        Constants.SUBJECT,
        ""
    ).orEmpty()

    fun getAmount(): String = preferences.getString(
        Constants.AMOUNT_VALUE,
        ""
    ).orEmpty()

    fun getFaceCamera(): Int =
        preferences.getInt(Constants.FACE_CAMERA, 1)

    /**
     * The KTX edit block applies changes asynchronously by default, the same as the explicit
     * apply() calls in the other setters.
     */
    fun setAmount(amount: String) = preferences.edit {
        putString(Constants.AMOUNT_VALUE, amount)
    }

    fun setSubject(subject: String) =
        preferences.edit().putString(Constants.SUBJECT, subject).apply()

    fun setFaceCamera(value: Int) =
        preferences.edit().putInt(Constants.FACE_CAMERA, value).apply()
}
