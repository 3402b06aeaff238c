/*
 * Serializable, public-field record of one log entry: main and sub module names, content text, an
 * untyped map, activity id, type and version, a question id, and a local flag that starts false.
 */
package com.garrora.aliyun.model;

import java.io.Serializable;
import java.util.Map;

public class AliyunLogModel implements Serializable {
    public String mainModule;
    public String subModule;
    public String content;
    /**
     * Raw Map, so key and value types are not checked at compile time.
     */
    public Map map;

    public String actId;
    public String  actType;
    public String actVersion;

    public String queId; //问题

    public boolean isLocal = false;

    @Override
    public String toString() {
        return "AliyunLogModel{" +
                "mainModule='" + mainModule + '\'' +
                ", subModule='" + subModule + '\'' +
                ", content='" + content + '\'' +
                ", map=" + map +
                ", actId='" + actId + '\'' +
                ", actType='" + actType + '\'' +
                ", actVersion='" + actVersion + '\'' +
                ", queId='" + queId + '\'' +
                ", isLocal=" + isLocal +
                '}';
    }
}
