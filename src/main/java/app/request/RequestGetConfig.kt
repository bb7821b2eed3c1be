/*
 * One shared Request instance that declares no fields of its own.
 */
package app.request

import api.Request

object RequestGetConfig : Request
