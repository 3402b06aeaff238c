/*
 * Route path strings for the member home fragment and member list activity.
 */
package com.garrora.xes.business.vip

class Constant {
    object RouterPath {
        const val VIP_HOME_FRAGMENT = "/member/VipHomeFragment"

        /**
         * 会员列表页
         */
        const val VIP_LIST_ACTIVITY = "/member/VipListActivity"

    }
}
