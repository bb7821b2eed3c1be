/*
 * Declares one suspending Retrofit POST that fetches an invoice by its request body and returns
 * the receipt Response.
 */
package api

import app.request.RequestInvoiceGet
import response.ReceiptResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface LookupApi {
    @POST("getInvoice")
    suspend fun getInvoice(@HeaderMap headers: Map<String, String>, @Body body: RequestInvoiceGet): Response<ReceiptResponse>
}
