/*
 * Adds no members to NamedRemote; only the type sets it apart.
 */
package app.remote

class DocumentType : NamedRemote()
