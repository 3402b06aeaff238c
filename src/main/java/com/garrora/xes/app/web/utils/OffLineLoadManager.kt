/*
 * Keeps offline-load match rules in memory, grouped by a type string, and mirrors that map to an
 * MMKV store as JSON so it survives restarts until it is older than a configurable number of days.
 * Adding rules validates each item, replaces an equal entry already in its list, resolves local
 * folders under the registered root paths, then sets localMd5 and possibly isNeedIntercept before
 * saving the cache. Callers then build candidate file paths for a sub-URL with getFilePathList or
 * getSchoolFilePath. The root path list, the rule map and two loading switches are shared object
 * state, and the init block registers a default root and restores the cache before any member
 * runs.
 */
package com.garrora.xes.app.web.utils

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garrora.xes.app.common.utils.DeviceUtil
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.web.OfflineLoadCollector
import com.garrora.xes.app.web.model.MatchRuleModelItem
import com.tencent.mmkv.MMKV
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object OffLineLoadManager {
    private const val DEFAUTL_MATCH_RULE_TYPE = "default_match_rule_type"
    private const val TAG = "OfflineLoad"
    /**
     * Order of entries here is the order in which getValidLocalFolder returns folders, and
     * therefore the order of paths from getFilePathList.
     */
    private val rootPathList = ArrayList<String>()
    /**
     * Keyed by normalized type; CopyOnWriteArrayList lets a caller keep iterating a list from
     * getMatchRuleListByType while additions replace its backing array.
     */
    private val matchRuleTypeMap = ConcurrentHashMap<String, CopyOnWriteArrayList<MatchRuleModelItem>>()
    /**
     * Both switches start null, meaning never set; the isEnable checks treat only an explicit
     * false as disabled.
     */
    private var schoolLoadingSwitch: Boolean? = null
    private var localLoadingSwitch: Boolean? = null
    /**
     * Joined with a resource id to form the key that getOfflineLocalMd5 reads from the
     * OFFLINE_MD5_MMKV_ID store.
     */
    private const val OFFLINE_MD5_KEY_PREFIX = "offline_resource_md5_"

    private const val OFFLINE_MD5_MMKV_ID = "xes_offline_load"
    private const val MATCH_RULE_CACHE_KEY = "match_rule_cache"
    /**
     * Holds a day count from getTodayDays, not a millisecond timestamp.
     */
    private const val MATCH_RULE_CACHE_DATE_KEY = "match_rule_cache_date"
    private const val MATCH_RULE_CACHE_EXPIRY_KEY = "match_rule_cache_expiry_days"
    private var matchRuleKv: MMKV? = null
    /**
     * Days a saved cache stays valid; loaded in initCache and never below 1 after
     * setCacheExpiryDays.
     */
    private var cacheExpiryDays = 1
    private val gson = Gson()

    /**
     * Registered as a root by the init block only when this directory already exists.
     */
    private val XPAD_COMMON_ROOT_PATH = Environment.getExternalStorageDirectory().toString() +
            "/" + ".XolPreDownload/xesCommon";

    /**
     * Runs on first access to the object, so the default root and the restored cache exist before
     * any member call.
     */
    init {

        try {
            if(File(XPAD_COMMON_ROOT_PATH).exists()){
                LogUtil.i(TAG, "add rootPath: .XolPreDownload/xesCommon")
                rootPathList.add(XPAD_COMMON_ROOT_PATH)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Restored rules keep the localFolders serialized with them; they are not resolved again
        // against rootPathList.
        initCache()
    }

    /**
     * 初始化本地缓存的matchRule配置数据到内存中
     */
    @JvmStatic
    fun initCache() {
        try {
            // This store is separate from OFFLINE_MD5_MMKV_ID, so rule cache and local hashes
            // never share keys.
            matchRuleKv = MMKV.mmkvWithID("xes_match_rule_cache")
            cacheExpiryDays = matchRuleKv?.decodeInt(MATCH_RULE_CACHE_EXPIRY_KEY, 1) ?: 1
            // 缓存是否已过期
            if (isCacheExpired()) {
                LogUtil.i(TAG, "initCache: 缓存已过期，清除")
                // Only the rule JSON is removed, so the in-memory map stays empty until rules are
                // added again.
                matchRuleKv?.remove(MATCH_RULE_CACHE_KEY)
                return
            }
            val cacheJson = matchRuleKv?.decodeString(MATCH_RULE_CACHE_KEY)
            if (cacheJson.isNullOrBlank()) {
                LogUtil.i(TAG, "initCache: 无缓存数据")
                return
            }
            // 判空：Gson解析结果可能为空
            val cacheMap = gson.fromJson<Map<String, Any>?>(
                cacheJson,
                object : TypeToken<Map<String, Any>>() {}.type
            )
            cacheMap?.forEach { (type, itemListJson) ->
                val itemListStr = gson.toJson(itemListJson)
                val itemList = gson.fromJson<List<MatchRuleModelItem>>(
                    itemListStr,
                    object : TypeToken<List<MatchRuleModelItem>>() {}.type
                )
                // A restored list replaces any list already held for that type; types missing from
                // the cache are left as they are.
                matchRuleTypeMap[type] = CopyOnWriteArrayList(itemList)
            }
            LogUtil.i(
                TAG,
                "initCache: 从缓存恢复matchRule成功, types=${matchRuleTypeMap.keys}, totalRules=${
                    matchRuleTypeMap.values.sumOf { it.size }
                }"
            )
        } catch (e: Exception) {
            // 异常捕获：防止缓存解析崩溃影响业务
            e.printStackTrace()
            LogUtil.e(TAG, "initCache: error=${Log.getStackTraceString(e)}")
        }
    }

    @JvmStatic
    fun setCacheExpiryDays(days: Int) {
        // Example: 0 or -3 stores 1, 7 stores 7. Only initCache consults the value, so it affects
        // the next restore.
        cacheExpiryDays = if (days <= 0) 1 else days
        matchRuleKv?.encode(MATCH_RULE_CACHE_EXPIRY_KEY, cacheExpiryDays)
    }

    private fun isCacheExpired(): Boolean {
        val cacheDateDays = matchRuleKv?.decodeLong(MATCH_RULE_CACHE_DATE_KEY, 0L) ?: 0L
        // A missing date reads as 0 and means nothing was ever saved, which counts as not expired.
        if (cacheDateDays == 0L) return false
        val todayDays = getTodayDays()
        // Example with expiry 1: saved on day 19000, checked on day 19000 gives 0, not expired; on
        // day 19001 gives 1, expired.
        val expired = (todayDays - cacheDateDays) >= cacheExpiryDays
        LogUtil.i(
            TAG,
            "isCacheExpired: $expired, cacheExpiryDays=$cacheExpiryDays, todayDays=$todayDays, cacheDateDays=$cacheDateDays"
        )
        return expired
    }

    private fun getTodayDays(): Long {
        // Local midnight divided by the milliseconds in a day gives one whole number per local
        // calendar day, and consecutive days differ by 1.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis / (24 * 60 * 60 * 1000L)
    }

    private fun saveMatchRuleCache() {
        try {
            // Without the store from initCache there is nowhere to save.
            if(matchRuleKv== null){
                return
            }
            // Every type is written on each save, and the date is reset to today, so each save
            // restarts the expiry window.
            val cacheJson = gson.toJson(matchRuleTypeMap)
            matchRuleKv?.encode(MATCH_RULE_CACHE_KEY, cacheJson)
            matchRuleKv?.encode(MATCH_RULE_CACHE_DATE_KEY, getTodayDays())
            LogUtil.i(
                TAG,
                "saveMatchRuleCache: 保存成功, types=${matchRuleTypeMap.keys}, totalRules=${
                    matchRuleTypeMap.values.sumOf { it.size }
                }"
            )
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.e(TAG, "saveMatchRuleCache: error=${Log.getStackTraceString(e)}")
        }
    }

    @JvmStatic
    fun getRootPathListSize(): Int {
        return rootPathList.size
    }

    @JvmStatic
    fun addRootPath(rootPath: String) {
        // Trims whitespace and a single trailing slash, so "/a/h5/ " and "/a/h5" register once. A
        // new root affects only rules added afterwards, because folders are resolved when a rule
        // is added.
        var dir = rootPath.trim()
        if (dir.endsWith("/")) {
            dir = dir.substring(0, dir.length - 1)
        }
        if (!rootPathList.contains(dir)) {
            rootPathList.add(dir);
            LogUtil.i(TAG, "add rootPath: ${dir}")

        }
    }

    /**
     * 获取离线包匹配规则
     *
     * @param type 匹配类型，如果没有传，则默认是 DEFAUTL_MATCH_RULE_TYPE
     */
    @JvmStatic
    @JvmOverloads
    fun getMatchRuleListByType(type: String? = DEFAUTL_MATCH_RULE_TYPE): List<MatchRuleModelItem>? {
        // Returns the live list held in the map, or null when the type has no rules.
        return matchRuleTypeMap[normalizeType(type)]
    }

    /** A null or blank type is the default type; any other is trimmed. */
    private fun normalizeType(type: String?) = if (type.isNullOrBlank()) DEFAUTL_MATCH_RULE_TYPE else type.trim()

    @JvmStatic
    @JvmOverloads
    private fun addMatchRuleByTypeImpl(context: Context, item: MatchRuleModelItem, type: String = DEFAUTL_MATCH_RULE_TYPE): Boolean {
        val resId = item.resourceId
        val resName = item.resourceName
        val resType = item.resourceType
        val hostNames = item.hostNames
        if (resId.isNullOrBlank() || resName.isNullOrBlank() || resType.isNullOrBlank() || hostNames.isNullOrEmpty()) {
            LogUtil.e(TAG, "无效的MatchItem： ${item.toString()}")
            OfflineLoadCollector.reportErrorMatchRule(context, item)
            return false
        }
        val realType = normalizeType(type)
        var matchRuleModelItemList = matchRuleTypeMap[realType]
        if (matchRuleModelItemList == null) {
            matchRuleModelItemList = CopyOnWriteArrayList()
            matchRuleTypeMap[realType] = matchRuleModelItemList
        }

        // The first entry equal to the new item is removed and the new item is appended at the
        // end, so re-adding a rule replaces it and moves it last.
        val index = matchRuleModelItemList.indexOf(item)
        if (index >= 0) {
            try {
                matchRuleModelItemList.removeAt(index)
            } catch (e: Exception) {
                LogUtil.e(TAG, "删除以前重复的MatchItem： error=${Log.getStackTraceString(e)}")
            }
        }
        //获取实际本地的文件夹
        val localFolders = getValidLocalFolder(context, item)
        if (localFolders != null) {
            item.localFolders = localFolders
        }
        matchRuleModelItemList.add(item)
        return true;
    }

    @JvmStatic
    @JvmOverloads
    fun addMatchRuleByType(context: Context, list: List<MatchRuleModelItem>, type: String = DEFAUTL_MATCH_RULE_TYPE) {
        // Only items that passed validation are checked, and the cache is saved once for the whole
        // batch, even when no item passed.
        val validItemList = ArrayList<MatchRuleModelItem>()
        list.forEach {
            if (addMatchRuleByTypeImpl(context, it, type)) {
                validItemList.add(it)
            }
        }
        checkNeedIntercept(context, validItemList)
        saveMatchRuleCache()
    }

    @JvmStatic
    @JvmOverloads
    fun addMatchRuleByType(context: Context, item: MatchRuleModelItem, type: String = DEFAUTL_MATCH_RULE_TYPE) {
        // An invalid item skips both the intercept check and the save.
        if (addMatchRuleByTypeImpl(context, item, type)) {
            checkNeedIntercept(context, item)
            saveMatchRuleCache()
        }
    }

    private fun getOfflineLocalMd5(resId: String?): String {
        // A blank id and a missing stored entry both yield an empty string rather than null.
        if (resId.isNullOrBlank()) {
            return "";
        }
        val kv = MMKV.mmkvWithID(OFFLINE_MD5_MMKV_ID);
        return kv.decodeString(OFFLINE_MD5_KEY_PREFIX + resId) ?: "";
    }

    /**
     * 检查是否需要拦截
     */
    @JvmStatic
    fun checkNeedIntercept(context: Context, item: MatchRuleModelItem) {
        // On devices where isPeiyouXPad is true the local hash comes from LauncherGlobal,
        // otherwise from the MMKV store.
        if (DeviceUtil.isPeiyouXPad(context)) {
            try {
                item.localMd5 = LauncherGlobal.getGlobalString(context, item.resourceId, "");
                // Set only when isNeedCheckMd5 is true, to whether md5 equals the local hash;
                // otherwise the item keeps its earlier isNeedIntercept.
                if (item.isNeedCheckMd5 == true) {
                    item.isNeedIntercept = TextUtils.equals(item.md5, item.localMd5)
                }
                LogUtil.i("OfflineLoad", "checkNeedIntercept1： isNeedIntercept=${item.isNeedIntercept}, localMd5=${item.localMd5}, md5=${item.md5},  resId=${item.resourceId}, resName=${item.resourceName}, resType=${item.resourceType}");
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtil.e("OfflineLoad", "获取LocalMd5： error=${Log.getStackTraceString(e)}");
            }
        } else {
            try {
                item.localMd5 = getOfflineLocalMd5(item.resourceId);
                if (item.isNeedCheckMd5 == true) {
                    item.isNeedIntercept = TextUtils.equals(item.md5, item.localMd5)
                }
                LogUtil.i("OfflineLoad", "checkNeedIntercept1： isNeedIntercept=${item.isNeedIntercept}, localMd5=${item.localMd5}, md5=${item.md5},  resId=${item.resourceId}, resName=${item.resourceName}, resType=${item.resourceType}");
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtil.e("OfflineLoad", "获取LocalMd5： error=${Log.getStackTraceString(e)}");
            }
        }

    }

    /**
     * 批量检查是否需要拦截
     */
    @JvmStatic
    fun checkNeedIntercept(context: Context, matchRuleItemList: List<MatchRuleModelItem>) {
        if (DeviceUtil.isPeiyouXPad(context)) {
            try {
                val resourceIds = ArrayList<String>();
                matchRuleItemList.forEach {
                    // Items passed by addMatchRuleByType have already been checked for a non-blank
                    // resourceId.
                    resourceIds.add(it.resourceId!!);
                }
                val localMd5List = LauncherGlobal.getGlobalStringList(context, resourceIds);
                // Hashes are matched to items by position, which holds only when the counts agree.
                // Example: 3 ids and 2 hashes fall back to three single lookups.
                if (!ListUtils.isEmpty(localMd5List) && localMd5List!!.size == resourceIds.size) {
                    for (i in matchRuleItemList.indices) {
                        val item = matchRuleItemList[i]
                        item.localMd5 = localMd5List[i]
                        if (item.isNeedCheckMd5 == true) {
                            item.isNeedIntercept = TextUtils.equals(item.md5, item.localMd5)
                        }
                        LogUtil.i("OfflineLoad", "checkNeedIntercept2： isNeedIntercept=${item.isNeedIntercept}, localMd5=${item.localMd5}, md5=${item.md5},  resId=${item.resourceId}, resName=${item.resourceName}, resType=${item.resourceType}");
                    }
                } else {
                    LogUtil.e("OfflineLoad", "checkNeedIntercept： 批量获取localMd5失败， resourceIds.size=${resourceIds.size}, localMd5List.size=${localMd5List?.size}");
                    matchRuleItemList.forEach {
                        checkNeedIntercept(context, it);
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtil.e("OfflineLoad", "checkNeedIntercept： error=${Log.getStackTraceString(e)}");
            }
        } else {
            try {
                // This branch has no batch call, so each item reads its hash from MMKV in turn.
                for (i in matchRuleItemList.indices) {
                    val item = matchRuleItemList[i]
                    item.localMd5 = getOfflineLocalMd5(item.resourceId);
                    if (item.isNeedCheckMd5 == true) {
                        item.isNeedIntercept = TextUtils.equals(item.md5, item.localMd5)
                    }
                    LogUtil.i("OfflineLoad", "checkNeedIntercept2： isNeedIntercept=${item.isNeedIntercept}, localMd5=${item.localMd5}, md5=${item.md5},  resId=${item.resourceId}, resName=${item.resourceName}, resType=${item.resourceType}");
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtil.e("OfflineLoad", "checkNeedIntercept： error=${Log.getStackTraceString(e)}");
            }
        }
    }


    /**
     * 获取文件对应的本地path列表
     * @param item 匹配规则
     * @param subUrl 文件相对路径，例如：js/index.js
     */
    @JvmStatic
    fun getFilePathList(context: Context, item: MatchRuleModelItem, subUrl: String): List<String> {
        var url = subUrl.trim()
        // Example: "js/index.js" with localFolders ["/a/h5", "/a/h5/12"] gives
        // ["/a/h5/js/index.js", "/a/h5/12/js/index.js"]. Null or empty localFolders gives an empty
        // list.
        if (!url.startsWith("/")) {
            url = "/$url";
        }
        val realPathList = ArrayList<String>();
        val localFolders = item.localFolders;
        localFolders?.forEach { folder ->
            val realPath = folder + url;
            realPathList.add(realPath);
        }
        return realPathList
    }


    /**
     * 获取本地资源的有效目录
     */
    private fun getValidLocalFolder(context: Context, item: MatchRuleModelItem): MutableList<String> {
        val localFolders = ArrayList<String>();
        try {
            // Example: roots ["/a", "/b"], type "h5", id "12", isAddRootDir true, and only "/a/h5"
            // and "/a/h5/12" exist, giving ["/a/h5", "/a/h5/12"]. An exception keeps the folders
            // found so far.
            rootPathList.forEach {
                val dirPath = it + File.separator + item.resourceType;
                if (File(dirPath).exists()) {
                    localFolders.add(dirPath);
                    if (item.isAddRootDir == true) {
                        val dirPath2 = dirPath + File.separator + item.resourceId;
                        if (File(dirPath2).exists()) {
                            localFolders.add(dirPath2);
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return localFolders;
    }


    /**
     * 获取学校端的文件路径
     *
     * @param item 匹配规则
     * @param subUrl 文件相对路径
     */
    @JvmStatic
    fun getSchoolFilePath(item: MatchRuleModelItem, subUrl: String): String {
        // subUrl is appended unchanged with no separator added, so it needs its own leading slash;
        // schoolUrl "S", id "r1" and "/x.js" give "S/r1/x.js".
        return if (item.isAddRootDir == true) {
            item.schoolUrl + File.separator + item.resourceId + subUrl;
        } else {
            item.schoolUrl + subUrl;
        }
    }

    /**
     * 清楚当前type的所有拦截规则
     * @param type 匹配类型，如果没有传，则默认是 DEFAUTL_MATCH_RULE_TYPE
     */
    @JvmStatic
    @JvmOverloads
    fun clearByType(type: String = DEFAUTL_MATCH_RULE_TYPE) {
        // A blank type clears the default type; the save afterwards drops the type from the stored
        // JSON as well.
        val realType = normalizeType(type)
        if (matchRuleTypeMap.containsKey(realType)) {
            matchRuleTypeMap.remove(realType)
        }
        saveMatchRuleCache()
    }
    /**
     * 清除所有的匹配规则
     */
    @JvmStatic
    fun clearAll() {
        matchRuleTypeMap.clear()
        // The stored JSON is removed directly instead of saving an empty map.
        matchRuleKv?.remove(MATCH_RULE_CACHE_KEY)
    }

    /**
     * 是否开启学校端的离线包加载
     */
    @JvmStatic
    fun enableSchoolLoading(enable: Boolean) {
        schoolLoadingSwitch = enable;
    }

    /**
     * 是否开启学校端的离线包加载:
     * 1.非培优设备不启用
     * 2.如果开关被关闭，则不启用
     * 3.schoolHost为空字符串时不启用，其余情况启用
     */
    @JvmStatic
    fun isEnableSchoolLoading(context: Context): Boolean {
        // Checked in order: the device check, then an explicit false switch, then the school host
        // name; a null switch passes.
        if(!DeviceUtil.isPeiyouXPad(context)){
            return false;
        }
        if (schoolLoadingSwitch == false) {
            return false;
        }
        val schoolHostName = SystemCache.getSchoolHostName(context);
        // A null host name enables loading, an empty one disables it, and any other value enables
        // it.
        if (schoolHostName != null) {
            return !TextUtils.isEmpty(schoolHostName);
        }
        return true;
    }
    /**
     * 是否开启本地下载的离线包加载
     */
    @JvmStatic
    fun enableLocalLoading(enable: Boolean) {
        localLoadingSwitch = enable;
    }
    /**
     * 是否开启本地下载的离线包加载
     */
    @JvmStatic
    fun isEnableLocalLoading(context: Context): Boolean {
        // Only an explicit false disables; null and true both enable, and there is no device check
        // here.
        if (localLoadingSwitch == false) {
            return false
        }
        return true;
    }
}
