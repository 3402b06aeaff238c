/*
 * Caches content rows in a database table keyed by tab id and second tab id, opening a new BaseDao
 * on each call. cacheResToDB creates the table if it is missing, removes rows for the same key
 * pair and then inserts. queryResCacheDB returns the content of the first matching row. Errors are
 * caught, so callers see only false or null.
 */
package com.elbevio.discover.manager

import com.elbevio.quadelix.bcmpt.database.BaseDao
import com.elbevio.quadelix.bcmpt.utils.Logger
import com.elbevio.discover.bean.ResourceCacheBean

object ResourceCahceDBHelper {

    fun cacheResToDB(resourceCacheBean: ResourceCacheBean):Boolean{
        val dao = BaseDao<ResourceCacheBean, Int>(ResourceCacheBean::class.java)
        var res = false
        try {
            if (!dao.isTableExists) {
                dao.createTable()
            }
            // Clearing the same key pair first means a new cache replaces the old entry instead of
            // sitting beside it.
            deleteResCacheDB(resourceCacheBean)
            res = dao.transactionInsert(resourceCacheBean)
        } catch (ignored:Exception) {
        }
        return res
    }

    fun deleteResCacheDB(resourceCacheBean:ResourceCacheBean){
        val dao = BaseDao<ResourceCacheBean, Int>(ResourceCacheBean::class.java)
        val fields = mutableMapOf<String,Any?>()
        fields["resource_tab_id"] = resourceCacheBean.tabId
        fields["resource_second_tab_id"] = resourceCacheBean.secondTabId
        try {
            // Skips the delete when the table does not exist yet.
            if (dao.isTableExists) {
                dao.transactionDelete(fields)
            }
        } catch (ignored:Exception) {
        }
    }


    fun queryResCacheDB(tabId:String,secondTabId:String):String?{
        val dao = BaseDao<ResourceCacheBean, Int>(ResourceCacheBean::class.java)

        val fields = mutableMapOf<String,Any?>()
        fields["resource_tab_id"] = tabId
        fields["resource_second_tab_id"] = secondTabId
        var cacheContent:String? = null

        try {
            val queryDatas = dao.query(dao.queryBuilder(fields))
            // A null or empty result leaves the content null.
            if(queryDatas != null && queryDatas.size >0){
                val resourceCacheBean = queryDatas[0] as ResourceCacheBean
                cacheContent = resourceCacheBean.content
            }
        }catch (e:Exception){
            Logger.e("查询失败$tabId")
        }

        return cacheContent
    }

}
