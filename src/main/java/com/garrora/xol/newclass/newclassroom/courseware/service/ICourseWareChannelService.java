/*
 * Declares an ARouter provider with one method that takes a classroom-log JSON object to send to a
 * server.
 */
package com.garrora.xol.newclass.newclassroom.courseware.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.json.JSONObject;

public interface ICourseWareChannelService extends IProvider {
	void sendItsMessageToServer(JSONObject classRoomLog);
}
