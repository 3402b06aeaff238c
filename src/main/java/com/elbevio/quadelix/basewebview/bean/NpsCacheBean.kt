/*
 * Maps one row of an ORMLite table, with the table and column names kept as constants in the
 * companion object so queries can reuse them.
 */
package com.elbevio.quadelix.basewebview.bean

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * 各个参数用"_"与属性名一致
 *
 */
@DatabaseTable(tableName = NpsCacheBean.NPS_RESOURCE_CACHE_INFO)
class NpsCacheBean {

    /**
     * The database fills this in on insert because generatedId is true, so it stays 0 until the
     * row is saved.
     */
    @DatabaseField(generatedId = true, columnName = RESOURCE_ID)
    var id: Long = 0

    @DatabaseField(dataType = DataType.STRING, columnName = UID)
    var uid: String? = null

    @DatabaseField(dataType = DataType.STRING, columnName = TASK_ID)
    var taskId: String? = null

    @DatabaseField(dataType = DataType.STRING, columnName = NPS_URL)
    var npsUrl: String? = null

    @DatabaseField(dataType = DataType.STRING, columnName = MD5_KEY)
    var md5Key: String? = null

    /**
     * Stored as a string column rather than a numeric time.
     */
    @DatabaseField(dataType = DataType.STRING, columnName = INSERT_TIME)
    var insertTime: String? = null

    companion object {
        const val NPS_RESOURCE_CACHE_INFO = "nps_resource_cache_info"
        const val RESOURCE_ID = "_id"
        const val UID = "uid"
        const val TASK_ID = "task_id"
        const val NPS_URL = "nps_url"
        const val MD5_KEY = "md5_key"
        const val INSERT_TIME = "insert_time"
    }
}
