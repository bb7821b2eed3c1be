package gsm

/**
 * The two digits after the country code 963 that the network serves.
 */
fun supportedPrefixes(): List<String> = listOf("94", "95", "96")
