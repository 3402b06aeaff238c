/*
 * Public-field container for one log call: project, main and sub module, content text, two string
 * maps for extra and scene parameters, and a flag that starts false and records whether the
 * content was split into several entries.
 */
package com.garrora.aliyun.model;

import java.util.Map;

/**
 * 日志配置类，用于存储main方法配置和内容
 */

public class LoggerConfig {
    /**
     * main配置-project
     */
    public String project;
    /**
     * main配置-main_module
     */
    public String mainModule;
    /**
     * main配置-sub_module
     */
    public String subModule;
    /**
     * main配置- content
     */
    public String content;
    /**
     * 非main配置的额外参数
     */
    public Map<String,String> extraParams;
    /**
     * 场景相关参数
     */
    public Map<String, String> appSceneParams;

    /**
     * 内容是否被分割为多条日志
     */
    public boolean isSplitContent = false;

    /**
     * Both maps are printed through their own toString, so a null map shows as "null".
     */
    @Override
    public String toString() {
        return "LoggerConfig{"
                + "project='" + project + '\''
                + ", mainModule='" + mainModule + '\''
                + ", subModule='" + subModule + '\''
                + ", content='" + content + '\''
                + ", extraParams=" + extraParams
                + ", appSceneParams=" + appSceneParams
                + ", isSplitContent=" + isSplitContent
                + '}';
    }
}
