/*
 * Acknowledgement record for a received message, written out as a hand-built JSON string.
 * getJsonString emits the six fields plus a platform string from CommonUtils, always in the same
 * order. Each value is replaced by "" when it is null or empty and then escaped with
 * StringUtil.escapeJson. extraMap is appended as an array of single-key objects only when it has
 * entries.
 */
package com.elbevio.jazhanghui.beans;

import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 消息反馈的数据bean
 */
public class MsgAckInfo implements Serializable{
    private static final long serialVersionUID = 1L;

    public String msgId;// 消息Id 从推送的Extra中拿到alert
    public String easemobMsgId;// 环信消息Id 从推送的Extra中拿到msgId
    public String from;// 消息来源(非空) 从推送的Extra中拿到sourceId
    public String to;//消息发送者(非空) 从已经登录的账号中拿
    public String msgRecTime;// 消息收到时间yyyy-MM-dd HH:mm:ss timestamps
    public String messageId;// 消息唯一标识(备用) 随机生成：UUID.randomUUID().toString()

    /**
     * A null or empty map leaves the extraMap member out entirely; HashMap iteration order is
     * unspecified, so the array order can vary.
     */
    public HashMap<String, String> extraMap;


    /**
     * Example: msgId "a", every other field null, platform "p" and extraMap {k=v} give
     * {"msgId":"a","easemobMsgId":"","from":"","to":"","msgRecTime":"","messageId":"","platform":"p","extraMap":[{"k":"v"}]}.
     */
    public String getJsonString(){
        String platform = CommonUtils.getLogsPlatformInfo();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{");
        stringBuilder.append("\"msgId\":\"").append(StringUtil.escapeJson(StringUtil.isNullOrEmpty(msgId)?"":msgId)).append("\",");
        stringBuilder.append("\"easemobMsgId\":\"").append(StringUtil.escapeJson(StringUtil.isNullOrEmpty(easemobMsgId)?"":easemobMsgId)).append("\",");
        stringBuilder.append("\"from\":\"").append(StringUtil.escapeJson(StringUtil.isNullOrEmpty(from)?"":from)).append("\",");
        stringBuilder.append("\"to\":\"").append(StringUtil.escapeJson(StringUtil.isNullOrEmpty(to)?"":to)).append("\",");
        stringBuilder.append("\"msgRecTime\":\"").append(StringUtil.escapeJson(StringUtil.isNullOrEmpty(msgRecTime)?"":msgRecTime)).append("\",");
        stringBuilder.append("\"messageId\":\"").append(StringUtil.escapeJson(StringUtil.isNullOrEmpty(messageId)?"":messageId)).append("\",");
        // platform is the last fixed member and takes no trailing comma, because the extraMap
        // block starts with its own leading comma.
        stringBuilder.append("\"platform\":\"").append(StringUtil.escapeJson(StringUtil.isNullOrEmpty(platform)?"":platform)).append("\"");
        if(extraMap!=null){
            if(extraMap.size()>0){
                Iterator iterator = extraMap.keySet().iterator();
                stringBuilder.append(",\"extraMap\":[");
                while (iterator.hasNext()){
                    String key=(String) iterator.next();
                    String value = extraMap.get(key);
                    // Each entry becomes its own single-key object. A comma follows every entry
                    // except the last one. Keys and values are escaped as JSON strings.
                    if(iterator.hasNext()){
                        stringBuilder.append("{\""+StringUtil.escapeJson(key)+"\":\""+StringUtil.escapeJson(value)+"\"},");
                    }else {
                        stringBuilder.append("{\""+StringUtil.escapeJson(key)+"\":\""+StringUtil.escapeJson(value)+"\"}");
                    }
                }
                stringBuilder.append("]");
            }
        }

        stringBuilder.append("}");
        return stringBuilder.toString();
    }





}
