/*
 * Gson-mapped result of the app version check: download address, update and force-update flags,
 * title, update text and new-feature text, all held as strings.
 */
package com.elbevio.quadelix.home.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 检查app版本号实体类
 **/
public class CheckAppVersionBean implements Serializable{
    /**
     * 更新下载地址
     * */
    @SerializedName("updateAddress")
    private String updateAddress;
    /**
     * 是否强制更新1强制更新
     * */
    @SerializedName("ifForceUpdate")
    private String ifForceUpdate;
    /**
     * 是否更新 1需要更新
     * */
    @SerializedName("ifUpdate")
    private String ifUpdate;
    /**
     * 更新内容
     * */
    @SerializedName("updateText")
    private String updateText;
    /**
     * 更新标题
     * */
    @SerializedName("title")
    private String title;
    /**
     * 新增功能
     * */
    @SerializedName("newFunction")
    private String newFunction;

    /**
     * Gson leaves a field null when its key is missing from the response, so the address may be
     * null.
     */
    public String getUpdateAddress() {
        return updateAddress;
    }

    public void setUpdateAddress(String updateAddress) {
        this.updateAddress = updateAddress;
    }

    /**
     * Raw string flag; the field comment marks "1" as forced, and any other value, including null,
     * is for callers to interpret, so compare with "1" as text rather than parsing it.
     */
    public String getIfForceUpdate() {
        return ifForceUpdate;
    }

    public void setIfForceUpdate(String ifForceUpdate) {
        this.ifForceUpdate = ifForceUpdate;
    }

    /**
     * Also a string; "1" means an update is needed, so a missing key gives null, not a negative
     * answer.
     */
    public String getIfUpdate() {
        return ifUpdate;
    }

    public void setIfUpdate(String ifUpdate) {
        this.ifUpdate = ifUpdate;
    }

    /**
     * Free text from the server, shown with title and newFunction in the update prompt.
     */
    public String getUpdateText() {
        return updateText;
    }

    public void setUpdateText(String updateText) {
        this.updateText = updateText;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNewFunction() {
        return newFunction;
    }

    public void setNewFunction(String newFunction) {
        this.newFunction = newFunction;
    }
}
