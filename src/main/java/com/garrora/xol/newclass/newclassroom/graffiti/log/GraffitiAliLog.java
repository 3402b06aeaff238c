/*
 * Turns graffiti sync data (page caches, action queues, history requests and send failures) into
 * JSON strings and sends them to the full-link log and the debug log. Each public method fills an
 * event-specific event_content object. A private wrapper then picks the event name and level, and
 * getLogContent adds the shared seq, room, SDK and app fields plus dbkey. Finally logEventContent
 * sends the string tagged with a first-level type. The class keeps no mutable state and every
 * private helper is static, so the public calls may come in any order.
 */
package com.garrora.xol.newclass.newclassroom.graffiti.log;

import com.google.gson.JsonArray;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.garrora.online.graffiti.cache.GraffitiCache;
import com.garrora.online.graffiti.cache.PageGraffitiCache;
import com.garrora.online.graffiti.cache.PageRecoverMode;
import com.garrora.online.graffiti.log.IGraffitiAliLog;
import com.garrora.online.graffiti.mode.GraffitiLogMode;
import com.garrora.online.graffiti.mode.GraffitiTotalLogMode;
import com.garrora.online.py.WXWBAction;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.aliyun.fulllink.base.FullLinkLogManager;
import com.garrora.xol.base.business.utility.LogUtil;

import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Queue;

public class GraffitiAliLog implements IGraffitiAliLog {

    private static final String TAG = "GraffitiLog";

    /**
     * Values of the level field; it is written only when a GraffitiLogMode is passed to
     * getLogContent.
     */
    private static final String LOG_INFO = "info";
    private static final String LOG_ERR = "error";
    private static final String LOG_WARN = "warn";

    //逻辑日志
    private static final String INIT = "interface_init";  //消息传入成功
    private static final String TURN = "interface_page_change"; //涂鸦翻页
    private static final String SEND_LOCAL_ERR = "interface_send_msg_error"; //涂鸦发送失败
    private static final String GET_HISTORY_LOCAL_ERR = "interface_get_history_error"; //自己构造的消息触发拉取历史接口调用
    private static final String AUTH_GRAFFITI = "interface_curr_live_member"; //权限涂鸦
    private static final String GET_HISTORY_ERR = "interface_mars_history_error"; //mars_sdk调用失败
    private static final String SEND_ERR = "interface_mars_send_error"; //mars_sdk发送失败
    private static final String NET_ERR = "interface_net_error"; //网络状态更改


    //消费日志
    private static final String CON_GET_HISTORY = "consume_get_history"; //消费历史消息
    private static final String CON_PAGE_INFO = "consume_page_info"; //当前页面消费信息
    private static final String CON_HEART = "consume_heartbeat"; //心跳
    private static final String CON_PAGE_STATIC = "consume_page_statistic"; //翻页统计

    //生产日志
    private static final String PRO_RECOVER_STATIC = "produce_recoving"; //恢复统计
    private static final String PRO_RESEND_STATIC = "produce_resend_statistic"; //重发统计


    /**
     * First-level types for logEventContent: every interface_ event is sent as GRAFFITI_BASE,
     * every consume_ event as GRAFFITI_CON and every produce_ event as GRAFFITI_PRO.
     */
    public static final String GRAFFITI_PRO = "1";
    public static final String GRAFFITI_CON = "2";

    public static final String GRAFFITI_BASE = "4";


    /**
     * Second-level type shared by every event this class sends.
     */
    private static final String GRAFFITI_S_EVENT = "2";


// 以下为log日志部分-------------------------------------------------------------

