/*
 * Builds the web page and API addresses the app opens or requests as static strings, each computed
 * once when the class is first initialized. Most page addresses hang off URL_HOST, which joins the
 * current H5 server host with "/h5". The five study and schedule addresses instead join the
 * general server host with a versioned path. Since every value is fixed at class initialization, a
 * host reported differently later does not change any of these strings.
 */
package com.elbevio.jazhanghui.activity.mvp.web.helper;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;

public class HomeWorkURL {

    /**
     * Not final, but the final addresses below copy its value during class initialization, so
     * reassigning it later changes none of them.
     */
    public static String URL_HOST = XesApplicationUtil.INSTANCE.getCurrentH5ServerHost() + "/h5";

    /**
     * H5地址
     */
    private static String URL_CEPING_TEST = "https://cepingtest.school.example/login/loginByKey";
    private static String URL_CEPING_OFFICAL = "https://ceping.school.example/login/loginByKey";
    /**
     * Picks the production address only when the build type equals "release" exactly; any other
     * build type, including null, gets the test address.
     */
    public static String URL_CEPING = "release".equals(XesApplicationUtil.INSTANCE.getBuildType()) ? URL_CEPING_OFFICAL : URL_CEPING_TEST;

    public static final String URL_PAPER_HANDOUT = URL_HOST + "/taskHandout";
    /**
     * Ends with "classId=" so the caller appends the class id directly; the two addresses below
     * follow the same pattern.
     */
    public static final String URL_PAPER_ONLINE = URL_PAPER_HANDOUT + "/online?classId=";
    public static final String URL_PAPER_DT = URL_PAPER_HANDOUT + "/dbTeacher?classId=";
    public static final String URL_PAPER_FACE = URL_PAPER_HANDOUT + "/coach?classId=";
    public static final String URL_LEARNING_REPORT = URL_HOST + "/report";

    public static final String URL_HANDOUT_HISTORY_LIST = URL_HOST + "/taskhandout/history";

    public static final String URL_DATIKA = URL_HOST + "/exercise/online/answerSheet";

    public static final String URL_DOUBLE_TEACHERS_ANSWER_SHEETS = URL_HOST + "/exercise/dbTeacher/answerSheet";

    public static final String TUIFEI_XIEYI = URL_HOST + "/protocol/refundAgreement";
    public static final String TUIFEI_XUZHI = URL_HOST + "/protocol/refundNotice";//退费须知

    /**
     * Contains two %s placeholders, which String.format fills in order: the from value first, then
     * the article id.
     */
    public static final String URL_NEWS_DETAIL = URL_HOST + "/feeds?from=%s&articleId=%s";

    public static final String ONLINE_MORE_DETIAL = URL_HOST + "/alipayConfigParam/courseDetail";

    public static final String SAFE_POLICY = URL_HOST + "/help/privacy";
    public static final String SAFE_POLICY_Child = URL_HOST + "/help/childPrivacy";//儿童隐私政策
    public static final String PROTOCOL_POLICY = URL_HOST + "/help/userAgreement";
    public static final String FEED_BACK = URL_HOST + "/help/feedback";
    public static final String DELETE_ACOUNT = URL_HOST + "/help/logout";
    public static final String SETTING_HELP = URL_HOST + "/help/submit";//帮助反馈
    public static final String SETTING_STATISFIED = URL_HOST + "/help/satisficing";
    public static final String SETTING_ABOUT = URL_HOST + "/about";

    public static final String USER_CERT = "https://certchain.vendor.example/certificateList";
    /**
     * 在线教学使用方法
     */
    public static final String ONLIE_HOW_TO_TEACH = "https://m.school.example/course/guide";

    /**
     * Built from the general server host rather than URL_HOST, so this address and the four below
     * carry no "/h5" prefix.
     */
    public static final String STUDY_FINSHORDER_FILTER = XesApplicationUtil.INSTANCE.getCurrentServerHost() + "/v1/py/finshorder/filter";
    public static final String STUDY_FINSHORDER_CLASS_LIST = XesApplicationUtil.INSTANCE.getCurrentServerHost() + "/v1/py/finshorder/class/1024/list";
    public static final String STUDY_SCHEDULE_LIST = XesApplicationUtil.INSTANCE.getCurrentServerHost() + "/v1/schedule/list";
    public static final String STUDY_SCHEDULE_INFO = XesApplicationUtil.INSTANCE.getCurrentServerHost() + "/v1/schedule/info";
    public static final String STUDY_SCHEDULE_NEAR = XesApplicationUtil.INSTANCE.getCurrentServerHost() + "/v1/schedule/near";

    public static class HBNetConfig {
        public static final String QINIU_HOST = "https://upload.qiniu.com";
        public static final String IMAGE_HOST = "https://file.images.example/";
    }
}
