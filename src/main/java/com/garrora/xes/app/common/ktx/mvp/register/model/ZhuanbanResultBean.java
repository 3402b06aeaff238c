/*
 * Holds the result fields of a class change, all kept as Strings except cflat. The accessors just
 * store and return values, so each field stays null until set, apart from cflat, which defaults to
 * 0.
 */
package com.garrora.xes.app.common.ktx.mvp.register.model;

import com.garrora.xes.app.common.ktx.entity.BaseBean;

public class ZhuanbanResultBean extends BaseBean {

    /**
     * registId : 51527182586
     * changeType : 0
     * targetClassId : 40
     * cityCode : 51
     * sourceClassId : 3b0a1650-c28b-4ccd-9967-78d07cf942fe
     * cflat : 1
     * queryKey : 51527182586
     */

    private String registId;
    /**
     * changeType is a String even though the sample value is a number, so comparisons must use
     * string values such as "0".
     */
    private String changeType;
    private String targetClassId;
    private String cityCode;
    private String sourceClassId;
    /**
     * cflat is the only int field, so an unset value reads 0 instead of null.
     */
    private int cflat;
    private String queryKey;

    public String getRegistId() {
        return registId;
    }

    public void setRegistId(String registId) {
        this.registId = registId;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public String getTargetClassId() {
        return targetClassId;
    }

    public void setTargetClassId(String targetClassId) {
        this.targetClassId = targetClassId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getSourceClassId() {
        return sourceClassId;
    }

    public void setSourceClassId(String sourceClassId) {
        this.sourceClassId = sourceClassId;
    }

    public int getCflat() {
        return cflat;
    }

    public void setCflat(int cflat) {
        this.cflat = cflat;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }
}
