/*
 * Base class for custom IM message attachments. Each subclass fixes a type code in its
 * constructor, reads its fields in parseData and writes them in packData. fromJson skips parsing
 * when data is null. toJson hands the type code and the packed object to CustomAttachParser.
 */
package com.elbevio.jazhanghui.beans;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.elbevio.jazhanghui.parser.CustomAttachParser;

import org.json.JSONObject;

/**
 * 网易IM自定义消息附件解析基类
 */
public abstract class CustomAttachment implements MsgAttachment {

    protected int type;

    CustomAttachment(int type) {
        this.type = type;
    }

    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(type, packData());
    }

    public int getType() {
        return type;
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();
}
