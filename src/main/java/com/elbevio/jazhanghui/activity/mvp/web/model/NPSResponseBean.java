/*
 * Pairs one occasion id with a survey page address. Both fields are public, so the getters and
 * setters add no checks.
 */
package com.elbevio.jazhanghui.activity.mvp.web.model;

public class NPSResponseBean {
    //场景id
    public int occasionId;
    //nps调研页
    public String npsUrl;

    public int getOccasionId() {
        return occasionId;
    }

    public void setOccasionId(int occasionId) {
        this.occasionId = occasionId;
    }

    public String getNpsUrl() {
        return npsUrl;
    }

    public void setNpsUrl(String npsUrl) {
        this.npsUrl = npsUrl;
    }
}
