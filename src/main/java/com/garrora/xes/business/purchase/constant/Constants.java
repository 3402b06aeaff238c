/*
 * Purchase-module constants: WeChat binding states, group-buy status codes, a shared request key,
 * and page addresses. Two addresses and the client type are computed once, when the class
 * initializes. The refund-notice address comes from the configured H5 host. The assessment login
 * URL depends on the build type. The client type is parsed from the value AppUtils reports.
 */
package com.garrora.xes.business.purchase.constant;

import com.garrora.xes.app.common.ktx.mvvm.nps.constant.Occasion;
import com.garrora.xes.app.common.utils.AppUtils;

public class Constants {

    /**
     * Binding states are string codes, so compare them with equals: "2" means bound, "1" means not
     * bound and "0" means no WeChat.
     */
    public static final String BINDED_WECHAT = "2";
    public static final String NO_BIND_WECHAT = "1";
    public static final String NO_WECHAT = "0";
    /**
     * Built once at class load by appending the path to the H5 host; if the host changes later,
     * this value does not follow.
     */
    public static final String TUIFEI_XUZHI=Occasion.INSTANCE.getH5ServerHost() + "/h5/protocol/refundNotice";
    public static final String COMMON_REQUEST_SIGN = "sign";
    public static final String ONLIE_HOW_TO_TEACH = "https://m.learnhub.example/course/guide";

    /**
     * 端类型
     */
    public static final int CLIENT_TYPE_ANDROID = Integer.parseInt(AppUtils.getAppClientType());

    /**
     * Status codes for a group-buy detail. The two nested sets reuse words with different values,
     * for example UNPAID is "1" in item_step but "0" in take_part_step, so a code is only
     * meaningful together with its set.
     */
    public interface PtDetail {
        interface item_step {
            String CANCEL = "0";
            String UNPAID = "1";
            String PAID = "2";
        }

        interface take_part_step {
            String UNPAID = "0";
            String PAID = "1";
            String SUCCESS = "2";
            String FAIL = "3";
        }

    }

    private static String URL_CEPING_OFFICAL = "https://ceping.learnhub.example/login/loginByKey";
    private static String URL_CEPING_TEST = "https://cepingtest.learnhub.example/login/loginByKey";
    /**
     * Chosen once at class load: a build type of exactly "release" picks the official address, and
     * any other value, including null, picks the test one. The field is not final, so a later
     * assignment replaces it.
     */
    public static String URL_CEPING = "release".equals(Occasion.INSTANCE.getBuildType()) ? URL_CEPING_OFFICAL : URL_CEPING_TEST;

}
