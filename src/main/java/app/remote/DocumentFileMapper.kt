/*
 * Converts document files between DocumentExternal and DocumentFileRemote both ways by copying uid
 * and path, singly or per list, keeping order.
 */
package app.remote

import app.model.DocumentExternal

// Entity <-> External

fun DocumentExternal.asEntity() = DocumentFileRemote(
        uid = uid,
        path = path)

fun DocumentFileRemote.asExternal(): DocumentExternal = DocumentExternal(
        uid = uid,
        path = path)

fun List<DocumentExternal>.asEntity(): List<DocumentFileRemote> = map { it.asEntity() }

fun List<DocumentFileRemote>.asExternal(): List<DocumentExternal> = map { it.asExternal() }
