/*
 * Serializable holder for four nullable string lists, any of which may be absent.
 */
package com.evrirex.jiuzhang.modules.buss.domain

import java.io.Serializable

data class GuideLanguage(
    var againList: List<String>?,
    var beginList: List<String>?,
    var nextList: List<String>?,
    var prevList: List<String>?
):Serializable
