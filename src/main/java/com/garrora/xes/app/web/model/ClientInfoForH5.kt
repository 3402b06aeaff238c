/*
 * Serializable holder for six client strings. The init block copies the constructor arguments into
 * nullable mutable properties that default to empty strings, so callers can later reassign or null
 * them.
 */
package com.garrora.xes.app.web.model

import java.io.Serializable

class ClientInfoForH5(
    accessId: String,
    clientId: String,
    clientType: String,
    clientVersion: String,
    dv: String,
    token: String
) : Serializable {
    var accessId: String? = ""
    var clientId: String? = ""
    var clientType: String? = ""
    var clientVersion: String? = ""
    var dv: String? = ""
    var token: String? = ""

    init {
        this.accessId = accessId
        this.clientId = clientId
        this.clientType = clientType
        this.clientVersion = clientVersion
        this.dv = dv
        this.token = token
    }
}
