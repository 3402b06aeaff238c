/*
 * Implements the courseware channel service by handing each message to the shared
 * CourseWareTransportManager; init does nothing.
 */
package com.garrora.xol.newclass.business.courseware;

import android.content.Context;

import com.garrora.xol.newclass.newclassroom.courseware.service.ICourseWareChannelService;

import org.json.JSONObject;

public class ICourseWareChannelServiceImpl implements ICourseWareChannelService {

    @Override
    public void sendItsMessageToServer(JSONObject jsonObject) {
        CourseWareTransportManager.getInstance().sendItsMessageToServer(jsonObject);
    }

    @Override
    public void init(Context context) {

    }
}
