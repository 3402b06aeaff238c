/*
 * Extra data for a body: a checkpoint count held as a string and a free-form JSONObject.
 */
package com.garrora.xol.online.courseware.viewmodel

import org.json.JSONObject

class InteractiveGameExt {
    var checkPointCount: String? = null
    var info: JSONObject? = null
    override fun toString(): String {
        return "InteractiveGameExt(checkPonitCount=$checkPointCount, info=$info)"
    }
}
