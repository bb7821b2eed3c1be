/*
 * A singleton Request with no fields, so its type is all it carries.
 */
package request

import api.Request

object BanksDirectoryRequest : Request
