/*
 * Wraps a list of parts that Gson reads from the JSON key "pInfo" into partInfo; the getter
 * returns null when absent.
 */
package com.elbevio.quadelix.englishtools.utills.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * DESCRIPTION: 课程课件信息
 */
public class StudentPartListBean {

    @SerializedName("pInfo")
    private List<PartInfoBean> partInfo;

    public List<PartInfoBean> getPartInfo() {
        return partInfo;
    }

    public void setPartInfo(List<PartInfoBean> partInfo) {
        this.partInfo = partInfo;
    }
}
