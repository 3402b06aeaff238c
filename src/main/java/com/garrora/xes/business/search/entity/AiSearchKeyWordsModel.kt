package com.garrora.xes.business.search.entity

/**
 * 关键词搜索/AiSearch 模型类
 */
data class AiSearchKeyWordsModel(
    var entityName: String,
    var entityValue: MutableList<String>
)
