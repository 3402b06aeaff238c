/*
 * Constants for the hotfix module: server base addresses per product line and environment, build
 * type names, the rollback flag value, the RSA public key used to check patch digests, and
 * preference key prefixes. The preference keys are prefixes that callers complete by appending the
 * stored app version, or a patch version for the loaded flag, so records are kept per app version.
 * The address and build type fields are public and not final, so code can reassign them at run
 * time.
 */
package com.garrora.xes.app.hotfix;

/**
 * 默认数值
 */
public class ValueMap {

    /**
     * Each nested class groups one product line's addresses by environment; SERVER_SASS has no
     * grayscale entry, and SERVER_APP holds the same values as SERVER_KEXUE.
     */
    public static class SERVER_MODE {
        public static class SERVER_KEXUE {
            public static String GAMMA = "https://gamma-api.alpha.example";//测试环境地址
            public static String RELEASE_TEST = "https://grayscale-api.alpha.example";//灰度环境
            public static String RELEASE = "https://api.alpha.example";//生产环境地址
        }

        public static class SERVER_LITE {
            public static String GAMMA = "https://gamma-api.beta.example";//测试环境地址
            public static String RELEASE_TEST = "https://grayscale-api.beta.example";//灰度环境
            public static String RELEASE = "https://api.beta.example";//生产环境地址
        }

        public static class SERVER_XJY {
            public static String GAMMA = "https://gamma-api.delta.example";//测试环境地址
            public static String RELEASE_TEST = "https://grayscale-api.delta.example";//灰度环境
            public static String RELEASE = "https://api.delta.example";//生产环境地址
        }

        public static class SERVER_SASS {
            public static String GAMMA = "https://test-app.platform.delta.example";//测试环境地址
            public static String RELEASE = "https://app.platform.delta.example";//生产环境地址
        }

        public static class SERVER_APP {
            public static String GAMMA = "https://gamma-api.alpha.example";//测试环境地址
            public static String RELEASE_TEST = "https://grayscale-api.alpha.example";//灰度环境
            public static String RELEASE = "https://api.alpha.example";//生产环境地址
        }
    }

    public static class BUILDTYPE {
        public static String GAMMA = "gamma";
        public static String RELEASE = "release";
        public static String DEBUG = "debug";
    }

    /**
     * Compared with TinkerPatchModel.isRollback in TinkerDownPatchUtils; any value other than 1,
     * not only 0, leads to a download.
     */
    public final static int IS_ROLL_BCCK = 1;//0-可升级补丁 1-需要回滚补丁
    /**
     * 公钥
     */
    public final static String TINKER_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDr/c87UrZhINBko/6YbvYfv8DWX5SyojgCfnfK9MYxq81EpnxBItw61iA6Jn7N6wwb41u671jL5Bz3jp/X7S/o2OiRnqceedtcuYUEk2CwiOyUsi9oDGbl2yHSlCWXWwUbkRlYlDKxg72vkw12LKqbg46fOnVZDoRc/OxrCHCCjQIDAQAB";

    /**
     * 补丁版本相关的存储key
     */
    public final static String APP_VERSION = "app_version";
    /**
     * Prefix for the patch version confirmed loaded for an app version; the full key appends the
     * stored app version.
     */
    public final static String APP_PATCH_VERSION = "app_patch_version";
    /**
     * Prefix for the once-only load report flag; unlike the others it is completed with a patch
     * version, not the app version.
     */
    public final static String APP_PATCH_VERSION_LOADED = "app_patch_version_loaded";
    /**
     * Prefix for the last downloaded patch version per app version; written when a download
     * finishes and copied to the APP_PATCH_VERSION key when key 6 is reported.
     */
    public final static String APP_PATCH_DOWN_VERSION = "app_patch_down_version";
}
