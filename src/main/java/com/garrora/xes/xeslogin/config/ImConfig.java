/*
 * Fetches the app's remote configuration at startup and spreads it across local preferences and
 * several singletons. getConfigInfo requests the main ConfigInfo through the no-DNS API and an AI
 * voice key and secret through the login API. setConfigData flattens the config into one
 * preference map, decides whether the privacy dialog should show, and pushes tracking, tab,
 * customer-service and HTTP DNS settings to their owners. getConfig stores per-app package and key
 * pairs, getResRule registers offline H5 interception rules, and getGroupId loads customer-service
 * group ids. Each request is asynchronous, and results are applied only inside the subscriber
 * callbacks.
 */
package com.garrora.xes.xeslogin.config;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.garrora.xes.app.common.ktx.download.util.SoUtil;
import com.garrora.xes.app.common.ktx.utils.XesCommonUtil;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.RunningSettings;
import com.garrora.xes.app.common.utils.track.SlimApmTrack;
import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.netbusiness.dns.HttpDNSUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.widget.webview.WebViewSecurityPolicy;
import com.garrora.xes.app.usercenter.model.ConfigBean;
import com.garrora.xes.app.web.H5ResourceUtil;
import com.garrora.xes.app.web.model.MatchRuleModelItem;
import com.garrora.xes.app.web.utils.OffLineLoadManager;
import com.garrora.xes.xeslogin.XesLogin;
import com.garrora.xes.xeslogin.model.AIConfig;
import com.garrora.xes.xeslogin.model.AiVoiceConfig;
import com.garrora.xes.xeslogin.model.ConfigInfo;
import com.garrora.xes.xeslogin.model.ResSlimInfo;
import com.garrora.xes.xeslogin.model.ResourcesRule;
import com.garrora.xes.xeslogin.model.SobotChangeOtto;
import com.garrora.xes.xeslogin.net.LoginNetManager;
import com.garrora.xes.xeslogin.net.NoDnsNetManager;
import com.garrora.xes.xeslogin.net.api.LoginApis;
import com.garrora.xes.xeslogin.startspeed.TimeMonitorManager;
import com.elbevio.business.model.CityGroupIdsModel;
import com.elbevio.business.model.SobotGroup;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;
import com.elbevio.business.spi.login.ILoginMonitor;
import com.elbevio.business.spi.login.LoginSpiManager;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class ImConfig {

    /**
     * Preference keys shared by setConfigData and by readers elsewhere; the three version keys
     * hold the policy versions last accepted from the server, and setConfigData compares them with
     * fresh values.
     */
    public static final String CONFIG_CHILDREN_PRIVACY_POLICY_VERSION = "config_children_privacy_policy_version";
    public static final String CONFIG_CHILD_PRIVACY_POLICY_URL = "config_child_privacy_policy_url";
    public static final String CONFIG_PERSONAL_DATA_URL = "config_personal_data_url";
    public static final String CONFIG_PERSONAL_INFORMATION_COLLECTION_VERSION = "config_personal_information_collection_version";
    public static final String CONFIG_PRIVACY_POLICY_VERSION = "config_privacy_policy_version";
    public static final String CONFIG_PRIVACY_URL = "config_privacy_url";
    public static final String CONFIG_SHOW_FIND_PAGE = "config_show_find_page";
    public static final String CONFIG_SHOW_MEMBER_PAGE = "config_show_member_page";
    public static final String ENCRYPT_POST_KEY = "encrypt_post_key";
    public static final String OFFLINE_START_FLAG = "OFFLINE_START_FLAG";
    /**
     * The stored value of OFFLINE_START_FLAG is the server's offlineFlag turned into a string, so
     * "1" is the value this constant names as on.
     */
    public static final String OFFLINE_START_FLAG_ON = "1";
    public static final String XES_AI_CONFIG_XIAO_SI = "XES_AI_CONFIG_XIAO_SI";
    public static final String XES_AI_LOADING_URL = "XES_AI_LOADING_URL";
    public static final String XES_API_HTTPDNS_SWITCH = "XES_API_HTTPDNS_SWITCH";
    public static final String XES_AUDIT_WARN_WORD = "XES_AUDIT_WARN_WORD";
    public static final String XES_GRAY_PAGE_COLOR = "XES_GRAY_PAGE_COLOR";
    public static final String XES_GRAY_PAGE_ENABLE = "XES_GRAY_PAGE_ENABLE";
    public static final String XES_GRAY_PAGE_LEVEL = "XES_GRAY_PAGE_LEVEL";
    public static final String XES_HB_CACHE_SIZE = "XES_HB_CACHE_SIZE";
    public static final String XES_SHOW_NEW_STUDY_PAGE = "XES_SHOW_NEW_STUDY_PAGE";
    public static final String XES_SHOW_NEW_STUDY_PAGE_EVALUATE = "XES_SHOW_NEW_STUDY_PAGE_EVALUATE";
    public static final String XES_WEBVIEW_HTTPDNS = "XES_WEBVIEW_HTTPDNS";

    /**
     * Shorthand for getConfig with no completion callback.
     */
    public static void getConfig() {
        getConfig(null);
    }

    /**
     * Requests the security config and turns each entry into a package and key map, storing them
     * on ConfigBean keyed by list index.
     */
    public static void getConfig(ConfigCallback configCallBack) {
        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("Content-Type", "application/json");
        LoginApis loginApis = LoginNetManager.getInstance().getApi();
        // The disposable is kept in a local only, so nothing here cancels the request once
        // started.
        Disposable disposable = loginApis.config(headerParams)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<ConfigInfo>>(null) {
                    @Override
                    public void onNext(BaseResponse<ConfigInfo> response) {
                        if (response != null) {
                            ConfigInfo data = response.getData();

                            if (data != null) {
                                if (!ListUtils.isEmpty(data.security_config)) {
                                    Map<String, Map<String, String>> configMap = new HashMap<>();
                                    for (int i = 0; i < data.security_config.size(); i++) {
                                        Map<String, String> keyMap = new HashMap<>();
                                        keyMap.put("package", data.security_config.get(i).android_package);
                                        keyMap.put("key", data.security_config.get(i).android_key);
                                        // Keys are the list index as a string, so two entries give
                                        // the keys "0" and "1", each holding its own package and
                                        // key.
                                        configMap.put("" + i, keyMap);
                                    }
                                    ConfigBean.getInstance().setSecurityConfig(configMap);

                                }

                            }
                        }
                    }


                    // The callback fires on stream completion, whether or not onNext found usable
                    // data; it is skipped if the stream ends in an error.
                    @Override
                    public void onComplete() {
                        if (configCallBack != null) {
                            configCallBack.configComplete();
                        }
                    }

                });


    }

    public static void getConfigInfo() {
        getConfigInfo(null);

    }

    /**
     * Starts two independent requests: the main config, whose handlers call callBack.completed,
     * and the AI voice config, which never touches the callback. The caller is therefore not told
     * when the voice key arrives.
     */
    public static void getConfigInfo(ImConfigInfoCallBack callBack) {

        TimeMonitorManager.getInstance().getTimeMonitor(1).recordingTimeTag("Time-StartActivity-getConfigInfo-start--");
        long s = System.currentTimeMillis();
        // Clears the gray-page keys before the request because setConfigData rewrites them only
        // when the response carries a skin block; without this, a gray theme from an earlier
        // response would stay on.
        PreferenceUtil.clearKey(XES_GRAY_PAGE_COLOR, XES_GRAY_PAGE_LEVEL, XES_GRAY_PAGE_ENABLE);
        Disposable d = NoDnsNetManager.getInstance().getApi().getConfig()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<ConfigInfo>>(null) {
                    @Override
                    public void onDataWithoutView(BaseResponse<ConfigInfo> response) {
                        TimeMonitorManager.getInstance().getTimeMonitor(1).recordingTimeTag("Time-StartActivity-getConfigInfo-end--");
                        long e = System.currentTimeMillis();
                        // Elapsed milliseconds since s was captured just before the request, e.g.
                        // started at 1000 and ended at 1350 logs 350.
                        LogUtil.e("start接口请求getConfigInfo 结束=" + (e - s));

                        // A null response skips both the config write and the callback, so a
                        // waiting caller is not notified in that case.
                        if (response != null) {
                            ConfigInfo data = response.getData();
                            setConfigData(data);
                            // Runs after setConfigData, so the cursor flag is saved only for a
                            // non-null data object, matching setConfigData's own null check.
                            saveClassCursorEnable(data);
                            if (null != callBack) {
                                callBack.completed();
                            }
                        }
                    }


                    // Server-reported failures and transport failures both still complete the
                    // callback, so a caller waiting to continue startup is not blocked by a failed
                    // config call.
                    @Override
                    public void onDataFailWithoutView(BaseResponse<ConfigInfo> response) {
                        if (null != callBack) {
                            callBack.completed();
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (null != callBack) {
                            callBack.completed();
                        }
                    }
                });
        // Installs the built-in key and secret first, so a key is available even if the network
        // request below fails or is still pending.
        trySetDefaultAiVoiceKeyAndSecret();
        Disposable disposable = LoginNetManager.getInstance().getApi().getAiVoiceConfig()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<AiVoiceConfig>>(null) {
                    @Override
                    public void onDataWithoutView(BaseResponse<AiVoiceConfig> response) {
                        super.onDataWithoutView(response);
                        if (null == response || null == response.getData()) {
                            return;
                        }
                        AiVoiceConfig aiVoiceConfig = response.getData();
                        // Both fields must be non-empty; a response with only a key leaves the
                        // earlier pair untouched.
                        if (!TextUtils.isEmpty(aiVoiceConfig.key) && !TextUtils.isEmpty(aiVoiceConfig.secret)) {
                            // The secret is stored reversed, the same way the default is stored in
                            // trySetDefaultAiVoiceKeyAndSecret, so readers always get the same
                            // form.
                            RunningSettings.setAiVoiceKeyAndSecret(aiVoiceConfig.key, new StringBuffer(aiVoiceConfig.secret).reverse().toString());
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                    }
                });
    }

    /**
     * Writes the defaults only when either stored value is empty, so a pair saved from a previous
     * server response is not overwritten.
     */
    private static void trySetDefaultAiVoiceKeyAndSecret() {
        if (TextUtils.isEmpty(RunningSettings.getAiVoiceKey()) || TextUtils.isEmpty(RunningSettings.getAiVoiceSecret())) {
            RunningSettings.setAiVoiceKeyAndSecret("YOUR_AI_VOICE_KEY", new StringBuffer("YOUR_AI_VOICE_SECRET").reverse().toString());
        }
    }


    public static void getABTestConfigInfo(ArrayList<String> arrayList) {
        if (null == arrayList) {
            arrayList = new ArrayList<>();
        }

    }

    /**
     * Copies the ConfigInfo into one preference map, then writes it in a single put call. The
     * singletons and DNS settings are updated after that write. A null argument does nothing.
     */
    public static void setConfigData(ConfigInfo data) {
        if (null == data) {
            return;
        }
        Map<String, Object> configMap = new HashMap<>();
        //基础参数
        configMap.put("robot_flag", data.robotFlag);
        configMap.put("customerServicePhone", data.customerServicePhone);
        configMap.put("user_name_change", data.updateUsernameSwitch);
        configMap.put("jiangyi_address", data.handoutAddr);
        configMap.put("refund_agreement_switch", data.refundAgreementSwitch);
        configMap.put("webview_ssl_onoff_net", data.webview_ssl_onoff);
        configMap.put("choose_course_model", data.choose_course_model);
        configMap.put("coupon_select_num", data.virtualCouponMaxSelect);
        configMap.put("class_banner_score", data.commentClassBannerScore);
        configMap.put("show_comment_banner", data.enableShowCommentClassBanner);
        configMap.put("class_banner_url", data.commentClassBannerUrl);
        configMap.put("xes_child_privacy_popup", data.childPrivacyPopUp);
        configMap.put("course_bale_stage", data.course_bale_stage);
        // The key includes the stored student id, so each student gets a separate read-state
        // entry; an id of "42" gives "inReadState42".
        configMap.put("inReadState" + PreferenceUtil.getStr("student_id"), data.inReadState);
        configMap.put("share_onoff", "1".equals(data.shareSwitch));
        //政策改变标志位
        if (!TextUtils.isEmpty(PreferenceUtil.getStr("policy_change_time")) && !TextUtils.equals(PreferenceUtil.getStr("policy_change_time"), data.privacy_policy_flag)) {
            configMap.put("policy_dialog_show", true);
        }
        //新隐私政策弹窗
        String currentPrivacyPolicyVersion = PreferenceUtil.getStr(CONFIG_PRIVACY_POLICY_VERSION);
        String currentChildrenPrivacyPolicyVersion = PreferenceUtil.getStr(CONFIG_CHILDREN_PRIVACY_POLICY_VERSION);
        String currentPersonalInformationCollectionVersion = PreferenceUtil.getStr(CONFIG_PERSONAL_INFORMATION_COLLECTION_VERSION);
        // Only one of the three checks needs to differ. Example: stored privacy version "3" and
        // server "4" sets policy_dialog_show to true. This method never writes false, so clearing
        // the flag is left to its readers.
        if (!TextUtils.isEmpty(currentPrivacyPolicyVersion) && !TextUtils.equals(currentPrivacyPolicyVersion, data.privacyPolicyFlag)) {
            configMap.put("policy_dialog_show", true);
        } else if (!TextUtils.isEmpty(currentChildrenPrivacyPolicyVersion) && !TextUtils.equals(currentChildrenPrivacyPolicyVersion, data.childPrivacyPolicyFlag)) {
            configMap.put("policy_dialog_show", true);
        } else if (!TextUtils.isEmpty(currentPersonalInformationCollectionVersion) && !TextUtils.equals(currentPersonalInformationCollectionVersion, data.personalDataFlag)) {
            configMap.put("policy_dialog_show", true);
        }
        // The new versions are saved after the comparison, so the next call compares against what
        // the server sent this time. Putting this before the checks would hide every change.
        configMap.put(CONFIG_PRIVACY_POLICY_VERSION, data.privacyPolicyFlag);
        configMap.put(CONFIG_CHILDREN_PRIVACY_POLICY_VERSION, data.childPrivacyPolicyFlag);
        configMap.put(CONFIG_PERSONAL_INFORMATION_COLLECTION_VERSION, data.personalDataFlag);
        configMap.put(CONFIG_PRIVACY_URL, data.privacyPolicyUrl);
        configMap.put(CONFIG_CHILD_PRIVACY_POLICY_URL, data.childPrivacyPolicyUrl);
        configMap.put(CONFIG_PERSONAL_DATA_URL, data.personalDataUrl);

        configMap.put("policy_change_time", data.privacy_policy_flag);
        configMap.put("mini_price_with_coupon", data.minPriceWhenSelectCoupon);
        configMap.put("virtual_select_max_toast", data.virtualSelectMaxToast);
        configMap.put("select_coupon_toast", data.selectCouponToast);
        configMap.put("comment_class_toast_img", data.commentClassToastImg);
        configMap.put("server_time", data.sysTime);
        //埋点参数
        XesLogin.getInstance().getiTracker().setStragetry(data.reportTime, data.reportCount, data.sysTime);
        //评论引导信息
        if (null != data.comment_guide) {
            configMap.put("comment_guide_interval", data.comment_guide.comment_guide_interval);
            configMap.put("comment_guide_match_time", data.comment_guide.comment_guide_match_time);
            configMap.put("comment_guide_num_limit", data.comment_guide.comment_guide_num_limit);
            configMap.put("comment_guide_toast", data.comment_guide.comment_guide_toast);
        }
        configMap.put("teacher_appellation", data.teacherAppellation);
        configMap.put("is_new_wx_login", data.isNewWxLogin);
        configMap.put("is_voice_search_show", data.voiceTransfer);

        // Stored as a string by concatenating with an empty string; the same value is later sent
        // to login monitors as text.
        configMap.put("new_home_ab", "" + data.courseStrategyStatus);
        configMap.put("request_retry_count", data.retryCount);
        configMap.put("courseTimeConflictSwitch", data.courseTimeConflictSwitch);
        configMap.put("location_switch", data.geoInfoSwitch);
        configMap.put(ENCRYPT_POST_KEY, data.encFlag);
        configMap.put(CONFIG_SHOW_FIND_PAGE, data.showFindPage);
        configMap.put(CONFIG_SHOW_MEMBER_PAGE, data.showMembership);
        //缓存清理指数
        configMap.put(XES_HB_CACHE_SIZE, data.slimCacheRatio);
        // 审核告警字段
        configMap.put(XES_AUDIT_WARN_WORD, data.auditWarnWord);
        // http dns开关
        configMap.put(XES_API_HTTPDNS_SWITCH, data.apiHttpdnsFlag);
        if (!ListUtils.isEmpty(data.httpdns)) {
            // Only the first httpdns entry is kept, serialized to JSON; an empty or null list
            // leaves any earlier stored value in place.
            configMap.put(XES_WEBVIEW_HTTPDNS, JSON.toJSONString(data.httpdns.get(0)));
        }
        Log.d("缓存清理", "setConfigData: " + data.slimCacheRatio);
        //灰度开关开启数据
        ConfigInfo.SkinConfig skin = data.skin;
        // Gray-page keys are written only when a skin block exists; otherwise they stay cleared
        // from the start of getConfigInfo.
        if (skin != null) {
            configMap.put(XES_GRAY_PAGE_COLOR, skin.color);
            configMap.put(XES_GRAY_PAGE_LEVEL, skin.level);
            configMap.put(XES_GRAY_PAGE_ENABLE, skin.enabled);
        }
        // A missing flag is stored as "0" instead of null, so readers always find a value.
        configMap.put(XES_SHOW_NEW_STUDY_PAGE, data.studyNewPage == null ? "0" : data.studyNewPage);
        configMap.put(XES_SHOW_NEW_STUDY_PAGE_EVALUATE, data.studyNewPageEvaluate == null ? "0" : data.studyNewPageEvaluate);
        // 小四 AI
        if (!ListUtils.isEmpty(data.xaiosiAI)) {
            AIConfig aiConfig = data.xaiosiAI.get(0);
            // The loading URL is stored only when the first AI entry has a non-empty URL;
            // otherwise the earlier stored URL is kept.
            if (aiConfig != null && aiConfig.geturl() != null && !aiConfig.geturl().isEmpty()) {
                configMap.put(XES_AI_LOADING_URL, aiConfig.geturl());
            }
        }
        if (data.aiFlag != null) {
            // Each missing sub-flag falls back to "0"; when aiFlag itself is null, neither key is
            // written and older values remain.
            String xiaoSi = (data.aiFlag.getXiaosi() == null ? "0" : data.aiFlag.getXiaosi());
            String search = (data.aiFlag.getSearch() == null ? "0" : data.aiFlag.getSearch());
            configMap.put(XES_AI_CONFIG_XIAO_SI, xiaoSi);
            configMap.put("xes_main_ai_search_switch", search);
        }
        if (data.xiaoSiSwitchStatus != null) {
            configMap.put("xes_main_ai_xiao_si_state", data.xiaoSiSwitchStatus);
        }
        configMap.put(OFFLINE_START_FLAG, String.valueOf(data.offlineFlag));
        //存入首选项中
        PreferenceUtil.put(configMap, false);
        // Tabs and the customer-service strategy go straight to their singletons, which other
        // screens read without going through preferences.
        DynamicTabConfig.getInstance().setDynamicTabData(data.tabs);
        if (data.customerServiceStrategy != null) {
            SobotGroup.getInstance().setCustomerServiceStrategy(data.customerServiceStrategy);
        }
        LoginSpiManager.Companion.getInstance().notifyOtherOpe(ILoginMonitor.OpeType.TYPE_GET_COURSE_STRATEGY_STATUS, data.courseStrategyStatus + "");

        if (data.httpdns != null && !data.httpdns.isEmpty()) {
            ConfigInfo.WebHttpDNS webHttpDNS = data.httpdns.get(0);
            // The domain list from the first httpdns entry becomes the host white list for
            // HttpDNSUtil.
            HttpDNSUtil.getInstance().setHostWhiteList(webHttpDNS.domains);
            // HttpDns 状态，解析失败时为 1
            int httpdnsSwitch = 1;
            try {
                httpdnsSwitch = Integer.parseInt(webHttpDNS.state);
            } catch (Exception e) {
                e.printStackTrace();
            }
            HttpDNSUtil.getInstance().setOpenDns(data.apiHttpdnsFlag == 1);
            WebViewSecurityPolicy.setHttpdnsSwitch(httpdnsSwitch);
            LogUtil.i("SecurityPolicy", "[setHttpdnsSwitch]: httpdnsSwitch=" + httpdnsSwitch + ", apiHttpdnsFlag=" + data.apiHttpdnsFlag + ", domains=" + webHttpDNS.domains);
        }
        // Runs whether or not an httpdns entry exists, so the API DNS switch follows
        // apiHttpdnsFlag even when no WebView DNS entry is sent. Only the value 1 turns it on.
        HttpDNSUtil.getInstance().setOpenDns(data.apiHttpdnsFlag == 1);
        PreferenceUtil.put("OPEN_MINI_PROGRAM_MSG", data.jumpActionControl);
    }

    /**
     * 获取H5资源规则
     */
    public static void getResRule() {
        // Sends the locally stored H5 version for each known resource type, then registers the
        // returned rules with OffLineLoadManager.
        ResSlimInfo slimInfo = new ResSlimInfo();
        List<ResSlimInfo.ResVerInfo> silms = new ArrayList<>();
        for (String xesH5ResType : SoUtil.xesH5ResType) {
            ResSlimInfo.ResVerInfo info = new ResSlimInfo.ResVerInfo();
            // Local versions are read from keys built as the type plus "_H5_Version", e.g.
            // "math_H5_Version" for the type "math".
            info.localVersion = PreferenceUtil.getStr(xesH5ResType + "_H5_Version");
            info.resourceType = xesH5ResType;
            silms.add(info);
        }

        slimInfo.silms = silms;
        LoginApis loginApis = LoginNetManager.getInstance().getApi();
        NetHelper.getInstance().request(loginApis.getResourcesRules(slimInfo), new NetSubscriber<BaseResponse<List<ResourcesRule>>>(null) {
            @Override
            public void onDataWithoutView(BaseResponse<List<ResourcesRule>> response) {
                SlimApmTrack.reportDownLoad("", "拦截规则请求成功, requestID=" + tempRequestID, "ResRule");
                // A null or empty rule list returns early, so the root path is not registered
                // either.
                if (null == response || null == response.getData() || response.getData().size() <= 0) {
                    return;
                }
                List<ResourcesRule> resList = response.getData();
                for (ResourcesRule resourcesRule : resList) {
                    // Rules without host names are skipped because they give nothing to match
                    // requests against.
                    if (null == resourcesRule || ListUtils.isEmpty(resourcesRule.hostNames)) {
                        continue;
                    }
                    if (!resourcesRule.isNeedIntercept) {
                        // A rule the server leaves off is still intercepted when its zip MD5
                        // equals the MD5 stored for that type, meaning the local package matches.
                        // Two nulls count as equal here.
                        resourcesRule.isNeedIntercept = Objects.equals(resourcesRule.zipMd5, PreferenceUtil.getStr(resourcesRule.resourceType + "_md5"));
                    }
                    MatchRuleModelItem matchRuleModelItem = new MatchRuleModelItem(resourcesRule.hostNames
                            , false, resourcesRule.isAddRootDir, resourcesRule.resourceName, resourcesRule.resourceType
                            , null, null, resourcesRule.isNeedIntercept, false, null);
                    List<MatchRuleModelItem> matchRuleModelItems = new ArrayList<>();
                    matchRuleModelItems.add(matchRuleModelItem);
                    // Holds the OffLineLoadManager class lock while adding, so additions here do
                    // not interleave with other code that locks the same class.
                    synchronized (OffLineLoadManager.class) {
                        OffLineLoadManager.addMatchRuleByType(XesCommonUtil.getInstance().getApplicationInstance(), matchRuleModelItems);
                    }
                }
                Log.d("拦截规则列表", "onDataWithoutView: " + GsonUtil.gson().toJson(OffLineLoadManager.getMatchRuleListByType()));
                String h5 = H5ResourceUtil.getH5FileDir(XesCommonUtil.getInstance().getApplicationInstance());
                // Drops the final character of the H5 directory, e.g. "/files/h5/" becomes
                // "/files/h5", before registering it as the root path.
                String rootPaath = h5.substring(0, h5.length() - 1);
                Log.d("拦截规则列表", "根目录 : " + rootPaath);
                OffLineLoadManager.addRootPath(rootPaath);
            }
        });
    }

    /**
     * Loads city customer-service group ids and tells listeners through EventBus that they may
     * have changed.
     */
    public static void getGroupId() {

        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("Content-Type", "application/json");
        LoginApis loginApis = LoginNetManager.getInstance().getApi();
        NetHelper.getInstance().request(
                loginApis.getCityGroupId(headerParams),
                new NetSubscriber<BaseResponse<CityGroupIdsModel>>(null) {
                    @Override
                    public void onDataWithoutView
                            (BaseResponse<CityGroupIdsModel> response) {
                        if (response != null) {
                            CityGroupIdsModel data = response.getData();
                            if (null != data) {
                                PreferenceUtil.put("hk_show_cs", data.hkShowCs);
                                SobotGroup.getInstance().setCityGroupIdsModel(data);
                            }
                            // Posted for any non-null response, even when data is null, so
                            // listeners refresh whether or not new ids arrived.
                            EventBus.getDefault().post(new SobotChangeOtto());
                        }
                    }
                }, 0l, new NetHelper.DelayListener() {
                    // Reports the moment the request actually starts to login monitors, tagged
                    // FirstPageGetGroupId.
                    @Override
                    public void onRequestStart() {
                        LogUtil.e("FirstPageGetGroupId" + System.currentTimeMillis());
                        LoginSpiManager.Companion.getInstance().
                                notifyOtherOpe(ILoginMonitor.OpeType.TYPE_GET_REQUEST_TIME,
                                        "FirstPageGetGroupId");
                    }
                });
    }

    /**
     * Saves the class cursor flag unless it is -1, which leaves the previously stored value as it
     * was.
     */
    private static void saveClassCursorEnable(ConfigInfo data) {
        if (data == null) {
            return;
        }
        try {
            if (data.class_cursor_enable != -1) {
                PreferenceUtil.put("user_class_cursor_enable", data.class_cursor_enable);
            }
        } catch (Exception e) {
            //donothing
        }
    }

    /**
     * Both this and getImAndABTestConfigInfo end in getConfigInfo with no callback, so the voice
     * config is fetched as well.
     */
    public static void needLoginConfigInfo() {
        getImAndABTestConfigInfo();
    }

    public static void getImAndABTestConfigInfo() {
        getConfigInfo();
    }

    /**
     * Callback for getConfigInfo, fired on success with a non-null response and on either failure
     * path.
     */
    public interface ImConfigInfoCallBack {
        void completed();
    }

    /**
     * Callback for getConfig, fired when the request stream completes.
     */
    public interface ConfigCallback {
        void configComplete();
    }


}
