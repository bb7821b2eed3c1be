package response

fun SessionResponse.asExternal(): Long = sessionNumber
