/*
 * Declaration order fixes each ordinal, so reordering the entries changes them.
 */
package session

/**
 * The local open state of the session; SessionUseCases reads the ordinal (CLOSE 0, OPEN 1).
 */
enum class SessionData {
    CLOSE,
    OPEN
}
