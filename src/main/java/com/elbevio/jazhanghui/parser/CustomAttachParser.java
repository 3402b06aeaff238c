package com.elbevio.jazhanghui.parser;

import com.elbevio.jazhanghui.beans.CustomAttachment;
import com.elbevio.jazhanghui.beans.CustomFileAttachment;
import com.elbevio.jazhanghui.beans.CustomNotificationAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网易IM自定义消息附件: {"type":类型,"data":{...}} 与附件对象互转.
 * 类型 1 为确认消息, 3 为文件消息.
 */
public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        try {
            JSONObject object = new JSONObject(json);
            int type = object.getInt(KEY_TYPE);
            switch (type) {
                case 1:
                    attachment = new CustomNotificationAttachment();
                    break;
                case 3:
                    attachment = new CustomFileAttachment();
                    break;
                default:
                    return null;
            }
            attachment.fromJson(object.optJSONObject(KEY_DATA));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return attachment;
    }

    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        try {
            object.put(KEY_TYPE, type);
            if (data != null) {
                object.put(KEY_DATA, data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }
}
