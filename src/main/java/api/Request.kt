package api

/**
 * A request body; the signer signs its JSON.
 */
interface Request
