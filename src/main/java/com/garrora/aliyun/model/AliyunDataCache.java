/*
 * Mutable bag of runtime state: connection settings, temporary access credentials, the log
 * producer client with its config, and the time of the last fetch. All fields are public and start
 * as null or 0, leaving callers to fill and read them.
 */
package com.garrora.aliyun.model;

import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;

import java.util.Map;

/**
 * Aliyun数据缓存模型，包含运行时需要的所有数据
 */
public class AliyunDataCache {
    // 配置信息
    public String endpoint;
    public String project;
    public String logStore;
    public String processName;
    public String externalFilesDir;
    public Map<String, String> commonParams;
    public AliyunScene scene;
    
    // Token信息
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    
    // 阿里云客户端
    public LogProducerClient logClient;
    public LogProducerConfig logConfig;
    
    // 状态信息
    public long lastFetchTime;
    
    public AliyunDataCache() {
    }
}
