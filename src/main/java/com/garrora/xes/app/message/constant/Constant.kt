/*
 * Groups string keys used for an Intent extra and for the stored message list notice state.
 */
package com.garrora.xes.app.message.constant

object Constant {
    /**
     * activity Intent key传递时使用的key
     */
    object IntentExtraKey {
        const val EXTRA_KEY_ADJUST_REQUEST_BEAN="adjust_request_bean"
    }

    /**
     * SP
     */
    object CacheKey {
        //消息列表通知状态
        const val SP_MSG_LIST_NOTICE_STATE = "SP_MSG_LIST_NOTICE_STATE"
    }

}
