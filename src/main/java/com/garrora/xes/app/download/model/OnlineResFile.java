package com.garrora.xes.app.download.model;

import java.io.Serializable;
import java.util.List;

/**
 * A set of course resources to download, split into high-priority ones (queued first) and the
 * rest.
 */
public class OnlineResFile implements Serializable {

    private List<ResourceData> highPriorityRes;
    private List<ResourceData> defaultPriorityRes;

    public List<ResourceData> getHighPriorityRes() {
        return highPriorityRes;
    }

    public void setHighPriorityRes(List<ResourceData> highPriorityRes) {
        this.highPriorityRes = highPriorityRes;
    }

    public List<ResourceData> getDefaultPriorityRes() {
        return defaultPriorityRes;
    }

    public void setDefaultPriorityRes(List<ResourceData> defaultPriorityRes) {
        this.defaultPriorityRes = defaultPriorityRes;
    }

    /**
     * One file: where to get it (one or more urls), where it goes and unzips to, and how to check
     * it.
     */
    public static class ResourceData implements Serializable {
        public String fileName;
        public List<String> url;
        public String filePath;
        public String unZipPath;
        public String md5;
        public String version;
        public String localVersion;
        public boolean isDiff;
        public long fileSize;
        public long unZipFileSize;
        public boolean isIgnoreSRAVerify;
        public boolean isHighPriorityRes;
    }
}
