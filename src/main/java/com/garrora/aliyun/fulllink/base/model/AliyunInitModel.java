/*
 * Serializable value holder for the settings handed over when logging is initialised: process
 * name, external files directory path, debug flag, a map of common string entries and a
 * main-process flag. The four-argument constructor leaves mainProcess at false, while the
 * five-argument one sets it. The no-argument constructor leaves every field at its default so
 * setters can fill the model afterwards. Getters and setters read and write the fields directly,
 * and the map reference is stored as given.
 */
package com.garrora.aliyun.fulllink.base.model;

import java.io.Serializable;
import java.util.Map;

public class AliyunInitModel implements Serializable {
    private String processName;
    private String externalFilesDir;
    private boolean isDebug;
    private Map<String,String> commonMap;
    private boolean mainProcess;

    public AliyunInitModel(String processName, String externalFilesDir,
                           boolean isDebug,Map<String,String> commonMap) {
        this.processName = processName;
        this.externalFilesDir = externalFilesDir;
        this.isDebug = isDebug;
        this.commonMap = commonMap;
    }

    public AliyunInitModel(String processName, String externalFilesDir,
                           boolean isDebug,Map<String,String> commonMap, boolean mainProcess) {
        this.processName = processName;
        this.externalFilesDir = externalFilesDir;
        this.isDebug = isDebug;
        this.mainProcess = mainProcess;
        this.commonMap = commonMap;
    }

    public AliyunInitModel() {
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public String getExternalFilesDir() {
        return externalFilesDir;
    }

    public void setExternalFilesDir(String externalFilesDir) {
        this.externalFilesDir = externalFilesDir;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public void setDebug(boolean debug) {
        isDebug = debug;
    }

    public boolean isMainProcess() {
        return mainProcess;
    }

    public void setMainProcess(boolean mainProcess) {
        this.mainProcess = mainProcess;
    }

    /**
     * Returns the same map reference that was passed in, or null when none was set.
     */
    public Map<String, String> getCommonMap() {
        return commonMap;
    }

    public void setCommonMap(Map<String, String> commonMap) {
        this.commonMap = commonMap;
    }
}
