/*
 * A field-free singleton Request; every use shares this one instance.
 */
package request

import api.Request

object OpenSessionRequest : Request
