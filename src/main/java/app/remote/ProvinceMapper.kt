/*
 * Converts provinces both ways between the model and the remote item, carrying id, name and
 * regionId.
 */
package app.remote

import app.model.Province

fun Province.asEntity() = ProvinceItemRemote(regionId).also {
    it.id = id
    it.name = name
}

fun ProvinceItemRemote.asExternal() = Province(id, name, regionId)

fun List<ProvinceItemRemote>.asExternal(): List<Province> = map { it.asExternal() }
