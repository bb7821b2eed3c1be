/*
 * A NamedRemote subclass with no members of its own.
 */
package app.remote

class JobType : NamedRemote()
