/*
 * A singleton Request without fields; only its type sets it apart.
 */
package request

import api.Request

object DocumentTypesDirectoryRequest : Request
