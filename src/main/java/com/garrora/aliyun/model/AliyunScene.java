/*
 * Enumerates three scenes, each tied to a lowercase string value that both getValue and toString
 * return.
 */
package com.garrora.aliyun.model;

/**
 * 阿里云场景枚举
 */
public enum AliyunScene {
    /**
     * App场景
     */
    APP("app"),
    
    /**
     * bixin场景
     */
    BIXIN("bixin"),
    
    /**
     * yunketang场景
     */
    YUNKETANG("yunketang");
    
    private final String value;
    
    AliyunScene(String value) {
        this.value = value;
    }
    
    public String getValue() {
        return value;
    }
    
    /**
     * 判断是否为App场景
     */
    public boolean isEagle() {
        return this == APP;
    }
    
    /**
     * 根据字符串值获取对应的枚举
     */
    public static AliyunScene fromValue(String value) {
        // Matching is exact and case-sensitive against each constant's value. Null or an unknown
        // string such as "App" returns null instead of throwing, unlike valueOf.
        if (value == null) {
            return null;
        }
        
        for (AliyunScene scene : values()) {
            if (scene.value.equals(value)) {
                return scene;
            }
        }
        
        return null;
    }
    
    @Override
    public String toString() {
        return value;
    }
}
