package com.elbevio.app.hd.basecommon.download.model;

import java.io.Serializable;

/**
 * One entry of the batch response. fileName also serves as its key in
 * ResourceUpdateHelper.resourceUpdateMap. resourceType names the folder the resource unpacks into.
 */
public class ResourceUpdate implements Serializable {
    private String fileName;             //so名称
    private String isNormal;             //取缓存给前端判断用
    private String isNeedUpdate;         //接口拉取的是否需要更新判断
    private ResourceFile fullData;   //全量对象
    private ResourceFile diffData;     //差分文件
    private String resourceStatus;      //H5资源状态

    private String resourceType;     //资源类型
    private String updateTime;       //拉取资源时间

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
     * True only for the exact string "0". It calls equals on the stored field, so the status must
     * have been set first.
     */
    public boolean getResourceStatus() {
        return resourceStatus.equals("0") ? true : false;
    }

    public void setResourceStatus(String resourceStatus) {
        this.resourceStatus = resourceStatus;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
