package com.elbevio.quadelix.viewtools.update.downloadutil;

/**
 * @Desc: 更新的配置类
 **/
public class UpdateValueMap {
    /**
     * 更新的提示方式
     */
    public static class UpdateType {
        //提示更新
        public static String PromptType = "0";
        //强制更新
        public static String ForceType = "1";

    }

    /**
     * apk更新数据来源
     */
    public static class UpdateFrom {
        //正常网络请求更新
        public static String NormalFrom = "0";
        //在线环境跳转
        public static String OnlineFrom = "1";
    }
}
