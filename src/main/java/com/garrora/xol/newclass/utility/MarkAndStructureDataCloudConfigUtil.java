/*
 * Reads three feature switches from the server configuration held by the AppGlobal singleton, all
 * under mClassConfig.markEntryConfig.
 */
package com.garrora.xol.newclass.utility;

import com.garrora.xol.base.business.global.AppGlobal;

public class MarkAndStructureDataCloudConfigUtil {

    /**
     * 获取是否展示打点笔记入口的云控
     * @return
     */
    public static boolean getMarkEntryShowCloudConfig(){
        // Each method returns false unless getServerConfig(), mClassConfig and markEntryConfig are
        // all non-null; in that case it returns its own flag. The chain is read again from the
        // singleton at every step.
        return AppGlobal.getInstance().getServerConfig() != null
                && AppGlobal.getInstance().getServerConfig().mClassConfig != null
                && AppGlobal.getInstance().getServerConfig().mClassConfig.markEntryConfig != null
                ? AppGlobal.getInstance().getServerConfig().mClassConfig.markEntryConfig.enableLearningMark : false;
    }

    /**
     * 获取是否展示打点列表的云控
     * @return
     */
    public static boolean getMarkListShowCloudConfig(){
        return AppGlobal.getInstance().getServerConfig() != null
                && AppGlobal.getInstance().getServerConfig().mClassConfig != null
                && AppGlobal.getInstance().getServerConfig().mClassConfig.markEntryConfig != null
                ? AppGlobal.getInstance().getServerConfig().mClassConfig.markEntryConfig.enableLearningContentList : false;
    }

    /**
     * 获取是否展示课程大纲列表的云控
     * @return
     */
    public static boolean getStructureListShowCloudConfig(){
        return AppGlobal.getInstance().getServerConfig() != null
                && AppGlobal.getInstance().getServerConfig().mClassConfig != null
                && AppGlobal.getInstance().getServerConfig().mClassConfig.markEntryConfig != null
                ? AppGlobal.getInstance().getServerConfig().mClassConfig.markEntryConfig.enableStructureOutlineList : false;
    }

}