    @Override
    public void logProduceState(long msgId,PageGraffitiCache pageGraffitiCache, GraffitiLogMode graffitiLogMode, String dbkey) {
        // A null cache logs nothing; otherwise one warn-level produce_recoving record is sent, and
        // its state is always the literal recoved.
        if(pageGraffitiCache == null){
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("page_id",pageGraffitiCache.getPageId());
        jsonObject.addProperty("msg_id",msgId);
        jsonObject.addProperty("state","recoved");
        logEventContent(getProRecoverStatic(jsonObject, graffitiLogMode, dbkey), GRAFFITI_PRO);
    }

    @Override
    public void logTurnConsumePageInfo(Map<String, List<WXWBAction>> queue,
            PageGraffitiCache pageGraffitiCache, GraffitiLogMode graffitiLogMode, String dbkey) {
        // Sends one consume_page_info record per source key whose action list is non-empty; a null
        // map logs nothing, and null or empty lists are skipped.
        if(queue == null){
            return;
        }
        JsonObject jsonObject;
        Map<String, List<WXWBAction>> stringListMap = queue;
        for (Entry<String, List<WXWBAction>> stringListEntry : stringListMap.entrySet()) {
            List<WXWBAction> actions = stringListEntry.getValue();
            if(actions == null || actions.size()<=0){
                continue;
            }

            // Only the first action is read, for its page key, which selects this source's cache
            // on the page.
            WXWBAction wxwbAction = actions.get(0);
            jsonObject = new JsonObject();
            // Any exception here, such as from a null pageGraffitiCache or a missing per-source
            // cache, is stored as err. The record is still logged with whatever fields were added
            // before the failure.
            try {
                jsonObject.addProperty("sourcers", stringListEntry.getKey());
                jsonObject.addProperty("course", pageGraffitiCache.getGraffitiId());
                jsonObject.addProperty("page", pageGraffitiCache.getPageId());
                GraffitiCache actionPageCache = pageGraffitiCache.getPageGraffitiCache(wxwbAction.getPageKey(), stringListEntry.getKey());
                long maxConsumerAbleId = actionPageCache.getMaxConsumerAbleId();
                long maxConsumerId = actionPageCache.getMaxConsumerId();
                long maxReceiveId = actionPageCache.getMaxReceiveId();
                jsonObject.addProperty("max_consumeable_id", maxConsumerAbleId);
                jsonObject.addProperty("max_consumed_id", maxConsumerId);
                jsonObject.addProperty("max_received_id", maxReceiveId);
                // Each id becomes a count by adding 1, and the float divisor keeps the ratios from
                // truncating: with maxReceiveId 9 and maxConsumerAbleId 4, rate_consumeable is 5 /
                // 10 = 0.5.
                float totalRece = maxReceiveId * 1.0f + 1;
                jsonObject.addProperty("rate_consumeable", (maxConsumerAbleId + 1) / totalRece);
                jsonObject.addProperty("rate_consumed", (maxConsumerId + 1) / totalRece);
                GraffitiCache.PatchDataCount patchDataCount = actionPageCache.getPatchDataCount();
                GraffitiCache.PatchData lastPatchData = patchDataCount.getLastPatchData();
                // Leak fields appear only when a last patch exists, and its count is taken off the
                // received total: maxReceiveId 9 with a count of 2 gives rate_received 8 / 10 =
                // 0.8. The leaks array holds only this one patch, always marked unresolved.
                if(lastPatchData != null){
                    int count = patchDataCount.getLastPatchData().getCount();
                    jsonObject.addProperty("rate_received", (maxReceiveId + 1 - count) / totalRece);
                    jsonObject.addProperty("leak_count", count);
                    jsonObject.addProperty("leak_check_count", patchDataCount.getCount());
                    JsonArray leaks = new JsonArray();
                    JsonObject leak = new JsonObject();
                    leak.addProperty("msgId", lastPatchData.getPatchMsgId());
                    leak.addProperty("length", lastPatchData.getCount());
                    leak.addProperty("resolved", (false));
                    leak.addProperty("checkCount", patchDataCount.getCount());
                    leaks.add(leak);
                    jsonObject.add("leaks", leaks);
                }
            } catch (Exception e) {
                jsonObject.addProperty("err", e.getMessage());
            }
            logEventContent(getConsumerContent(jsonObject, graffitiLogMode, dbkey), GRAFFITI_CON);
        }
    }

    @Override
    public void logCurrentPageInfo(PageGraffitiCache pageGraffitiCache,
            GraffitiLogMode graffitiLogMode, String dbkey) {
        // A null cache logs nothing. This snapshot reads getCurrentPageGraffitiTotalCount, while
        // logHeartGraffitiPageInfo reads getGraffitiTotalCount and adds dbkey and message-id
        // fields.
        if(pageGraffitiCache == null){
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("course_id", pageGraffitiCache.getGraffitiId());
        jsonObject.addProperty("page_id", pageGraffitiCache.getPageId());
        GraffitiTotalLogMode graffitiTotalCount = pageGraffitiCache.getCurrentPageGraffitiTotalCount();
        jsonObject.addProperty("count_consumable_total", graffitiTotalCount.getCountConsumableTotal());
        jsonObject.addProperty("count_consumed_total", graffitiTotalCount.getCountConsumedTotal());
        jsonObject.addProperty("count_received_total", graffitiTotalCount.getCountReceivedTotal());
        jsonObject.addProperty("leak_total_count", graffitiTotalCount.getLeakTotalCount());
        jsonObject.addProperty("leak_total_check_count", graffitiTotalCount.getLeakTotalCheckCount());
        // online_msg_count carries the same received total as count_received_total.
        jsonObject.addProperty("online_msg_count", graffitiTotalCount.getCountReceivedTotal());
        jsonObject.addProperty("rate_consumable_total", graffitiTotalCount.getRateConsumableTotal());
        jsonObject.addProperty("rate_consumed_total", graffitiTotalCount.getRateConsumedTotal());
        jsonObject.addProperty("rate_received_total", graffitiTotalCount.getRateReceivedTotal());
        // sourcers is left out when the added-user list is null or empty, because getUserArray
        // returns null for both.
        JsonArray userArray = getUserArray(pageGraffitiCache.getAddUsers());
        if (userArray != null) {
            jsonObject.add("sourcers", userArray);
        }
        logEventContent(getConsumerStatic(jsonObject, graffitiLogMode, dbkey), GRAFFITI_CON);

    }

    @Override
    public void logResendStatic(PageGraffitiCache pageGraffitiCache,
            GraffitiLogMode graffitiLogMode, String dbkey, Queue<WXWBAction> failedQueue,
            int sendCount, int msgCount) {
        if(pageGraffitiCache == null){
            return;
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("course_id", pageGraffitiCache.getGraffitiId());
        jsonObject.addProperty("page_id", pageGraffitiCache.getPageId());
        // The failed queue's message ids go into faild_msg only when the queue object is also a
        // List, for example a LinkedList. Otherwise the ClassCastException is caught and printed,
        // faild_msg is omitted, and the resend counts are still logged.
        if(failedQueue != null){
            JsonArray jsonArray = new JsonArray();
            try {
                List<WXWBAction> failedList = (List) failedQueue;
                for (int i = 0; i < failedList.size(); i++) {
                    jsonArray.add(failedList.get(i).getMsgId());
                }
                jsonObject.add("faild_msg",jsonArray);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        jsonObject.addProperty("count_resend_total",sendCount);
        jsonObject.addProperty("count_resend_msg_total",msgCount);
        logEventContent(getProRSendStatic(jsonObject,graffitiLogMode,dbkey),GRAFFITI_PRO);
    }



    @Override
    public void logChangeRequestGraffiti(List<PageRecoverMode> recoverModes,
            GraffitiLogMode graffitiLogMode, String dbkey) {
        // A null list logs nothing. Each recover mode becomes one req_data item with order fixed
        // to true, and an empty list yields an empty array.
        if(recoverModes == null){
            return;
        }

        JsonObject jsonObject = new JsonObject();
        try {
            JsonArray jsonArray = new JsonArray();
            for(PageRecoverMode recoverMode:recoverModes){
                JsonObject jsonItem = new JsonObject();
                jsonItem.addProperty("dbKey",recoverMode.getDbKey());
                jsonItem.addProperty("msgId",recoverMode.getMsgId());
                jsonItem.addProperty("order",(true));
                jsonArray.add(jsonItem);
            }
            jsonObject.add("req_data", jsonArray);
            jsonObject.addProperty("source", "handlePageChange");
        } catch (Exception e) {
            jsonObject.addProperty("err", e.getMessage());
        }
        logEventContent(getClientRequestHistory(jsonObject, graffitiLogMode, dbkey), GRAFFITI_CON);

    }

    @Override
    public void logGetHistoryLocalErr(int code ,List<PageRecoverMode> recoverModes,
            GraffitiLogMode graffitiLogMode, String dbkey) {
        if(recoverModes == null){
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("code",code);
        StringBuilder recoverDataStr = new StringBuilder();
        StringBuilder dbkeyStr = new StringBuilder();
        PageRecoverMode recoverMode;
        // Builds two parallel strings with _ between entries and none after the last: modes (5, a)
        // and (7, b) give keyMsgId 5_7 and dbKey a_b.
        for(int i = 0; i<recoverModes.size();i++){
            recoverMode = recoverModes.get(i);
            recoverDataStr.append(recoverMode.getMsgId());
            dbkeyStr.append(recoverMode.getDbKey());

            if(i != recoverModes.size()-1){
                recoverDataStr.append("_");
                dbkeyStr.append("_");
            }
        }
        jsonObject.addProperty("keyMsgId",recoverDataStr.toString());
        jsonObject.addProperty("dbKey",dbkeyStr.toString());

        logEventContent(getHistoryLocalErrContent(jsonObject,graffitiLogMode,dbkey), GRAFFITI_BASE);
    }

    @Override
    public void logTurn(String from, String to, GraffitiLogMode graffitiLogMode, String dbkey) {
        // A null from or to is recorded as an empty string by getTurnLogContent.
        logEventContent(getTurnLogContent(from, to, graffitiLogMode, dbkey), GRAFFITI_BASE);

    }

    @Override
    public void logAddUser(PageGraffitiCache graffitiCache, GraffitiLogMode graffitiLogMode,
            String dbkey) {
        // graffitiCache and graffitiLogMode are dereferenced without checks, so both must be
        // non-null; roomIds is also written again at the top level by getLogContent.
        String roomIds = graffitiLogMode.getRoomIds();
        StringBuilder userStr = new StringBuilder();
        List<String> users = graffitiCache.getAddUsers();
        if(users!= null){
            // Comma-joins the added users, so [u1, u2] gives u1,u2; a null list leaves user_list
            // as an empty string.
            int count = users.size()-1;
            for(int i = 0 ; i<= count ; i++){
                userStr.append(users.get(i));
                if(i != count){
                    userStr.append(",");
                }
            }
        }
        logEventContent(getAuthGraffitiContent(roomIds,userStr.toString(),graffitiLogMode,dbkey),GRAFFITI_BASE);
    }

    @Override
    public void logSendLocalErr(int code, WXWBAction wxwbAction, String dbkey, GraffitiLogMode graffitiLogMode,Queue<WXWBAction> failedQueue) {
        JsonObject jsonObject = new JsonObject();
        // A null wxwbAction or failedQueue throws partway through; the exception message goes into
        // err and the event is still sent with the fields already added. er_q and er_q_s record
        // the queue's hash code and size at the moment of failure.
        try {
            jsonObject.addProperty("time",SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
            jsonObject.addProperty("keyMsgId",wxwbAction.getMsgId());
            jsonObject.addProperty("code",code);
            jsonObject.addProperty("er_q",failedQueue.hashCode());
            jsonObject.addProperty("er_q_s",failedQueue.size());
            jsonObject.addProperty("dbKey",dbkey);
        } catch (Exception e) {
            jsonObject.addProperty("err", e.getMessage());
        }
        logEventContent(getSendLocalErrContent(jsonObject, graffitiLogMode, dbkey), GRAFFITI_BASE);
    }

    @Override
    public void logInit(String dbkey, GraffitiLogMode graffitiLogMode) {
        // Init carries no event_content; only the shared fields and dbkey are logged.
        logEventContent(getInitLogContent(graffitiLogMode,dbkey),GRAFFITI_BASE);
    }

    @Override
    public void logPatchRequestGraffiti(String dbkey, GraffitiLogMode graffitiLogMode,
            GraffitiCache.PatchData requestPatch) {
        // A null patch logs nothing. Otherwise one req_data item is logged in the same
        // consume_get_history shape as logChangeRequestGraffiti, adding the patch count and the
        // source check patch.
        if(requestPatch == null){
            return;
        }
        JsonObject jsonObject = new JsonObject();
        try {
            JsonArray jsonArray = new JsonArray();
            JsonObject jsonItem = new JsonObject();
            jsonItem.addProperty("dbKey",dbkey);
            jsonItem.addProperty("msgId",requestPatch.getPatchMsgId());
            jsonItem.addProperty("count",requestPatch.getCount());
            jsonItem.addProperty("order",true);
            jsonArray.add(jsonItem);
            jsonObject.add("req_data", jsonArray);
            jsonObject.addProperty("source", "check patch");
        } catch (Exception e) {
            jsonObject.addProperty("err", e.getMessage());
        }
        logEventContent(getClientRequestHistory(jsonObject, graffitiLogMode, dbkey), GRAFFITI_CON);
    }

    @Override
    public void logHeartGraffitiPageInfo(PageGraffitiCache pageGraffitiCache,
            GraffitiLogMode graffitiLogMode, String dbkey) {
        // A null cache logs nothing; this heartbeat reuses the page-info fields and adds
        // data_dbkey_count and msg_ids built by getMarsMsgIds.
        if(pageGraffitiCache == null){
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("course_id", pageGraffitiCache.getGraffitiId());
        jsonObject.addProperty("page_id", pageGraffitiCache.getPageId());
        GraffitiTotalLogMode graffitiTotalCount = pageGraffitiCache.getGraffitiTotalCount();
        jsonObject.addProperty("count_consumable_total", graffitiTotalCount.getCountConsumableTotal());
        jsonObject.addProperty("count_consumed_total", graffitiTotalCount.getCountConsumedTotal());
        jsonObject.addProperty("count_received_total", graffitiTotalCount.getCountReceivedTotal());
        jsonObject.addProperty("leak_total_count", graffitiTotalCount.getLeakTotalCount());
        jsonObject.addProperty("leak_total_check_count", graffitiTotalCount.getLeakTotalCheckCount());
        jsonObject.addProperty("data_dbkey_count", graffitiTotalCount.getCountDbKey());
        jsonObject.addProperty("online_msg_count", graffitiTotalCount.getCountReceivedTotal());
        jsonObject.addProperty("rate_consumable_total", graffitiTotalCount.getRateConsumableTotal());
        jsonObject.addProperty("rate_consumed_total", graffitiTotalCount.getRateConsumedTotal());
        jsonObject.addProperty("rate_received_total", graffitiTotalCount.getRateReceivedTotal());
        jsonObject.addProperty("msg_ids", getMarsMsgIds(pageGraffitiCache));
        JsonArray userArray = getUserArray(pageGraffitiCache.getAddUsers());
        if (userArray != null) {
            jsonObject.add("sourcers", userArray);
        }
        logEventContent(getConsumerHeart(jsonObject, graffitiLogMode, dbkey), GRAFFITI_CON);
    }


    /**
     * @param content
     * @param firstLogType 生产消费类型
     */
    private static void logEventContent(String content, String firstLogType) {
        // Every event uses business type 3 and the shared second-level type; the same string is
        // also written to the debug log under TAG.
        FullLinkLogManager.logger()
                .setBusinessType(3)
                .setFirstLogType(firstLogType)
                .setSecondLogType(GRAFFITI_S_EVENT)
                .setContent(content)
                .log();
        LogUtil.d(TAG,content);
    }


    /**
     * The small wrappers below only bind an event name and a level before calling getLogContent.
     * PRO_RECOVER_STATIC is the only warn-level event, the two local error events use error, and
     * the rest use info.
     */
    private static String getClientRequestHistory(JsonObject jsonObject, GraffitiLogMode graffitiLogMode, String dbkey){
        return getLogContent(CON_GET_HISTORY,jsonObject,LOG_INFO,graffitiLogMode,dbkey);
    }

    private static String getInitLogContent(GraffitiLogMode graffitiLogMode, String dbkey) {
        return getLogContent(INIT, null, LOG_INFO, graffitiLogMode, dbkey);
    }


    private static String getSendLocalErrContent(JsonObject jsonObject, GraffitiLogMode graffitiLogMode,String dbkey) {
        return  getLogContent(SEND_LOCAL_ERR,jsonObject,LOG_ERR,graffitiLogMode,dbkey);
    }

    private static String getConsumerHeart(JsonObject jsonObject, GraffitiLogMode graffitiLogMode,String dbkey) {
        return  getLogContent(CON_HEART,jsonObject,LOG_INFO,graffitiLogMode,dbkey);
    }




    private static String getTurnLogContent(String from, String to, GraffitiLogMode graffitiLogMode,String dbkey) {
        from = from == null ? "" :from;
        to = to == null ? "" : to;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("from", from);
        jsonObject.addProperty("to", to);
        return  getLogContent(TURN,jsonObject,LOG_INFO,graffitiLogMode,dbkey);
    }

    private static String getHistoryLocalErrContent(JsonObject jsonObject, GraffitiLogMode graffitiLogMode,String dbkey) {
        return  getLogContent(GET_HISTORY_LOCAL_ERR,jsonObject,LOG_ERR,graffitiLogMode,dbkey);
    }

    private static String getConsumerContent(JsonObject jsonObject, GraffitiLogMode graffitiLogMode,String dbkey) {
        return  getLogContent(CON_PAGE_INFO,jsonObject,LOG_INFO,graffitiLogMode,dbkey);
    }

    private static String getAuthGraffitiContent(String roomIds, String userIds, GraffitiLogMode graffitiLogMode,String dbkey) {
        JsonObject jsonObject = new JsonObject();
        // A null room or user string is left out of event_content rather than written as null.
        if(roomIds != null){
            jsonObject.addProperty("room_ids",roomIds);
        }
        if(userIds != null){
            jsonObject.addProperty("user_list",userIds);
        }

        return  getLogContent(AUTH_GRAFFITI,jsonObject,LOG_INFO,graffitiLogMode,dbkey);
    }


    private static String getMarsMsgIds(PageGraffitiCache pageGraffitiCache){
        StringBuilder idBuilder = new StringBuilder();
        // Appends key:[ids] for each cache entry with no separator between entries, as in
        // p1:[X]p2:[Y]. A null cache value writes only its key and colon, and a null map yields an
        // empty string.
        Map<String, GraffitiCache> pageGraffitiCacheMap = pageGraffitiCache.getPageGraffitiCacheMap();
        if(pageGraffitiCacheMap != null){
            for(Entry<String, GraffitiCache> keyStr :pageGraffitiCacheMap.entrySet()){
                idBuilder.append(keyStr.getKey());
                idBuilder.append(":");
                GraffitiCache graffitiCache = keyStr.getValue();
                if(graffitiCache != null){
                    idBuilder.append("[");
                    idBuilder.append(graffitiCache.getContainsMsgIds());
                    idBuilder.append("]");
                }
            }
        }
        return idBuilder.toString();
    }

    /**
     * 获取生产恢复统计日志
     * @param jsonObject
     * @param graffitiLogMode
     * @return
     */
    private static String getProRecoverStatic(JsonObject jsonObject,GraffitiLogMode graffitiLogMode,String dbkey){
        return  getLogContent(PRO_RECOVER_STATIC,jsonObject,LOG_WARN,graffitiLogMode,dbkey);
    }

    /**
     * 获取消费页面统计日志
     * @param jsonObject
     * @param graffitiLogMode
     * @return
     */
    private static String getConsumerStatic(JsonObject jsonObject,GraffitiLogMode graffitiLogMode , String dbkey){
        return  getLogContent(CON_PAGE_STATIC,jsonObject,LOG_INFO,graffitiLogMode,dbkey);
    }

    /**
     * 获取生产重发统计日志
     * @param jsonObject
     * @param graffitiLogMode
     * @return
     */
    private static String getProRSendStatic(JsonObject jsonObject,GraffitiLogMode graffitiLogMode,String dbkey){
        return  getLogContent(PRO_RESEND_STATIC,jsonObject,LOG_INFO,graffitiLogMode,dbkey);
    }

    /**
     * event_name is always set and event_content only when non-null. level, seq, room_ids,
     * sdk_version and app_name are added only with a non-null graffitiLogMode, so a null mode also
     * drops the level. dbkey is added only when non-null. A JsonIOException returns a plain
     * exception string instead of JSON.
     */
    private static String getLogContent(String action, JsonObject customLog, String level, GraffitiLogMode graffitiLogMode,String dbkey) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("event_name", action);
            if (customLog != null) {
                jsonObject.add("event_content", customLog);
            }
            if (graffitiLogMode != null) {
                jsonObject.addProperty("level", level);
                jsonObject.addProperty("seq", graffitiLogMode.getSeq());
                jsonObject.addProperty("room_ids", graffitiLogMode.getRoomIds());
                jsonObject.addProperty("sdk_version", graffitiLogMode.getSdkVersion());
                jsonObject.addProperty("app_name", graffitiLogMode.getAppName());
            }

            if(dbkey != null){
                jsonObject.addProperty("dbkey", dbkey);
            }
        } catch (JsonIOException e) {
            return "exception" + e.getMessage();
        }
        return jsonObject.toString();
    }

    private static JsonArray getUserArray(List<String> userList) {
        // Returns null rather than an empty array for a null or empty list, so callers can leave
        // the field out.
        if (userList != null && userList.size() > 0) {
            JsonArray jsonArray = new JsonArray();
            for (String user : userList) {
                jsonArray.add(user);
            }
            return jsonArray;
        }
        return null;
    }


}
