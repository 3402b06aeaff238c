/*
 * Liked student entry, with a like count that starts at zero.
 */
package com.garrora.xol.online.incentive.newclass.messagebean

class LikeStuBean(stuId: String) : BaseStuBean(stuId) {
    var likeNum: Int = 0
}
