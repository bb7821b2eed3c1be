/*
 * Wraps one subject string; nothing here validates or parses it.
 */
package app.model

class SelfRegistrationId(val subject: String)
