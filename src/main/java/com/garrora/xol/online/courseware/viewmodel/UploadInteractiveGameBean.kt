package com.garrora.xol.online.courseware.viewmodel

/**
 * The game report sent on the tutor channel: everything sits under "body".
 */
class UploadInteractiveGameBean {
    var body: OutBody? = null
    override fun toString(): String {
        return "UploadInteractiveGameBean(body=$body)"
    }
}
