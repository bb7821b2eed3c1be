/*
 * Declares one suspending Retrofit POST that sends a cancel request with the given headers and
 * returns the receipt Response.
 */
package api

import app.request.RequestInvoiceCancel
import response.ReceiptResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface CancelApi {
    @POST("cancelInvoice")
    suspend fun cancelInvoice(@HeaderMap headers: Map<String, String>, @Body body: RequestInvoiceCancel): Response<ReceiptResponse>
}
