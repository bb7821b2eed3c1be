/*
 * A singleton Request with no data of its own beyond its type.
 */
package request

import api.Request

object JobTypesDirectoryRequest : Request
