/*
 * Maps one cached discover list row for ORMLite. The companion constants supply the table and
 * column names that the annotations reference. Each row is keyed by a generated id and tagged with
 * tab and second-tab ids, and the list itself is stored as a string in content.
 */
package com.elbevio.discover.bean

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * @Description: 缓存 DiscoverResourceBean
 */
@DatabaseTable(tableName = ResourceCacheBean.DISCOVER_RESOURCE_CACHE_INFO)
class ResourceCacheBean {
    companion object{
        const val DISCOVER_RESOURCE_CACHE_INFO = "discover_resource_cache_info"//发现列表缓存信息

        const val RESOURCE_ID = "_id" // 表ID
        const val RESOURCE_SECOND_TAB_ID  = "resource_second_tab_id" // 表父ID
        const val RESOURCE_TAB_ID  = "resource_tab_id" // 表ID
        const val RESOURCE_JSON  = "resource_json" // 列表字符串
        const val INSERT_TIME = "insert_time" //插入时间

    }
    /**
     * generatedId makes the database assign this value on insert.
     */
    @DatabaseField(columnName = RESOURCE_ID, generatedId = true)
    var id: Long = 0


    @DatabaseField(columnName = RESOURCE_SECOND_TAB_ID,dataType = DataType.STRING)
    var secondTabId: String? = null

    @DatabaseField(columnName = RESOURCE_TAB_ID,dataType = DataType.STRING)
    var tabId: String? = null

    @DatabaseField(columnName = RESOURCE_JSON,dataType = DataType.STRING)
    var content : String? = null

    /**
     * The insert time is kept as text, not as a numeric column.
     */
    @DatabaseField(columnName = INSERT_TIME,dataType = DataType.STRING)
    var insertTime: String? = null




}
