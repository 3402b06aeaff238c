/*
 * Describes one subject tool attached to a lesson: its id, name, picture URL, target URL, a params
 * string, a sort order and a remind value. Gson fills each field from the key named in its
 * annotation.
 */
package com.elbevio.quadelix.home.coursestudy.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 		modelName: 工具名称',
 *         modelId: '工具ID',
 *         modelPic: '工具图URL',
 *         modelUrl: '工具跳转URL',
 *         params: 参数'
 */
public class ResourceTool implements Serializable{

    @SerializedName("modelId")
    private String modelId;

    @SerializedName("modelName")
    private String modelName;

    /**
     * The URL is stored as given, with no validation here.
     */
    @SerializedName("modelUrl")
    private String modelUrl;

    @SerializedName("modelPic")
    private String modelPic;

    /**
     * Kept as the raw string from the response; nothing here parses it.
     */
    @SerializedName("params")
    private String params;

    /**
     * order and modelRemind are ints, so both read 0 when their keys are absent; this class does
     * not sort by order itself.
     */
    @SerializedName("order")
    private int order;

    @SerializedName("modelRemind")
    private int modelRemind;


    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelUrl() {
        return modelUrl;
    }

    public void setModelUrl(String modelUrl) {
        this.modelUrl = modelUrl;
    }

    public String getModelPic() {
        return modelPic;
    }

    public void setModelPic(String modelPic) {
        this.modelPic = modelPic;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getModelRemind() {
        return modelRemind;
    }

    public void setModelRemind(int modelRemind) {
        this.modelRemind = modelRemind;
    }
}
