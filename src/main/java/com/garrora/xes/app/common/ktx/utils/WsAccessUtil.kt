/*
 * Holds four process-wide mutable access id and key strings, each starting empty.
 */
package com.garrora.xes.app.common.ktx.utils

object WsAccessUtil {

    var testAccessId = ""

    var testAccessKey = ""

    var accessId = ""

    var accessKey = ""
}
