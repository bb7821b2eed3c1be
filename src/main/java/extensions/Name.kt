package extensions

import api.Request

/**
 * The Request-Name header: the request's class name.
 */
fun Request.name(): String = javaClass.simpleName
