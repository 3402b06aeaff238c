/*
 * Holds an answer method and a content item's name, id and cover, defaulting to 0 or empty
 * strings.
 */
package com.elbevio.quadelix.classlearn.bean

data class BehaviorData(
    var answerMethod: Int? = 0,
    /**
     * 第几内容
     */
    var contentDetailName: String? = "",
    /**
     * 第几内容id
     */
    var contentDetailId: String? = "",
    /**
     * 封面
     */
    var coverUrl: String? = ""
)
