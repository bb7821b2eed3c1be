/*
 * Maps DocumentType, imported here as IdNameRemote, to and from IdName by copying id and name,
 * singly or over lists.
 */
package app.remote

import app.model.IdName
import app.remote.DocumentType as IdNameRemote

fun IdNameRemote.asExternal() = IdName(
        id = id,
        name = name)

/**
 * id and name are assigned after construction, not passed to the constructor.
 */
fun IdName.asRemote() : IdNameRemote = IdNameRemote()
        .also { dst ->
            dst.id = id
            dst.name = name
        }

fun List<IdName>.asEntity() : List<IdNameRemote> = map { it.asRemote() }

fun List<IdNameRemote>.asExternal(): List<IdName> = map { it.asExternal() }
