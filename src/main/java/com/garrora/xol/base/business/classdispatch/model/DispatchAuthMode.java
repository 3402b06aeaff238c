package com.garrora.xol.base.business.classdispatch.model;

import com.garrora.xol.base.business.global.appUpgradeInfo.UpgradeInfo;

import org.json.JSONObject;

/**
 * Auth data.
 */
public class DispatchAuthMode {
    /**
     * The classroom type.
     */
    public ClassroomType mClassroomType;
    /**
     * the json of old class.
     */
    public JSONObject mOldClassJson;

    /**
     * Parsed from the response's "upgrade" field. It stays null when realRecordAuth's response
     * lacks that field.
     */
    public UpgradeInfo mUpgradeInfo;
}
