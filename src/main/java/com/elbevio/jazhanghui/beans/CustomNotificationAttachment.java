/*
 * Confirmation-message attachment with type code 1. It converts the whole JSON object to and from
 * a ConfimNotification using GsonHelper's Gson, so the notification's fields sit at the top level
 * of the JSON.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gsons.Gson;
import com.google.gsons.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.elbevio.jazhanghui.json.GsonHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确认消息
 */
@NBSInstrumented
public class CustomNotificationAttachment extends CustomAttachment {
    private ConfimNotification confimNotification;

    public CustomNotificationAttachment() {
        // 确认消息类型
        super(1);
    }

    @Override
    protected void parseData(JSONObject data) {
        Gson gson = GsonHelper.getGson();
        // For non-null data, which is all that fromJson passes in, the instanceof test is true.
        // The string therefore comes from NBSJSONObjectInstrumentation.toString.
        confimNotification = gson.fromJson(data instanceof JSONObject
                ? NBSJSONObjectInstrumentation.toString(data) : data.toString(),
                new TypeToken<ConfimNotification>() {
        }.getType());
    }

    @Override
    protected JSONObject packData() {
        // With no parsed notification, packData returns null, as the file attachment does.
        if(confimNotification == null) {
            return null;
        }

        JSONObject obj = new JSONObject();
        // If Gson's output cannot be parsed back into a JSONObject, the empty object created above
        // is returned instead.
        try {
            // The bean's fields are written flat, as parseData reads them.
            obj = new JSONObject(GsonHelper.getGson().toJson(confimNotification));
        } catch(JSONException e) {
            e.printStackTrace();
        }

        return obj;
    }

    public ConfimNotification getConfimNotification() {
        return confimNotification;
    }
}
