/*
 * Process-wide holder for the security config, a map from an id to a settings map whose "package"
 * and "key" entries getPhoneNum searches. getInstance creates the single instance lazily, using
 * double-checked locking on the volatile field.
 */
package com.garrora.xes.app.usercenter.model;

import java.util.Map;

/**
 * 配置信息
 */

public class ConfigBean {
    private static volatile ConfigBean instance;

    public static ConfigBean getInstance() {
        if (instance == null) {
            synchronized (ConfigBean.class) {
                if (instance == null) {
                    instance = new ConfigBean();
                }
            }
        }
        return instance;
    }

    /**
     * 安全配置
     */
    private Map<String, Map<String, String>> securityConfig;

    public Map<String, Map<String, String>> getSecurityConfig() {
        return securityConfig;
    }

    public void setSecurityConfig(Map<String, Map<String, String>> securityConfig) {
        this.securityConfig = securityConfig;
    }

}
