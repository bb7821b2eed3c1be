/*
 * Converts job types between the app model and the remote JobType, aliased JobRemote, one at a
 * time or as a list.
 */
package app.remote

import app.model.JobType
import app.remote.JobType as JobRemote

fun JobType.asEntity() = JobRemote().also {
    it.id = id
    it.name = name
}

fun JobRemote.asExternal() = JobType(id, name)

fun List<JobType>.asEntity() = map { it.asEntity() }

fun List<JobRemote>.asExternal() = map { it.asExternal() }
