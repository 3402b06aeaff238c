/*
 * Decides whether a feature should be blocked, using the per-feature plan list kept in AppGlobal,
 * and posts the matching bottom hint. dealServerPlan finds the item through checkPlanList, reads
 * its strategy, fills the item's name into the hint with fillName and passes it to showBottomTip.
 * Strategy "0" blocks, any other listed strategy only warns, and an unlisted feature is never
 * blocked. Basic-state hints are shown once per id, tracked in a static list that clearBasicList
 * empties.
 */
package com.garrora.xol.newclass.online.functionlist;

import android.text.TextUtils;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ServerPlanBean;

import java.util.ArrayList;
import java.util.List;

public class FunctionListManager {

    public static final String BASIC = "basic";
    public static final String STREAM = "stream";
    public static final String STAGE = "stage";
    public static final String SEAT = "seat";
    public static final String DIRECTPOINT = "directPoint";
    public static final String PLAYBACKPOINT = "playbackPoint";
    public static final String DOTMATRIXPEN = "dotMatrixPen";

    /**
     * Ids already hinted under the basic state. isHint both reads and appends to it, so it grows
     * by one per new id until clearBasicList runs.
     */
    private static List<String> basicList = new ArrayList<>();

    /**
     * Exceptions from the logger are swallowed so a logging failure cannot change the block
     * decision being made.
     */
    private static void alLog(String tag, String content) {
        try {
            AliyunLogManager.logger().addMainModule(FunctionListManager.class.getSimpleName())
                    .addSubModule(tag)
                    .addObjContent(content)
                    .log();
        } catch (Exception e) {
        }
    }

    /**
     * @param state START-启动  basic-基础能力
     * @return true:拦截,false:不拦截
     */
    public static boolean dealServerPlan(String uniqueId, String state) {
        // Only these four live types are checked. For any other type the method returns false, so
        // nothing is blocked or hinted.
        switch (AppGlobal.getInstance().getmLiveInfo().getLiveType()) {
            case GROUP_CLASS:
            case X_CLASS:
            case ONE_ON_ONE_CLASS:
            case SMALL_CLASS:
                if (TextUtils.equals("START", state)) {
                    ServerPlanBean.FunctionItemBean functionItemBean = checkPlanList(uniqueId);
                    if (functionItemBean != null) {
                        //记录交互物料不可用日志
                        alLog("interact-start", functionItemBean.toString());
                        // Strategy "0" shows the nonsupport text and blocks. Any other strategy
                        // shows the degrade text and leaves the switch to return false.
                        if (TextUtils.equals(functionItemBean.strategy, "0")) {
                            //有不可用提示语,弹底部提示
                            showBottomTip(fillName(functionItemBean.nonsupportText, functionItemBean.name));
                            return true;
                        } else {
                            showBottomTip(fillName(functionItemBean.degradeText, functionItemBean.name));
                        }
                    }

                } else if (BASIC.equals(state)) {
                    ServerPlanBean.FunctionItemBean functionItemBean = checkPlanList(uniqueId);
                    if (functionItemBean != null) {
                        //记录服务能力不可用日志
                        alLog(BASIC, functionItemBean.toString());
                        // For example, with "seat" at strategy "0", the first basic call finds
                        // "seat" absent from basicList, records it, shows the tip and returns
                        // true. A second call returns true silently.
                        if (TextUtils.equals(functionItemBean.strategy, "0")) {
                            //不提示,只过滤
                            if (isHint(uniqueId)) {
                                return true;
                            }
                            //有不可用提示语,弹底部提示
                            showBottomTip(fillName(functionItemBean.nonsupportText, functionItemBean.name));
                            return true;
                        } else {
                            if (isHint(uniqueId)) {
                                return false;
                            }
                            showBottomTip(fillName(functionItemBean.degradeText, functionItemBean.name));
                        }
                    }
                }
                break;
        }
        return false;
    }

    /**
     * STAGE returns true without being recorded, so it is never tipped on the basic path.
     * Otherwise a seen id gives true, and a new id is recorded and gives false.
     */
    private static boolean isHint(String uniqueId) {
        //上台不提示
        if (TextUtils.equals(uniqueId, STAGE)) {
            return true;
        }

        for (String id : basicList) {
            if (TextUtils.equals(id, uniqueId)) {
                return true;
            }
        }
        basicList.add(uniqueId);
        return false;
    }

    //清除全局提示历史
    public static void clearBasicList() {
        basicList.clear();
    }

    /**
     * @description:校验是否在light中
     */
    private static ServerPlanBean.FunctionItemBean checkPlanList(String uniqueId) {
        // Linear scan in which the first item with an equal uniqueId wins. A null or empty list
        // means no feature is configured.
        List<ServerPlanBean.FunctionItemBean> lightList = AppGlobal.getInstance().getServerPlanBean().data;
        if (lightList == null || lightList.size() == 0) {
            return null;
        }
        for (ServerPlanBean.FunctionItemBean functionItemBean : lightList) {
            if (TextUtils.equals(functionItemBean.uniqueId, uniqueId)) {
                return functionItemBean;
            }
        }
        return null;
    }


    private static String fillName(String text, String name) {
        if (text == null) {
            return null;
        }
        // Replaces every "${name}", so "${name} unavailable" with name "Seat" gives "Seat
        // unavailable". A null name becomes empty, and a null text stays null, which showBottomTip
        // skips.
        return text.replace("${name}", name == null ? "" : name);
    }

    private static void showBottomTip(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        LiveDataBus.get().with("bottom_hint").postValue(text);
    }

    /**
     * 只展示提示
     */
    public static void showBottomTipByType(String uniqueId) {
        // Unlike dealServerPlan, this never blocks or logs, and takes both text and name from
        // ext.stage. A null ext or ext.stage shows nothing.
        ServerPlanBean.FunctionItemBean functionItemBean = checkPlanList(uniqueId);
        if (functionItemBean != null) {
            if (TextUtils.equals(functionItemBean.strategy, "0")) {
                //有不可用提示语,弹底部提示
                if (functionItemBean.ext != null && functionItemBean.ext.stage != null) {
                    showBottomTip(fillName(functionItemBean.ext.stage.nonsupportText, functionItemBean.ext.stage.name));
                }

            } else if (functionItemBean.ext != null && functionItemBean.ext.stage != null) {
                showBottomTip(fillName(functionItemBean.ext.stage.degradeText, functionItemBean.ext.stage.name));
            }
        }
    }

    //0-不可用 -1-未配置
    public static String getFunctionStrategy(String uniqueId) {

        ServerPlanBean.FunctionItemBean functionItemBean = checkPlanList(uniqueId);
        if (functionItemBean != null) {
            // Returns the item's own value, which can be null. "-1" comes back when the id is not
            // found.
            return functionItemBean.strategy;
        } else {
            return "-1";
        }
    }
}
