/*
 * Uses the system display density and truncates, so at density 2.5, 3 dp gives 7 px.
 */
package utils

import android.content.res.Resources

fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
