/*
 * Groups seven string values, the last two nullable, into one immutable data class that Java
 * serialization can carry.
 */
package com.elbevio.quadelix.subjectivequestion.bean

import java.io.Serializable

data class PicbookNativeExtendInfoBean(
    val chsicstoken: String,
    val chsauthtoken: String,
    val ENV: String,
    val chsfromtype: String,
    val resultlevel: String,
    val taskInfo: String?,
    val bookId: String?
) : Serializable
