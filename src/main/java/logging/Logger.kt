/*
 * Writes debug and error lines to Logcat under one fixed tag.
 */
package logging

import android.util.Log

object Logger {
    private const val TAG = "pos"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun error(message: String) {
        Log.e(TAG, message)
    }
}
