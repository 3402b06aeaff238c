/*
 * Serializable bean for one resource upgrade. It holds an optional diff package and a full package
 * as ResourceFile, plus string flags, a file name, a type, a tag version and an update time. All
 * members are plain getter and setter pairs except getResourceStatus, which turns the stored
 * status text into a boolean.
 */
package com.garrora.xes.app.common.ktx.download.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 类描述：默认资源升级Bean
 */
public class ResourceUpdate implements Serializable {

    private ResourceFile diffData;
    private ResourceFile fullData;

    /**
     * These flags are kept as strings, so callers must compare their text rather than read a
     * boolean.
     */
    private String isNormal;
    private String isNeedUpdate;
    private String fileName;
    //0-正常
    private String resourceStatus;

    private String updateTime;
    private String resourceType;
    private String rTagVersion;
    /**
     * This field is public as well as having a getter and setter, so it can be read or written
     * directly.
     */
    public int isForceUpdate;

    public int getIsForceUpdate() {
        return isForceUpdate;
    }

    public void setIsForceUpdate(int isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public String getrTagVersion() {
        return rTagVersion;
    }

    public void setrTagVersion(String rTagVersion) {
        this.rTagVersion = rTagVersion;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getIsNormal() {
        return isNormal;
    }

    public void setIsNormal(String isNormal) {
        this.isNormal = isNormal;
    }

    public String getIsNeedUpdate() {
        return isNeedUpdate;
    }

    public void setIsNeedUpdate(String isNeedUpdate) {
        this.isNeedUpdate = isNeedUpdate;
    }

    public ResourceFile getFullData() {
        return fullData;
    }

    public void setFullData(ResourceFile fullData) {
        this.fullData = fullData;
    }

    public ResourceFile getDiffData() {
        return diffData;
    }

    public void setDiffData(ResourceFile diffData) {
        this.diffData = diffData;
    }

    /**
     * Returns true only when the stored status is exactly "0". Null or any other text, such as
     * "1", gives false, because TextUtils.equals accepts null without throwing.
     */
    public boolean getResourceStatus() {
        return TextUtils.equals(resourceStatus, "0") ;
    }

    public void setResourceStatus(String resourceStatus) {
        this.resourceStatus = resourceStatus;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }
}
