/*
 * Stores and looks up NPS cache records in a local table of NpsCacheBean rows through BaseDao.
 * Each method builds its own BaseDao and catches its own exceptions, so callers get false or
 * nothing instead of an error. Of these methods, only cacheToDB creates the table;
 * deleteResCacheDB does nothing while the table is missing.
 */
package com.elbevio.quadelix.basewebview.util

import com.elbevio.quadelix.basewebview.bean.NpsCacheBean
import com.elbevio.quadelix.bcmpt.database.BaseDao
import com.elbevio.quadelix.bcmpt.utils.Logger

/**
 * NPS 缓存记录的数据库操作
 */
object NpsCacheDBHelper {
     /**
      * Returns whatever queryEqual reports for the md5_key column, which may be null. Any
      * exception is logged with the key and gives false.
      */
     fun isMd5KeyExist(md5Key: String): Boolean? {
        val baseDao = BaseDao<NpsCacheBean, Long>(NpsCacheBean::class.java)
        return try {
            baseDao.queryEqual("md5_key", md5Key)
        } catch (e: Exception) {
            Logger.e("查询失败$md5Key")
            false
        }
    }

    /**
     * 更新缓存表
     */
    fun cacheToDB(resourceCacheBean: NpsCacheBean): Boolean {
        val baseDao = BaseDao<NpsCacheBean, Long>(NpsCacheBean::class.java)
        return try {
            if (!baseDao.isTableExists()) {
                baseDao.createTable()
            }

            //先删除相同的旧记录
            deleteResCacheDB(resourceCacheBean)
            // deleteResCacheDB swallows its own errors, so this insert runs even if the delete
            // failed; the insert's result is returned.
            baseDao.transactionInsert(resourceCacheBean)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 删除匹配的缓存记录
     */
    fun deleteResCacheDB(resourceCacheBean: NpsCacheBean) {
        val baseDao = BaseDao<NpsCacheBean, Long>(NpsCacheBean::class.java)
        // All five columns, insert_time included, go into the where map passed to
        // transactionDelete.
        val whereMap: MutableMap<String, Any?> = LinkedHashMap()
        whereMap["uid"] = resourceCacheBean.uid
        whereMap["task_id"] = resourceCacheBean.taskId
        whereMap["nps_url"] = resourceCacheBean.npsUrl
        whereMap["md5_key"] = resourceCacheBean.md5Key
        whereMap["insert_time"] = resourceCacheBean.insertTime
        try {
            if (baseDao.isTableExists()) {
                baseDao.transactionDelete(whereMap)
            }
        } catch (e: Exception) {
        }
    }
}
