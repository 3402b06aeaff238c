/*
 * Fetches offline-resource match rules from the server for the XJY app type and loads them into
 * OffLineLoadManager. get1V1MatchRule first registers a local download root. It then sends a
 * request keyed by the device serial and handles the reply in an anonymous NetSubscriber. On
 * success it clears the existing rules, rechecks each rule's interception flag against an MD5
 * stored locally under the rule's resource id, adds a rebuilt copy of every rule, and logs the
 * result. A failed request only records a tracking event.
 */
package com.elbevio.jazhanghui.activity.utils;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.garrora.aliyun.AliyunLogManager;
import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.DeviceUtil;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.netbusiness.NetBusinessHelper;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.web.model.MatchRuleModelItem;
import com.garrora.xes.app.web.utils.LauncherGlobal;
import com.garrora.xes.app.web.utils.OffLineLoadManager;
import com.elbevio.jazhanghui.activity.app.XesAPPComponent;
import com.elbevio.jazhanghui.activity.common.MatchRuleRespBean;
import com.elbevio.jazhanghui.activity.common.http.NetSubscriber;
import com.elbevio.jazhanghui.activity.constant.ValueMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchRuleManager {
    /**
     * Returns at once for any other app type, so no root path is added and no request is sent.
     */
    public static void get1V1MatchRule() {
        AppUtils.APP_TYPE appType = AppUtils.getAppType(NetBusinessHelper.getContext() );
        if (appType != AppUtils.APP_TYPE.XJY) {
            return;
        }
        // The root path is external storage plus a hidden directory; it is registered before the
        // request so that rules added from the reply can resolve files under it.
        String downloadDirPath = Environment.getExternalStorageDirectory().toString() + "/." + "XolPreDownload/com.elbevio.peiyou.ovso.teacher";
        OffLineLoadManager.addRootPath(downloadDirPath);
        // The subscriber is built with null, and its two WithoutView callbacks carry all handling
        // of the reply.
        NetSubscriber<BaseResponse<MatchRuleRespBean>> subscriber = new NetSubscriber<BaseResponse<MatchRuleRespBean>>(null) {
            @Override
            public void onDataWithoutView(BaseResponse<MatchRuleRespBean> response) {

                try {
                    if (response.getData() != null) {
                        List<MatchRuleModelItem> list = response.getData().resources;
                        // A null or empty list leaves the previously loaded rules in place,
                        // because only a non-empty list reaches clearAll below.
                        if (list != null && !list.isEmpty()) {
                            AliyunLogManager.logger().addMainModule("oneToOneStu_MatchRule").addContent(GsonUtil.gson().toJson(list)).log();
                            Map<String, String> srcAndMd5Map = new HashMap<>();
                            // Clearing before the loop makes each non-empty reply replace the
                            // whole rule set rather than add to it.
                            OffLineLoadManager.clearAll();
                            for (MatchRuleModelItem m : list) {
                                if (m == null) {
                                    continue;
                                }
                                // Each item has its own try/catch, so one failing rule is logged
                                // and skipped while the rest are still added.
                                try {
                                    // Boolean.TRUE.equals treats a null flag as false. For an
                                    // intercepting rule, interception stays on only if the MD5
                                    // saved locally under its resource id equals the server MD5;
                                    // an empty local value against a non-empty server MD5 turns it
                                    // off. A rule that does not intercept, or has no resource id,
                                    // keeps its flag as sent.
                                    if (Boolean.TRUE.equals(m.isNeedIntercept()) && m.getResourceId() != null && !m.getResourceId().isEmpty()) {
                                        String localMd5 = LauncherGlobal.getGlobalString(NetBusinessHelper.getContext(), m.getResourceId(), "");
                                        // The map records what was found locally, with null stored
                                        // as an empty string, and is used only in the log written
                                        // after the loop.
                                        srcAndMd5Map.put(m.getResourceId(), localMd5 == null ? "" : localMd5);
                                        m.setNeedIntercept(TextUtils.equals(localMd5, m.getMd5()));
                                    }

                                    // A fresh item is added instead of the server object: the
                                    // second and ninth constructor arguments are forced to false,
                                    // a null addRootDir becomes false, and the other fields are
                                    // copied, including the rechecked intercept flag.
                                    MatchRuleModelItem firstItem = new MatchRuleModelItem(
                                            m.getHostNames(),
                                            false,
                                            m.isAddRootDir() == null ? false : m.isAddRootDir(),
                                            m.getResourceName(),
                                            m.getResourceType(),
                                            m.getResourceId(),
                                            m.getMd5(),
                                            m.isNeedIntercept(),
                                            false,
                                            m.getSchoolUrl());
                                    Log.d("oneToOneStu_MatchRule", "onDataWithoutView: 添加匹配规则");
                                    OffLineLoadManager.addMatchRuleByType(NetBusinessHelper.getContext(), firstItem);
                                }catch (Exception e){
                                    AliyunLogManager.logger().addMainModule("oneToOneStu_MatchRule").addContent("处理匹配规则项异常: " + e.getMessage()).log();
                                    LogUtil.e("MatchRuleManager", "处理匹配规则项异常 " + e);
                                }
                            }
                            try {
                                // Reads back the rules as OffLineLoadManager now holds them, which
                                // can differ from the reply if an item failed, and logs them
                                // together with the local MD5 map.
                                List matchRuleList = OffLineLoadManager.getMatchRuleListByType();
                                LogUtil.i("" , "匹配规则列表："+ GsonUtil.gson().toJson(matchRuleList) + "\n本地资源md5值：" + srcAndMd5Map);
                                AliyunLogManager.logger().addMainModule("oneToOneStu_MatchRule").addContent(GsonUtil.gson().toJson(matchRuleList)).log();
                            }catch (Exception e){
                                AliyunLogManager.logger().addMainModule("oneToOneStu_MatchRule").addContent("获取或上报匹配规则列表异常: " + e.getMessage()).log();
                                LogUtil.e("MatchRuleManager", "获取或上报匹配规则列表异常: [ " + e + " ]");
                            }
                        }else{
                            AliyunLogManager.logger().addMainModule("oneToOneStu_MatchRule").addContent("无匹配规则").log();
                        }
                    }else{
                        AliyunLogManager.logger().addMainModule("oneToOneStu_MatchRule").addContent("响应数据为空").log();
                    }
                }catch (Exception e) {
                    AliyunLogManager.logger().addMainModule("oneToOneStu_MatchRule").addContent("处理匹配规则异常: " + e.getMessage()).log();
                    LogUtil.e("MatchRuleManager", "处理匹配规则异常: [ " + e + " ]");
                }
            }

            @Override
            public void onDataFailWithoutView(BaseResponse response) {
                // A failed request only sends this tracking event; the rules already loaded are
                // not touched.
                TrackUtil.track(ValueMap.AntiBrush.EventId_129_2900);
            }
        };
        // The request is keyed by the device serial number and is passed to NetHelper together
        // with the subscriber above.
        NetHelper.getInstance().request(XesAPPComponent.appComponent.retrofitHelper().get1V1MatchRule(DeviceUtil.getDeviceSN(NetBusinessHelper.getContext())), subscriber);

    }
}
