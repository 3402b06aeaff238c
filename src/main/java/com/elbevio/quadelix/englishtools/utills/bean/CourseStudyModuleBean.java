/*
 * Describes one course study module entry: its name, picture, URL, id, extra params text and
 * order. Every getter returns "" instead of null, so an empty string is also what an unset field
 * looks like.
 */
package com.elbevio.quadelix.englishtools.utills.bean;

public class CourseStudyModuleBean {

    /**
     * modelName 模块名
     * modelPic  模块图片
     * modelUrl  模块url链接地址
     */

    private String modelName;
    private String modelPic;
    private String modelUrl;
    private String modelId;
    private String params; //额外的参数
    /**
     * order is text, not a number. Compared as strings, "10" sorts before "9", so numeric ordering
     * needs parsing first, and the "" returned when it is unset must be handled.
     */
    private String order;

    public String getModelName() {
        return modelName == null ? "" : modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelPic() {
        return modelPic == null ? "" : modelPic;
    }

    public void setModelPic(String modelPic) {
        this.modelPic = modelPic;
    }

    public String getModelUrl() {
        return modelUrl == null ? "" : modelUrl;
    }

    public void setModelUrl(String modelUrl) {
        this.modelUrl = modelUrl;
    }

    public String getModelId() {
        return modelId == null ? "" : modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getParams() {
        return params == null ? "" : params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getOrder() {
        return order == null ? "" : order;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
