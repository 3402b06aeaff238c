package com.evrirex.jiuzhang.modules;

import com.evrirex.jiuzhang.lib.log.Loger;
import com.evrirex.jiuzhang.modules.buss.domain.ConfigBean;

/**
 * Description: 中台配置管理类
 */
public class SdkConfigManager {
    private final static String TAG = SdkConfigManager.class.getSimpleName();
    public Integer bgRes = null;
    /**
     * SDK 客户端静态配置
     */
    private volatile ConfigBean qaSdkConfig = null;
    /**
     * jwt token
     */
    private String jwtToken = null;
    private String userId = null;
    private String appId = null;
    /**
     * theme and baseUrl copy the QaSdkConfig defaults once, when the instance is created. Later
     * changes to QaSdkConfig do not reach them.
     */
    private String theme = QaSdkConfig.theme;
    private String baseUrl = QaSdkConfig.DEFAULT_H5_URL;
    /**
     * web 数据
     */
    private String webData = null;
    /**
     * 上次初始化时间
     */
    private long lastInitTime = System.currentTimeMillis();

    private SdkConfigManager() {

    }

    /**
     * The holder class creates INSTANCE on the first call. Class initialisation makes that
     * creation thread-safe without locking.
     */
    public static SdkConfigManager getInstance() {
        return SdkConfigManager.InstanceHolder.INSTANCE;
    }

    /**
     * qaSdkConfig is volatile, so a config set on one thread is visible to reads on other threads.
     */
    public ConfigBean getQaSdkConfig() {
        return qaSdkConfig;
    }

    public void setQaSdkConfig(ConfigBean config) {
        this.qaSdkConfig = config;
    }


    public String getWebData() {
        return webData;
    }

    public void setWebData(String webData) {
        this.webData = webData;
    }

    /**
     * @return the jwtToken
     */
    public String getJwtToken() {
        return jwtToken;
    }

    /**
     * @param jwtToken the jwtToken to set
     */
    public void setJwtToken(String jwtToken) {
        this.jwtToken = jwtToken;
    }

    /**
     * @return the theme
     */
    public String getTheme() {
        return theme;
    }

    /**
     * @param theme the theme to set
     */
    public void setTheme(String theme) {
        this.theme = theme;
    }

    /**
     * @return the baseUrl
     */
    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * @param baseUrl the baseUrl to set
     */
    public void setBaseUrl(String baseUrl) {
        Loger.d(TAG,"setBaseUrl :" + baseUrl);
        // The value is logged before the check, so null calls are logged too. A null is then
        // ignored, so baseUrl never becomes null, unlike the fields behind the other setters.
        if (baseUrl != null) {
            this.baseUrl = baseUrl;
        }
    }

    /**
     * @return the lastInitTime
     */
    public long getLastInitTime() {
        // Until setLastInitTime is called, this returns the time the singleton was created.
        return lastInitTime;
    }

    /**
     * @param lastInitTime the lastInitTime to set
     */
    public void setLastInitTime(long lastInitTime) {
        this.lastInitTime = lastInitTime;
    }

    /**
     * @return the userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @param userId the userId to set
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @return the appId
     */
    public String getAppId() {
        return appId;
    }

    /**
     * @param appId the appId to set
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    private static final class InstanceHolder {
        private static final SdkConfigManager INSTANCE = new SdkConfigManager();
    }
}
