/*
 * Contract with two name-and-message callbacks, d and e, plus onError taking a type and a message.
 */
package com.garrora.xol.newclass.online.notice.log

interface LogWatcher {
    fun d(name: String, msg: String)
    fun e(name: String, msg: String)
    fun onError(type: String, msg: String)
}
