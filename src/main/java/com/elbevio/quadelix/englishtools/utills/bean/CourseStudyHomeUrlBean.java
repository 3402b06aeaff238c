/*
 * Holds a model URL with the id and name of a resource. Each getter returns "" in place of null,
 * so callers always get text and an unset field looks the same as an empty one.
 */
package com.elbevio.quadelix.englishtools.utills.bean;

public class CourseStudyHomeUrlBean {
    private String modelUrl;
    private String resourceId;
    private String resourceName;

    public String getModelUrl() {
        return modelUrl == null ? "" : modelUrl;
    }

    public void setModelUrl(String modelUrl) {
        this.modelUrl = modelUrl;
    }

    public String getResourceId() {
        return resourceId == null ? "" : resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceName() {
        return resourceName == null ? "" : resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }
}
