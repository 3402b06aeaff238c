/*
 * Serializable snapshot of app-wide settings: privacy and policy links, coupon and course rules,
 * HttpDns domains, skin, tabs, AI entries and customer service id mappings. Every field is a
 * public value with no logic; fields with initializers keep that starting value when whatever
 * fills the object leaves them unset. Nested types group the HttpDns, skin, permission prompt and
 * comment guide settings. Many switches are strings or ints rather than booleans, so readers
 * compare them against specific values.
 */
package com.garrora.xes.xeslogin.model;

import com.elbevio.business.model.CustomerServiceStrategy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConfigInfo implements Serializable {
    public String reportTime;
    /**
     * 权限提示列表
     */
    public List<Security> security_config;
    public String updateUsernameSwitch;
    public String auditWarnWord;
    /**
     * apiHttpdnsFlag starts at 1, so an object that never receives this field reads as 1, not 0.
     */
    public int apiHttpdnsFlag = 1;
    //是否开启地理位置收集开关：0=关闭，1=打开
    public int geoInfoSwitch = 0;
    public boolean enableShowCommentClassBanner;
    public int commentClassBannerScore;
    public String commentClassBannerUrl;
    public String commentClassToastImg;
    /**
     * unusedSessionId, like the other list fields, stays null until assigned, so readers must
     * check it before iterating.
     */
    public ArrayList<String> unusedSessionId;
    //HttpDns配置
    public List<WebHttpDNS> httpdns;
    public boolean inReadState;
    /**
     * aiSearch is a boxed Boolean, so besides true and false it can be null; unboxing it straight
     * into a condition would then throw a NullPointerException.
     */
    public Boolean aiSearch;
    public String robotFlag;
    /**
     * class_cursor_enable starts at -1 rather than 0, so an unset field reads differently from an
     * explicit zero; courseTimeConflictSwitch likewise starts at 1.
     */
    public int class_cursor_enable = -1;
    public String encFlag;
    public boolean showMembership;
    public CommentGuide comment_guide;
    public int courseTimeConflictSwitch = 1;
    public String reportCount;
    public List<TabBean> tabs;
    public List<AIConfig> xaiosiAI;
    public AIFlag aiFlag;
    public String peiyou_csIdMapping_selectCourse;
    public String peiyou_csIdMapping_changeClass;
    public String peiyou_csIdMapping_bindPhoneNum;
    public String peiyou_csIdMapping_changePhoneNum;
    public String peiyou_csIdMapping_adjustCourse;
    public String peiyou_csIdMapping_applyRefundableFee;
    public String peiyou_csIdMapping_refundableFeeDetail;
    public String peiyou_csIdMapping_kuabao;
    // 退款协议开关
    public String refundAgreementSwitch;
    public SkinConfig skin;
    public String handoutAddr;
    public String jumpActionControl;
    public int voiceTransfer;
    public boolean showFindPage;
    public String policyVersion;
    public int childPrivacyPopUp = 0;
    public String childPrivacyPolicyUrl;
    public String childPrivacyPolicyFlag;
    public String personalDataUrl;
    public String personalDataFlag;
    public String privacyPolicyUrl;
    public String privacyPolicyFlag;
    public String slimCacheRatio;
    // IM 离线  0 在线 1是离线
    public int offlineFlag;
    public String privacy_policy_flag;
    public String isNewWxLogin;
    // 教师称呼配置
    public String teacherAppellation;
    public boolean hk_show_cs;
    //选课方案, 三级制还是二级制
    public String choose_course_model;
    //选课的包 所处 阶段
    public String course_bale_stage;
    //App启动失败后ReStart App次数
    public int retryCount;
    /**
     * 选择最低抵扣价格
     */
    public int minPriceWhenSelectCoupon;
    /**
     * 多张虚拟券最大可选
     */
    public int virtualCouponMaxSelect;

    /**
     * 多张虚拟券最大可选提示语
     */
    public String virtualSelectMaxToast;

    /**
     * 选优惠券提示语
     */
    public String selectCouponToast;
    /**
     * 排课调整策略
     */
    public int courseStrategyStatus;
    /**
     * 客服-补修改课策略
     */
    public CustomerServiceStrategy customerServiceStrategy;
    public String shareSwitch;

    /**
     * xiaoSiSwitchStatus is a boxed Integer and may be null, unlike the primitive int switches
     * that read 0 when unset.
     */
    public Integer xiaoSiSwitchStatus;
    public String customerServicePhone;

    /**
     * sysTime is a primitive long and reads 0 until set.
     */
    public long sysTime;

    /**
     * HTTPS证书异常开关
     * 0 关闭 1 打开
     */
    public int webview_ssl_onoff;

    /**
     * Both study page switches are strings starting as "0", so they must be compared with string
     * equality, not as numbers.
     */
    public String studyNewPageEvaluate = "0";
    public String studyNewPage = "0";

    /**
     * WebHttpDNS is a static nested class, so it can be created and serialized without any
     * ConfigInfo instance.
     */
    public static class WebHttpDNS implements Serializable {
        public String state;
        public ArrayList<String> domains;
    }

    /**
     * SkinConfig, Security and CommentGuide are inner, non-static classes, so each instance holds
     * a reference to an enclosing ConfigInfo and cannot be created without one.
     */
    public class SkinConfig implements Serializable {
        public boolean enabled;
        public String color;
        public String level;
    }

    public class Security implements Serializable {
        public String android_key;
        public String android_package;
    }

    /**
     * The interval and count limit are strings, so any numeric use must parse them first.
     */
    public class CommentGuide implements Serializable {
        public boolean comment_guide_match_time;
        public String comment_guide_toast;
        public String comment_guide_interval;
        public String comment_guide_num_limit;
    }
}
