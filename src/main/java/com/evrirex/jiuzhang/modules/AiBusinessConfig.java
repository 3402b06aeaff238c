/*
 * API configuration for the AI question service: relative endpoint paths plus a current host
 * chosen by environment. The environment is global static state. setEnvType, or the deprecated
 * setTestHostEnable, updates mEnvType and ASK_HOST together, so getBaseHost and isPublish agree
 * afterwards.
 */
package com.evrirex.jiuzhang.modules;

public class AiBusinessConfig {
    public static final int ENV_DEFAULT = 0; // 线上环境
    public static final int ENV_TEST = 1; // 测试环境
    public static final int ENV_PRE = 2; // 预发环境
    /**
     * Starts on the production host to match the default mEnvType; assigning it directly would
     * leave the two out of step.
     */
    public static String ASK_HOST = QaSdkConfig.BASE_DOMAIN_URL;
    /**
     * Endpoint paths start with a slash and carry no host.
     */
    public static String CONFIG = "/atopen/mathat/public/config";
    public static String OCR_BOX = "/atopen/mathat/ocr/box";
    public static String IS_MATH = "/atopen/mathat/multimodal/explainConfirm";
    public static String CONV_INFO = "/atopen/mathat/conversation/info";
    public static String QUESTION_ID_SEARCH = "/atopen/mathat/question/searchByQuestionId";
    public static String SENSORS_DATA = "/atopen/mathat/report/sensorsdata";
    public static String TRACK_DATA = "/logger/receive-log";

    private static int mEnvType = ENV_DEFAULT; // 当前环境类型：0 线上，1 测试环境，2 预发环境

    /**
     * @return baseHost
     * @Desc 获取baseHost
     */

    public static String getBaseHost() {
        return ASK_HOST;
    }

    public static int getEnvType() {
        return mEnvType;
    }

    /**
     * 是否是正式环境
     *
     * @return
     */
    public static boolean isPublish() {
        return mEnvType == ENV_DEFAULT;
    }

    /**
     * Chooses only test or production; setEnvType also covers pre-release.
     */
    @Deprecated
    public static void setTestHostEnable(boolean enable) {
        if (enable) {
            mEnvType = ENV_TEST;
            ASK_HOST = QaSdkConfig.BASE_TEST_DOMAIN_URL;
        } else {
            mEnvType = ENV_DEFAULT;
            ASK_HOST = QaSdkConfig.BASE_DOMAIN_URL;
        }
    }

    /**
     * Unknown values fall into the default branch, so setEnvType(5) selects production with
     * mEnvType 0 rather than keeping the previous environment.
     */
    public static void setEnvType(int envType) {
        switch (envType) {
            case ENV_PRE:
                mEnvType = ENV_PRE;
                ASK_HOST = QaSdkConfig.BASE_PRE_DOMAIN_URL;
                break;

            case ENV_TEST:
                mEnvType = ENV_TEST;
                ASK_HOST = QaSdkConfig.BASE_TEST_DOMAIN_URL;
                break;

            case ENV_DEFAULT:
            default:
                mEnvType = ENV_DEFAULT;
                ASK_HOST = QaSdkConfig.BASE_DOMAIN_URL;
                break;
        }
    }
}
