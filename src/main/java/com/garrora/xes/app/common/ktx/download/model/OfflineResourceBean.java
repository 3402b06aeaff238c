package com.garrora.xes.app.common.ktx.download.model;

import java.io.Serializable;
import java.util.List;

/**
 * One offline H5 package of the offline-resource list: which hosts its pages are served for,
 * where to download it and how to check and place it.
 */
public class OfflineResourceBean implements Serializable {
    private String resourceId;
    private String resourceName;
    private String resourceType;
    private List<String> hostNames;
    private String remoteUrl;
    private String md5;
    private long fileSize;
    private boolean addNewDir;
    private boolean addRootDir;
    private boolean needIntercept = true;
    private boolean needCheckMd5 = true;

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public List<String> getHostNames() {
        return hostNames;
    }

    public void setHostNames(List<String> hostNames) {
        this.hostNames = hostNames;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public boolean isAddNewDir() {
        return addNewDir;
    }

    public void setAddNewDir(boolean addNewDir) {
        this.addNewDir = addNewDir;
    }

    public boolean isAddRootDir() {
        return addRootDir;
    }

    public void setAddRootDir(boolean addRootDir) {
        this.addRootDir = addRootDir;
    }

    public boolean isNeedIntercept() {
        return needIntercept;
    }

    public void setNeedIntercept(boolean needIntercept) {
        this.needIntercept = needIntercept;
    }

    public boolean isNeedCheckMd5() {
        return needCheckMd5;
    }

    public void setNeedCheckMd5(boolean needCheckMd5) {
        this.needCheckMd5 = needCheckMd5;
    }
}
