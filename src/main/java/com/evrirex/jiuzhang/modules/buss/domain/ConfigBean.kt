/*
 * Holds app configuration as a Serializable data class whose properties are all nullable and
 * mutable, so fields that were never set stay null.
 */
package com.evrirex.jiuzhang.modules.buss.domain

import java.io.Serializable

data class ConfigBean(
    var guideLanguage: GuideLanguage?,
    var ossConfig: OssConfig?,
    var practice_num: String?,
    var qrcodeUrl: String?,
    var screenAdapter: ScreenAdapter?,
    var shareModel: String?,
    var domain: String?,
    var themeColor: String?,
    var pad_domain: String?,
    var indexUrl: String?,
    var textContent: Map<String, String>?,
    var padIndexUrl: String?,
    var token: String?,
    var appId: String?,
    var appName: String?,
    var expireTime: Long?,
    var explainPage: String?,
    var learningRecord: String?,
    var example: String?
) : Serializable{
    /**
     * Returns null when textContent is null or has no "questionConfirmBoxDesc" key; the subject
     * lookup below works the same way.
     */
    fun getQuestionConfirmBoxDescText() : String?{
        return textContent?.get("questionConfirmBoxDesc")
    }
    fun getQuestionConfirmBoxSubjectText() : String?{
        return textContent?.get("questionConfirmBoxSubject")
    }
}
