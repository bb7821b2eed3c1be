package session

/**
 * The local open state of the session, stored by name; CLOSE comes first (SessionUseCases reads the ordinal).
 */
enum class SessionData {
    CLOSE,
    OPEN
}
