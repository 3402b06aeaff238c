/*
 * Converts history responses from the channel layer into whiteboard actions. parseGraffitiListData
 * handles one key's response and returns a flat GraffitiList. parsePageGraffitiListData handles a
 * batch and groups the results first by course id, then by raw key. Both take the page id from the
 * parsed db key and decode each entry's bytes through parseGraffitiFromBinaryData. That method
 * wraps WXWBAction.Factory and turns any decode exception into a logged null.
 */
package com.garrora.online.graffiti.vm;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.garrora.online.channel.model.GraffitiBatchBinaryMessage;
import com.garrora.online.channel.model.GraffitiChatBinaryEntity;
import com.garrora.online.channel.model.GraffitiHistoryBinaryEntity;
import com.garrora.online.graffiti.log.IGraffitiLog;
import com.garrora.online.graffiti.mode.GraffitiDbKeyMode;
import com.garrora.online.graffiti.mode.GraffitiHistoryMode;
import com.garrora.online.graffiti.mode.GraffitiList;
import com.garrora.online.py.WXWBAction;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class GraffitiManagerVm {
    private final IGraffitiLog log;
    private static final String TAG = "GraffitiParseLogic";

    public GraffitiManagerVm(IGraffitiLog log) {
        this.log = log;
    }

    /**
     * 解析当前页获取的涂鸦数据
     */
    public GraffitiList parseGraffitiListData(GraffitiHistoryBinaryEntity binaryEntity) {
        log.logI(TAG, "parseGraffitiListData: ");
        // A null entity or a nonzero code returns null, which is the same result that empty
        // content gives further down.
        if (binaryEntity == null || binaryEntity.code != 0) {
            return null;
        }
        GraffitiDbKeyMode dbKeyMode = new GraffitiDbKeyMode();
        // The key is parsed before the content check, so the course id is logged even for a
        // response whose content turns out to be empty.
        dbKeyMode.parseDbKey(binaryEntity.key, false);
        log.logI(TAG, "parseGraffitiListData: " + dbKeyMode.getCourseId());

        if (binaryEntity.content == null || binaryEntity.content.size() <= 0) {
            return null;
        }
        List<WXWBAction> actions = new ArrayList<>();
        for (GraffitiChatBinaryEntity entity : binaryEntity.content) {
            // Entries whose decode yields null are skipped. That covers null bytes, a null page id
            // or a factory exception. The returned list can therefore be shorter than the content,
            // or even empty.
            WXWBAction action = parseGraffitiFromBinaryData(entity.content, dbKeyMode.getPageId());
            if (action != null) {
                actions.add(action);
            }
        }
        return new GraffitiList(actions, dbKeyMode.getCourseId());
    }

    /**
     * 解析多页白板
     *
     * @param roomHistoryBinaryMessages 批量历史消息
     * @return 按课程 id、再按 key 分组的涂鸦数据
     */
    public Map<String, Map<String, GraffitiHistoryMode>> parsePageGraffitiListData(GraffitiBatchBinaryMessage roomHistoryBinaryMessages) {
        if (roomHistoryBinaryMessages == null) {
            log.logI(TAG, "parsePageGraffitiListData", "roomBatchHistoryBinaryMessages==null");
            return null;
        }
        log.logI(TAG, "parsePageGraffitiListData" + "Code:" + roomHistoryBinaryMessages.code + "traceId:" + roomHistoryBinaryMessages.traceId);
        if (roomHistoryBinaryMessages.code != 0) {
            return null;
        }
        ArrayList<GraffitiHistoryBinaryEntity> messages = roomHistoryBinaryMessages.keyMsgs;
        if (messages == null) {
            log.logI(TAG, "parsePageGraffitiListData", "message == null");
            return null;
        }
        // The outer map is keyed by course id. Each inner map is keyed by the raw message key and
        // holds that key's parsed model.
        Map<String, Map<String, GraffitiHistoryMode>> courseMap = new ArrayMap<>();
        for (GraffitiHistoryBinaryEntity msg : messages) {
                GraffitiHistoryMode model = new GraffitiHistoryMode();
                List<WXWBAction> actions = new LinkedList<>();

                GraffitiDbKeyMode keyModel = new GraffitiDbKeyMode();
                keyModel.parseDbKey(msg.key, false);
                model.setGraffitiDbKeyMode(keyModel);
                if (msg.content != null && msg.content.size() > 0) {
                    for (GraffitiChatBinaryEntity chatMsg : msg.content) {
                        // A chat entry whose key differs from the parsed message key is only
                        // logged. It is still decoded with the message's page id.
                        if (!TextUtils.equals(model.getGraffitiDbKeyMode().getDbKey(), chatMsg.key)) {
                            log.logI(TAG, "parsePageGraffitiListData", "parseKey!=Key:" + model.getGraffitiDbKeyMode().getDbKey() + "异常：" + chatMsg.key);
                        }
                        // The decode result is added without a null check, so code reading a
                        // model's data must expect null entries where decoding failed.
                        actions.add(parseGraffitiFromBinaryData(chatMsg.content, keyModel.getPageId()));
                    }
                    model.setData(actions);
                } else {
                    // Empty content still produces a model carrying the key mode, but setData is
                    // never called on it.
                    log.logI(TAG, "parsePageGraffitiListData", "msg.info" + msg.info + "msg.key" + msg.key + "msg.traceId" + msg.traceId + "msg.content==null");
                }
                // Messages sharing a course id share one inner map. For example, keys A and B that
                // both parse to course 7 give {7: {A: modelA, B: modelB}}. A repeated raw key
                // replaces the earlier model, so the last one wins.
                Map<String, GraffitiHistoryMode> stringGraffitiListMap = courseMap.get(keyModel.getCourseId());
                if (stringGraffitiListMap == null) {
                    stringGraffitiListMap = new ArrayMap<>();
                    courseMap.put(keyModel.getCourseId(), stringGraffitiListMap);
                }
                stringGraffitiListMap.put(msg.key, model);
        }
        return courseMap;
    }

    /**
     * 解析涂鸦数据
     *
     * @param data 二进制涂鸦数据
     * @return 解析失败时返回 null
     */
    public WXWBAction parseGraffitiFromBinaryData(byte[] data, String pageId) {
        // A null page id is rejected along with null data, because the factory needs both.
        if (data == null || pageId == null) {
            return null;
        }
        try {
            return WXWBAction.Factory.actionForData(data, pageId);
        } catch (Exception e) {
            log.logI(TAG, "parseGraffitiData", "数据转换异常" + e.getMessage());
        }
        return null;
    }
}
