/*
 * Holds one NPS result, an occasion id with its URL; both fields are public, so the accessors and
 * direct field access read and write the same values.
 */
package com.garrora.xes.app.common.ktx.entity.nps;

public class NPSResponseBean {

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

    public int occasionId;
    public String npsUrl;

}
