/*
 * Holds per-class settings and keeps a persisted copy in step. Each setter stores its value and
 * then writes the whole object as JSON through AppGlobalUtil.saveObjectJson under the
 * CLASSCOMMONCONFIG key, which AppGlobalUtil.reset also clears. Getters only read fields. The
 * array and map are kept by reference, so changing their contents after setting them does not
 * trigger a save; the setter must be called again to persist.
 */
package com.garrora.xol.base.business.global;

import java.util.Map;

/**
 * 通用的课堂配置
 */
class ClassCommonConfig {
    private String mCurriculumNo = "";
    private boolean mIsPlayBack = false;
    private boolean isAudit = false;
    /**
     * Starts true, unlike the other flags, so a fresh config counts as live.
     */
    private boolean isLive = true;
    private boolean isEmergency = false;
    private String onlineAppVersion = "";
    private String onlineAarVersion = "";
    private String liveAarVersion = "";
    private boolean isRemote;
    private boolean isHaveTargetEncourage = false;
    /**
     * Both modes start at -1 until a setter assigns a value.
     */
    private int currentMode = -1;
    private int oneselfMode = -1;
    private int[] mTeamFlag;
    /**
     * Serialized with the rest of the object on every save.
     */
    private Map<String, String> okHttpHeader;


    public String getCurriculumNo() {
        return mCurriculumNo;
    }

    public void setCurriculumNo(String curriculumNo) {
        mCurriculumNo = curriculumNo;
        saveClassCommConfig();
    }

    public boolean isPlayBack() {
        return mIsPlayBack;
    }

    public void setPlayBack(boolean playBack) {
        mIsPlayBack = playBack;
        saveClassCommConfig();
    }

    public boolean isAudit() {
        return isAudit;
    }

    public void setAudit(boolean audit) {
        isAudit = audit;
        saveClassCommConfig();
    }

    public boolean isLive() {
        return isLive;
    }

    public void setIsLive(boolean isLive) {
        this.isLive = isLive;
        saveClassCommConfig();
    }

    public boolean isEmergency() {
        return isEmergency;
    }

    public void setEmergency(boolean emergency) {
        isEmergency = emergency;
        saveClassCommConfig();
    }

    public String getOnlineAppVersion() {
        return onlineAppVersion;
    }

    public void setOnlineAppVersion(String onlineAppVersion) {
        this.onlineAppVersion = onlineAppVersion;
        saveClassCommConfig();
    }

    public String getOnlineAarVersion() {
        return onlineAarVersion;
    }

    public void setOnlineAarVersion(String onlineAarVersion) {
        this.onlineAarVersion = onlineAarVersion;
        saveClassCommConfig();
    }

    public String getLiveAarVersion() {
        return liveAarVersion;
    }

    public void setLiveAarVersion(String liveAarVersion) {
        this.liveAarVersion = liveAarVersion;
        saveClassCommConfig();
    }

    public boolean isRemote() {
        return isRemote;
    }

    public void setRemote(boolean remote) {
        this.isRemote = remote;
        saveClassCommConfig();
    }

    public boolean isHaveTargetEncourage() {
        return isHaveTargetEncourage;
    }

    public void setHaveTargetEncourage(boolean haveTargetEncourage) {
        isHaveTargetEncourage = haveTargetEncourage;
        saveClassCommConfig();
    }

    public int getCurrentMode() {
        return currentMode;
    }

    public void setCurrentMode(int currentMode) {
        this.currentMode = currentMode;
        saveClassCommConfig();
    }

    public int getOneselfMode() {
        return oneselfMode;
    }

    public void setOneselfMode(int oneselfMode) {
        this.oneselfMode = oneselfMode;
        saveClassCommConfig();
    }

    /**
     * Returns the stored array itself; edits through it change this object but are not saved until
     * setTeamFlag runs again.
     */
    public int[] getTeamFlag() {
        return mTeamFlag;
    }

    public void setTeamFlag(int[] teamFlag) {
        this.mTeamFlag = teamFlag;
        saveClassCommConfig();
    }

    public Map<String, String> getOkHttpHeader() {
        return okHttpHeader;
    }

    public void setOkHttpHeader(Map<String, String> okHttpHeader) {
        this.okHttpHeader = okHttpHeader;
        saveClassCommConfig();
    }
    /**
     * Runs after every field change. For example, three setter calls write the full JSON three
     * times, and because nulls are kept, a null field is written as null.
     */
    private void saveClassCommConfig(){
        AppGlobalUtil.saveObjectJson(AppGlobalUtil.ONLINE_PREFERENCE_KEY_APP_GLOBAL_CLASSCOMMONCONFIG, this);
    }
}
