/*
 * Holds one parsed plan: device, version and terminal strings plus a list of items, each with a
 * strategy, priority, image, three texts and optional seat and stage overrides in ext.
 */
package com.garrora.xol.base.business.global;

import java.util.List;

public class ServerPlanBean {
    public String version;
    public String deviceType;
    public String configNam;
    public String deviceText;
    public String hashcode;
    public String terminal;
    public String params;
    public List<FunctionItemBean> data;

    public static class FunctionItemBean {
        public String uniqueId;
        public String name;
        public String strategy;
        public String degradeText;
        public String perfText;
        public String nonsupportText;
        public String priority;
        public String image;
        public ExtBean ext;

        @Override
        public String toString() {
            // Null fields print as the word null inside the quotes, and ext prints through
            // ExtBean's inherited Object.toString, giving a class name and hash rather than its
            // fields.
            return "FunctionItemBean{" +
                    "uniqueId='" + uniqueId + '\'' +
                    ", name='" + name + '\'' +
                    ", strategy='" + strategy + '\'' +
                    ", degradeText='" + degradeText + '\'' +
                    ", perfText='" + perfText + '\'' +
                    ", nonsupportText='" + nonsupportText + '\'' +
                    ", priority='" + priority + '\'' +
                    ", image='" + image + '\'' +
                    ", ext=" + ext +
                    '}';
        }
    }

    public static class ExtFunctionBean {
        public String name;
        public String degradeText;
        public String perfText;
        public String nonsupportText;
    }

    public static class ExtBean {
        public ExtFunctionBean seat;
        public ExtFunctionBean stage;
    }

}
