/*
 * Holds a name, a URL and a nested group of resource parameters; every String getter, here and in
 * the nested class, returns an empty string instead of null, so unset text fields read as ""
 * rather than failing on later string calls.
 */
package com.elbevio.english.bean;

public class DiscoverDemoBean {

    private String name;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    private String url;

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Unlike the String getters, this returns the stored object as is, so it stays null until
     * setParam is called.
     */
    public ParamBean getParam() {
        return param;
    }

    public void setParam(ParamBean param) {
        this.param = param;
    }

    private ParamBean param;

    /**
     * Groups a model URL and a resource id, name, price and lock, all kept as Strings; for
     * example, a price never set reads back as "" rather than null.
     */
    public static class ParamBean {

        private String modelUrl;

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

        public String getResourcePrice() {
            return resourcePrice == null ? "" : resourcePrice;
        }

        public void setResourcePrice(String resourcePrice) {
            this.resourcePrice = resourcePrice;
        }

        public String getResourceLock() {
            return resourceLock == null ? "" : resourceLock;
        }

        public void setResourceLock(String resourceLock) {
            this.resourceLock = resourceLock;
        }

        private String resourceId;
        private String resourceName;
        private String resourcePrice;
        private String resourceLock;
    }
}
