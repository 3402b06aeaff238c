/*
 * Immutable configuration for the log client: service endpoint, project, one log store name for
 * production and one for test, process details, common parameters, a debug flag and an optional
 * scene. Every field is public and final, so values are fixed at construction, and the map is kept
 * by reference. getLogStore uses the debug flag to choose between the two store names, and
 * toString lists all fields for logging.
 */
package com.garrora.aliyun.model;

import java.util.Map;

/**
 * Aliyun配置模型
 */
public class AliyunConfig {
    public final String endpoint;
    public final String project;
    public final String logStoreProd;
    public final String logStoreTest;
    public final String processName;
    public final String externalFilesDir;
    public final Map<String, String> commonParams;
    public final boolean isDebug;
    public final AliyunScene scene;
    
    public AliyunConfig(String endpoint, String project, String logStoreProd, String logStoreTest, 
                       String processName, String externalFilesDir, 
                       Map<String, String> commonParams, boolean isDebug) {
        // The shorter form leaves scene null.
        this(endpoint, project, logStoreProd, logStoreTest, processName, externalFilesDir, commonParams, isDebug, null);
    }
    
    public AliyunConfig(String endpoint, String project, String logStoreProd, String logStoreTest, 
                       String processName, String externalFilesDir, 
                       Map<String, String> commonParams, boolean isDebug, AliyunScene scene) {
        this.endpoint = endpoint;
        this.project = project;
        this.logStoreProd = logStoreProd;
        this.logStoreTest = logStoreTest;
        this.processName = processName;
        this.externalFilesDir = externalFilesDir;
        this.commonParams = commonParams;
        this.isDebug = isDebug;
        this.scene = scene;
    }
    
    /**
     * 获取当前环境对应的logStore
     */
    public String getLogStore() {
        // With isDebug true the test store name is returned, otherwise the production one; for
        // example, isDebug false with logStoreProd "p" returns "p". Either name may be null if it
        // was constructed that way.
        return isDebug ? logStoreTest : logStoreProd;
    }
    
    @Override
    public String toString() {
        return "AliyunConfig{" +
                "endpoint='" + endpoint + '\'' +
                ", project='" + project + '\'' +
                ", logStoreProd='" + logStoreProd + '\'' +
                ", logStoreTest='" + logStoreTest + '\'' +
                ", processName='" + processName + '\'' +
                ", externalFilesDir='" + externalFilesDir + '\'' +
                ", commonParams=" + commonParams +
                ", isDebug=" + isDebug +
                ", scene=" + scene +
                '}';
    }
}
