/*
 * Holds one video's stream URLs by quality level. Gson reads each URL from a JSON key that is a
 * numeric string and exposes it through getters and setters named for the quality.
 */
package com.elbevio.quadelix.bcmpt.bean;

import com.google.gson.annotations.SerializedName;

public class IQYIVideoUrlBean {
    /**
     * The SerializedName keys are the only link to the payload. Renaming a field has no effect on
     * parsing, but changing a key string leaves that URL null after parsing.
     */
    @SerializedName("96")
    private String speed;   //极速
    @SerializedName("1")
    private String fluency;     //流畅
    @SerializedName("5")
    private String superHighDefinition; //4k
    @SerializedName("3")
    private String superClear;  //超清
    @SerializedName("2")
    private String highDefinition;  //高清
    @SerializedName("4")
    private String midHighDefinition;   //720P

    /**
     * Each getter returns null for a quality the payload omits, so code picking a stream has to
     * fall back across fields.
     */
    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getFluency() {
        return fluency;
    }

    public void setFluency(String fluency) {
        this.fluency = fluency;
    }

    public String getHighDefinition() {
        return highDefinition;
    }

    public void setHighDefinition(String highDefinition) {
        this.highDefinition = highDefinition;
    }

    public String getSuperClear() {
        return superClear;
    }

    public void setSuperClear(String superClear) {
        this.superClear = superClear;
    }

    public String getMidHighDefinition() {
        return midHighDefinition;
    }

    public void setMidHighDefinition(String midHighDefinition) {
        this.midHighDefinition = midHighDefinition;
    }

    public String getSuperHighDefinition() {
        return superHighDefinition;
    }

    public void setSuperHighDefinition(String superHighDefinition) {
        this.superHighDefinition = superHighDefinition;
    }
}
