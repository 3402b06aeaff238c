/*
 * Single-method callback that hands each received JSON object to the implementer.
 */
package com.garrora.xol.base.business.pomelo;

import org.json.JSONObject;

/**
 * 直播连接信道-老师信道（大班）
 */
public interface ITeacherPomeloManagerClientCallback {
    void clientMessage(JSONObject jsonObject);
}
