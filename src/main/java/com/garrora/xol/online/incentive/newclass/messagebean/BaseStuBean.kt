/*
 * Open student base; name and avatar fields throw if read before assignment.
 */
package com.garrora.xol.online.incentive.newclass.messagebean

open class BaseStuBean(var stuId: String) {
    lateinit var stuName: String
    lateinit var headUrl: String
    lateinit var stuAvatar: String
}
