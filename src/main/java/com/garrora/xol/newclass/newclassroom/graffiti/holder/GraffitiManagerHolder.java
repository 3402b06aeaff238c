/*
 * Pairs a graffiti manager with the network service it was built with. Incoming teacher channel
 * messages adjust that service, and destroy releases the manager.
 */
package com.garrora.xol.newclass.newclassroom.graffiti.holder;

import android.text.TextUtils;

import com.garrora.online.graffiti.holder.IGraffitiManager;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.newclass.newclassroom.graffiti.net.MarsGraffitiNetService;

import java.util.Map;

public class GraffitiManagerHolder {
    private final IGraffitiManager graffitiManager;
    private final MarsGraffitiNetService graffitiNetService;

    public GraffitiManagerHolder(IGraffitiManager graffitiManager, MarsGraffitiNetService graffitiNetService) {
        this.graffitiManager = graffitiManager;
        this.graffitiNetService = graffitiNetService;
    }

    public IGraffitiManager getGraffitiManager() {
        return graffitiManager;
    }

    public void dealMessage(TeacherPomeloManager.ChatMessage pomeloMessage) {

        // Null messages, and any message types other than the two below, are ignored.
        if (pomeloMessage == null) {
            return;
        }

        /** 是否启用老师的涂鸦历史数据 */
        if (TextUtils.equals(pomeloMessage.type, "graffitiNotification")) {

            Map map = pomeloMessage.body;
            // History stays enabled unless content is exactly "false". A null body, a missing
            // content value or "true" all give isDisable false, which enables history.
            boolean isDisable = TextUtils.equals("false", map == null ? "" : (String) map.get("content"));

            graffitiNetService.setEnableHistoryMessage(!isDisable);

        } else if (TextUtils.equals(pomeloMessage.type, "graffitiChannel")) {
            Map body = pomeloMessage.body;
            String channel = null;
            long timestamp = 0;
            if (body != null) {
                channel = (String) body.get("channel");
                // The timestamp arrives as a Double and is truncated toward zero, so 1500.7
                // becomes 1500.
                timestamp = (long) ((Double) body.get("timestamp")).doubleValue();
            }
            // The update needs both a non-empty channel and a non-zero timestamp; a null body
            // leaves both unset, so nothing is applied.
            if (!TextUtils.isEmpty(channel) && timestamp != 0) {
                graffitiNetService.setGraffitiChannel(channel, timestamp);
            }
        }
    }

    public MarsGraffitiNetService getNetWorkService() {
        return graffitiNetService;
    }

    public void destroy() {
        if (graffitiManager != null) {
            graffitiManager.destroy();
        }
    }
}
