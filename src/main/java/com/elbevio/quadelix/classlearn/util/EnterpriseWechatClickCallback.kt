/*
 * Callback for a click on the enterprise WeChat entry.
 */
package com.elbevio.quadelix.classlearn.util

interface EnterpriseWechatClickCallback {
    //点击企业微信
    fun onEnterpriseWechatClick()
}
