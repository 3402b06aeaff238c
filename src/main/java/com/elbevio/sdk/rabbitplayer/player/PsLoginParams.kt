/*
 * Groups five mutable strings; as a data class it gets value equality, copy and toString.
 */
package com.elbevio.sdk.rabbitplayer.player

data class PsLoginParams(
    var appID: String,
    var appKey: String,
    var psID: String,
    var password: String,
    var uuid: String
)
