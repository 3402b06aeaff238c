package com.garrora.xes.app.common.utils

/**
 * id keys the report registry and is the fallback event id.
 */
class Feature(
    val appid: String,
    val pageid: String,
    val id: String,
    val name: String,
    val uid: String,
    val sn: String,
    val gid: String
)
