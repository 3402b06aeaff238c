/*
 * Holds the answer service's shared configuration as one lazily created instance with two
 * change-listener slots, each filled by its own setter.
 */
package com.evrirex.jiuzhang.modules.basechat.config;

/**
 * 用户答疑 服务基本配置信息
 */
public class AskAppConfig {


    public static AskAppConfig getInstance() {
        return InstanceHolder.INSTANCE;
    }
    private ConfigDataChangeListener mConfigDataChangeListener;
    private ConfigDataChangeListener mNewConfigDataChangeListener;
    private static final class InstanceHolder {
        /**
         * The holder class is loaded only on the first getInstance call, so the JVM builds the
         * single instance then, once, with no explicit locking.
         */
        private static final AskAppConfig INSTANCE = new AskAppConfig();
    }

    private AskAppConfig() {
    }

    public void setConfigDataChangeListener(ConfigDataChangeListener configDataChangeListener) {
        mConfigDataChangeListener = configDataChangeListener;
    }

    public void setNewConfigDataChangeListener(ConfigDataChangeListener configDataChangeListener) {
        mNewConfigDataChangeListener = configDataChangeListener;
    }

    public interface ConfigDataChangeListener{
        void onConfigDataChange();
    }


}
