/*
 * A field-free singleton Request; the object itself is the whole request.
 */
package request

import api.Request

object CloseSessionRequest : Request
