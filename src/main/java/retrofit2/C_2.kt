/*
 * Bridges a Retrofit Callback to a suspended coroutine. It resumes the continuation b with a
 * result or an exception, according to the mode held in a.
 */
package retrofit2

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class C_2(
  private val b: CancellableContinuation<Any?>,
  // Selects which await variant this callback serves.
  val a: Int,
) : Callback<Any?> {

  /**
   * Every mode resumes with the same failure throwable.
   */
  override fun onFailure(call: Call<Any?>, t: Throwable) {
    when (a) {
      0 -> {
        b.resumeWithException(t)
      }
      1 -> {
        b.resumeWithException(t)
      }
      else -> {
        b.resumeWithException(t)
      }
    }
  }

  /**
   * Mode 0 needs a successful response with a non-null body; for a null body it throws a
   * KotlinNullPointerException naming the interface method taken from the request's Invocation
   * tag. Mode 1 resumes with a body that may be null. Any other mode resumes with the whole
   * Response, even for error status codes.
   */
  override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
    when (a) {
      0 -> {
        if (!response.isSuccessful) {
          b.resumeWithException(HttpException(response))
        } else {
          val body = response.body()
          if (body == null) {

            val invocation = call.request().tag(Invocation::class.java)!!
            val method = invocation.method()
            val exception = KotlinNullPointerException("Response from " +
              "${method.declaringClass.name}.${method.name}" +
              " was null but response body type was declared as non-null")
            b.resumeWithException(exception)
          } else {
            b.resume(body)
          }
        }
      }
      1 -> {
        if (response.isSuccessful()) {
          b.resume(response.body())
        } else {
          b.resumeWithException(HttpException(response))
        }
      }
      else -> {
        b.resume(response);
      }
    }
  }
}
