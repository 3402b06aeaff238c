package com.garrora.xol.base.business.classdispatch.model;

import com.garrora.xol.base.business.global.appUpgradeInfo.UpgradeInfo;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * Auth data.
 */
public class DispatchAuthMode implements Serializable {
    /**
     * The classroom type.
     */
    public ClassroomType mClassroomType;
    /**
     * the json of old class. JSONObject is not serializable, so it is left out of a serialized copy.
     */
    public transient JSONObject mOldClassJson;

    /**
     * Parsed from the response's "upgrade" field. It stays null when realRecordAuth's response
     * lacks that field.
     */
    public UpgradeInfo mUpgradeInfo;
}
