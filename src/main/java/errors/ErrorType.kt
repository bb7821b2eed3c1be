/*
 * Maps every app error to its numeric code, whether server, HTTP or local; fromCode turns a number
 * back into an entry.
 */
package errors

/**
 * The one error code of the app. code is the server's ErrorNumber, the HTTP status, or a negative
 * number for failures found on this side. Collectors switch on the ordinal: 2 retries, 3 and 17
 * go to activation, 8 to the blocked page, 24 and 27 keep the page, 32 counts as success.
 */
enum class ErrorType(val code: Int) {
    /**
     * Declaration order fixes the ordinals named above: 2 CONNECTION_ERROR, 3 NOT_ACTIVATED_ERROR,
     * 8 PERMISSION_DENIED, 17 INVALID_SIGNATURE, 24 UNSUPPORTED_PHONE_NUMBER, 27 WRONG_SMS_CODE,
     * 32 ALREADY_SUBMITTED; inserting or moving an entry shifts them.
     */
    NO_ERROR(0),
    UNKNOWN_ERROR(-1),
    CONNECTION_ERROR(-2),
    NOT_ACTIVATED_ERROR(100),
    INTERNAL_SYSTEM_ERROR(-3),
    SERVER_UNAVAILABLE(503),
    WRONG_ACTIVATION_CODE(102),
    NOT_FOUND(104),
    PERMISSION_DENIED(101),
    AMOUNT_OUT_OF_LIMITS(107),
    SESSION_STATE_CONFLICT(108),
    VALIDATION_ERROR(109),
    INVOICE_NOT_PENDING(110),
    REFUND_NOT_ALLOWED(111),
    BAD_REQUEST(400),
    UNAUTHORIZED(401),
    FORBIDDEN(403),
    INVALID_SIGNATURE(103),
    HTTP_NOT_FOUND(404),
    METHOD_NOT_ALLOWED(405),
    REQUEST_TIMEOUT(408),
    CONFLICT(409),
    PAYLOAD_TOO_LARGE(413),
    TOO_MANY_REQUESTS(429),
    UNSUPPORTED_PHONE_NUMBER(105),
    SERVER_ERROR(500),
    BAD_GATEWAY(502),
    WRONG_SMS_CODE(106),
    GATEWAY_TIMEOUT(504),
    NOT_IMPLEMENTED(501),
    UNSUPPORTED_MEDIA_TYPE(415),
    GONE(410),
    ALREADY_SUBMITTED(112);

    companion object {
        /**
         * Codes are unique, so at most one entry matches; an unlisted code such as 999 gives
         * UNKNOWN_ERROR.
         */
        fun fromCode(code: Int): ErrorType = values().firstOrNull { it.code == code } ?: UNKNOWN_ERROR
    }
}
