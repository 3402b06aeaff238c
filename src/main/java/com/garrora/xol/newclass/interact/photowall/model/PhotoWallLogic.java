/*
 * Reports a photo-wall question error both to the Aliyun remote log, under module
 * PhotoWallFragment and submodule onQuestionErr, and to the local error log.
 */
package com.garrora.xol.newclass.interact.photowall.model;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.utility.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class PhotoWallLogic {
    public void onQuestionErr() {
        AliyunLogManager.logger().addMainModule("PhotoWallFragment").addSubModule("onQuestionErr").log();
        LogUtil.e("onQuestionErr");
    }

    public void setTrackMap(Map map) {
        if (map == null) {
            return;
        }
        Map trackMap = new HashMap();
        try {
            // A non-String actId makes this cast throw, and the catch below absorbs it.
            trackMap.put("func_id", (String) map.get("actId"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
