/*
 * Cancels the wrapped call when invoked and ignores the throwable.
 */
package retrofit2

internal class B_2(private val call: Call<*>) : (Throwable) -> Unit {
  override fun invoke(t: Throwable) {
    call.cancel()
  }
}
