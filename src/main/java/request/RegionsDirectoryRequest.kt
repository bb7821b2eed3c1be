/*
 * A singleton Request without fields, passed as the object itself wherever needed.
 */
package request

import api.Request

object RegionsDirectoryRequest : Request
