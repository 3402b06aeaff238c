/*
 * Keeps per-page, per-user GraffitiCache instances for received drawing data, plus the current
 * page and the keys and message ids used to restore or send each user's drawings. Caches live in a
 * two-level map from page id to user id and are created on first lookup. turnPage switches the
 * current page, resets the restore entries of registered users and turns consumption off on the
 * new page's caches. Restore entries come from users registered by addUser and are merged in
 * getPageRecovers with entries built from the current page's caches. Send ids are counted per user
 * in two synchronized methods; the other methods are not synchronized.
 */
package com.garrora.online.graffiti.cache;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.garrora.online.graffiti.logic.GraffitiLogic;
import com.garrora.online.graffiti.mode.GraffitiTotalLogMode;
import com.garrora.online.py.WXWBAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PageGraffitiCache {
    /**
     * 直播Id
     */
    private String liveId = "";
    /**
     * 当前页码
     */
    private String pageId = "";
    /**
     * 涂鸦老师id
     */
    private String graffitiId = "android_xx";
    /**
     * 不同页码存储的不同用户Id的cache
     */
    private final ArrayMap<String, Map<String, GraffitiCache>> receiveGraffitiPageCacheMap = new ArrayMap<>();
    /**
     * 恢复数据的规定
     */
    private final ArrayMap<String, PageRecoverMode> receiveGraffitiRecoverMap = new ArrayMap<>();
    /**
     * 存储发送的msgId
     * key:用户名
     * value:当前匹配用户名的涂鸦已发送到的最大msgId
     */
    private final ArrayMap<String, Long> sendMsgMap = new ArrayMap<>();
    /**
     * 存储关于发送的dbKey的缓存
     */
    private final ArrayMap<String, String> sendDbKeyMp = new ArrayMap<>();

    /**
     * Users in the order addUser first registered them; getAddUsers returns this list itself.
     */
    private final List<String> addUsers = new ArrayList<>(8);

    public PageGraffitiCache() {
    }

    public GraffitiCache getPageGraffitiCache(String pageKey, String uid) {
        // This overload takes the page then the user; the private one takes the user then the
        // page's map.
        return getPageGraffitiCache(uid, getPageGraffitiCacheMap(pageKey));
    }

    /**
     * 增加本机的信息到本地缓存
     */
    public void addLocalDataToCache(WXWBAction pageKey, List<WXWBAction> dataList) {
        // Only data for the current page is buffered, anything else is dropped; the action
        // argument supplies just the page key and user id.
        if (TextUtils.equals(pageId, pageKey.getPageKey())) {
            GraffitiCache graffitiCache = getPageGraffitiCache(pageId, pageKey.getUid());
            graffitiCache.addActionList(dataList);
            graffitiCache.setCanConsume(true);
            // The returned list is discarded; the call advances the cache's cursor and consumed
            // total and removes the consumed actions from its pending list.
            graffitiCache.getCurrentConsumerList();
        }
    }

    private GraffitiCache getPageGraffitiCache(String uid, Map<String, GraffitiCache> graffitiCacheMap) {
        GraffitiCache graffitiCache = graffitiCacheMap.get(uid);
        // 缓存的Cache是绑定用户id和页码id
        if (graffitiCache == null) {
            // A missing cache is created and stored, so this never returns null.
            graffitiCache = new GraffitiCache();
            graffitiCacheMap.put(uid, graffitiCache);
        }
        return graffitiCache;
    }

    /**
     * 获取自增消息Id
     * 取最大
     */
    public synchronized long getSendMsgIdInMain(String uid) {
        // Per-user counter: the first call for a uid returns 0, and each later call returns one
        // more than the stored value, including values raised by updateSendMsgIdInMain.
        Long msgId = sendMsgMap.get(uid);
        if (msgId == null) {
            msgId = 0L;
            sendMsgMap.put(uid, msgId);
        } else {
            msgId ++;
            sendMsgMap.put(uid, msgId);
        }
        return msgId;
    }

    public synchronized void updateSendMsgIdInMain(String uid, long msgId) {
        Long oldMgsId = sendMsgMap.get(uid);
        if (oldMgsId == null) {
            sendMsgMap.put(uid, msgId);
        } else {
            // Keeps the larger id so the counter never moves backwards, e.g. stored 7 and given 4
            // keeps 7, and the next getSendMsgIdInMain returns 8.
            if (msgId > oldMgsId) {
                sendMsgMap.put(uid, msgId);
            } else {
                sendMsgMap.put(uid, oldMgsId);
            }
        }
    }

    public void setCurrentPageConsume(boolean canConsume) {
        // Acts on the current page only, creating its empty user map if missing.
        Map<String, GraffitiCache> canCaches = getPageGraffitiCacheMap();
        for (Map.Entry<String, GraffitiCache> entry : canCaches.entrySet()) {
            GraffitiCache graffitiCache = entry.getValue();
            graffitiCache.setCanConsume(canConsume);
        }
    }

    public Map<String, GraffitiCache> getPageGraffitiCacheMap() {
        return getPageGraffitiCacheMap(pageId);
    }
    /**
     * receiveGraffitiPageCacheMap
     * 通过页码进行获取当前页码在receiveGraffitiMap的缓存集合,不会返回null
     */
    public Map<String, GraffitiCache> getPageGraffitiCacheMap(String pageId) {
        Map<String, GraffitiCache> cacheMap = receiveGraffitiPageCacheMap.get(pageId);
        if (cacheMap == null) {
            cacheMap = new ArrayMap<>();
            receiveGraffitiPageCacheMap.put(pageId, cacheMap);
        }
        return cacheMap;
    }

    public void remove(String pageKey) {
        // Drops every user's cache for that page; later lookups create fresh caches with empty
        // bitmaps, so ids seen before are accepted again.
        receiveGraffitiPageCacheMap.remove(pageKey);
    }

    /**
     * 获取全部页码的涂鸦
     */
    public GraffitiTotalLogMode getGraffitiTotalCount() {
        GraffitiTotalLogMode totalLogMode = new GraffitiTotalLogMode();
        Set<Map.Entry<String, Map<String, GraffitiCache>>> allCache = receiveGraffitiPageCacheMap.entrySet();
        //所有页码遍历
        for(Map.Entry<String, Map<String, GraffitiCache>> entry : allCache) {
            Map<String, GraffitiCache> graffitiCacheMap = entry.getValue();
            //当前页码下的
            for(Map.Entry<String, GraffitiCache> entryMap : graffitiCacheMap.entrySet()) {
                GraffitiCache graffitiCache = entryMap.getValue();
                // Sums over every page and user.
                dealGraffitiTotalMode(graffitiCache, totalLogMode);
            }
        }
        return totalLogMode;
    }

    public GraffitiTotalLogMode getCurrentPageGraffitiTotalCount() {
        GraffitiTotalLogMode totalLogMode = new GraffitiTotalLogMode();
        // A plain get, so asking for totals creates no empty map for the current page.
        Map<String, GraffitiCache> pageCacheMap = receiveGraffitiPageCacheMap.get(pageId);
        if (pageCacheMap != null) {
            for (Map.Entry<String, GraffitiCache> entry : pageCacheMap.entrySet()) {
                GraffitiCache graffitiCache = entry.getValue();
                dealGraffitiTotalMode(graffitiCache, totalLogMode);
            }
        }
        return totalLogMode;
    }

    /**
     * 获取全部标准模式的总充量
     */
    private void dealGraffitiTotalMode(GraffitiCache graffitiCache, GraffitiTotalLogMode totalLogMode) {
        if (totalLogMode != null && graffitiCache != null) {
            totalLogMode.addCountConsumableTotal(graffitiCache.getCountConsumableTotal());
            totalLogMode.addCountConsumedTotal(graffitiCache.getCountConsumedTotal());
            totalLogMode.addCountReceivedTotal(graffitiCache.getCountReceivedTotal());
            totalLogMode.addLeakTotalCount(graffitiCache.getLeakCount());
            totalLogMode.addLeakTotalCheckCount(graffitiCache.getLeakCheckCount());
            // Passes 1 for each cache visited, alongside that cache's own totals.
            totalLogMode.addCountDbKey(1);
        }
    }

    /**
     * 获取页码下某个数据等信息
     */
    public PageRecoverMode getPageRecover(WXWBAction action) {
        PageRecoverMode recoverMode = null;
        // Returns null for an action of another page; a registered user's stored entry is updated
        // in place, otherwise a new entry is built but not stored.
        if (TextUtils.equals(action.getPageKey(), pageId)) {
            recoverMode = receiveGraffitiRecoverMap.get(action.getUid());
            if (recoverMode != null) {
                recoverMode.setMsgId(action.getMsgId());
            } else {
                recoverMode = new PageRecoverMode();
                recoverMode.setMsgId(action.getMsgId());
                recoverMode.createRecoverDbKey(liveId, graffitiId, pageId, action.getUid(), false);
            }
        }
        return recoverMode;
    }

    /**
     * 获取页码恢复数据
     * 如果说某一个涂鸦老师添加，进行位置补全
     */
    public List<PageRecoverMode> getPageRecovers(List<PageRecoverMode> uids) {
        if (uids == null || uids.size() < 1) {
            // With no list given, returns a copy of all registered users' entries.
            return new ArrayList<>(receiveGraffitiRecoverMap.values());
        } else {
            List<PageRecoverMode> newUids = new ArrayList<>(uids);
            for (Map.Entry<String, PageRecoverMode> entry : receiveGraffitiRecoverMap.entrySet()) {
                // Entries compare by dbKey, so a registered user already in the given list is not
                // added twice and the given entry is kept.
                if (newUids.contains(entry.getValue())) {
                    continue;
                }
                newUids.add(entry.getValue());
            }
            return newUids;
        }
    }
    public List<PageRecoverMode> getPageRecovers() {
        // Returns null when no page has been set yet.
        if (TextUtils.isEmpty(pageId)) {
            return null;
        }
        List<PageRecoverMode> uids = new ArrayList<>();
        Map<String, GraffitiCache> pageCache = getPageGraffitiCacheMap(pageId);
        for (Map.Entry<String, GraffitiCache> entry : pageCache.entrySet()) {
            PageRecoverMode recoverMode = new PageRecoverMode();
            GraffitiCache graffitiCache = entry.getValue();
            // getLastMsgId is at least 0 and setMsgId subtracts one from positive ids, so a cache
            // whose cursor is 7 yields 6.
            recoverMode.setMsgId(graffitiCache.getLastMsgId());
            recoverMode.createRecoverDbKey(liveId, graffitiId, pageId, entry.getKey(), false);
            uids.add(recoverMode);
        }
        return getPageRecovers(uids);
    }

    public String getPageKey(String userName) {
        // Registered users get their stored key; others get a key built for the current page,
        // which is not stored.
        PageRecoverMode recoverMode = receiveGraffitiRecoverMap.get(userName);
        if (recoverMode != null) {
            return recoverMode.getDbKey();
        } else {
            recoverMode = new PageRecoverMode();
            recoverMode.createRecoverDbKey(liveId, graffitiId, pageId, userName, false);
            return recoverMode.getDbKey();
        }
    }

    public void turnPage(String pageId) {
        // pageId is set first so the rebuilt keys and setCurrentPageConsume below both target the
        // new page.
        this.pageId = pageId;
        for (Map.Entry<String, PageRecoverMode> entry : receiveGraffitiRecoverMap.entrySet()) {
            PageRecoverMode recoverMode = entry.getValue();
            // Non-positive ids store 0, so every registered user restarts from 0 on the new page.
            recoverMode.setMsgId(0);
            recoverMode.createRecoverDbKey(liveId, graffitiId, pageId, entry.getKey(), false);
        }
        // The new page's caches hand out nothing until consumption is set back on, for example by
        // addLocalDataToCache for that user.
        setCurrentPageConsume(false);
    }

    public String getSendDbKey(String uid, String pageKey) {
        // Cached by uid alone, so later calls for that uid return the key built with the first
        // pageKey passed.
        String dbKey = sendDbKeyMp.get(uid);
        if (dbKey == null) {
            dbKey = GraffitiLogic.getDbKey(liveId, graffitiId, uid, pageKey);
            sendDbKeyMp.put(uid, dbKey);
        }
        return dbKey;
    }

    public void addUser(String userId) {
        // Repeat registrations are ignored, so addUsers holds each user once.
        if (receiveGraffitiRecoverMap.containsKey(userId)) return;
        addUsers.add(userId);
        PageRecoverMode pageRecoverMode = new PageRecoverMode();
        // The key uses the current pageId; turnPage rebuilds it when the page changes.
        pageRecoverMode.createRecoverDbKey(liveId, graffitiId, pageId, userId, false);
        receiveGraffitiRecoverMap.put(userId, pageRecoverMode);
    }

    public List<String> getAddUsers() {
        return addUsers;
    }

    public void init(String graffitiId, String liveId) {
        // Keys built earlier, including those cached by getSendDbKey, keep the values in effect
        // when they were built; turnPage rebuilds only the registered users' restore keys.
        this.graffitiId = graffitiId;
        this.liveId = liveId;
    }

    public String getPageId() {
        return pageId;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getGraffitiId() {
        return graffitiId;
    }

    public boolean isGraffitiId(String graffitiId) {
        return TextUtils.equals(graffitiId, this.graffitiId);
    }
}
