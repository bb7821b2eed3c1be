/*
 * A NamedRemote subtype declaring no members beyond what it inherits.
 */
package app.remote

class Region : NamedRemote()
