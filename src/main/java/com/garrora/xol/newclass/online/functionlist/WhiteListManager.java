/*
 * Checks features against the whitelist kept in AppGlobal and decides whether to block them,
 * posting a bottom hint built from the whitelist's text templates. Both public entry points find
 * the item with checkInWhiteList and pass it to filterMessageAndToast. That method returns true
 * for an unsupported item or a version state of "upper" or "lower". The interact path passes its
 * START or STOP state through to choose show or hide. The basic path always uses START and
 * remembers blocked ids, so later calls block without a new hint until clearWhiteData runs.
 */
package com.garrora.xol.newclass.online.functionlist;

import android.text.TextUtils;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.WhiteListBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WhiteListManager {

    private static final String TOAST_STATE = "START";
    private static final String TOAST_FINISH = "STOP";


    //已过滤拦截的基础物料记录, clearWhiteData 时清除
    private final Set<String> basicFilterRecord = new HashSet<>(16);


    public static WhiteListManager getInstance() {
        return Holder.instance;
    }

    private WhiteListManager() {

    }

    /**
     * The instance is created once, when Holder is first loaded by the first getInstance call.
     */
    private static class Holder {
        private static final WhiteListManager instance = new WhiteListManager();
    }

    /**
     * 从白名单中,处理交互类物料的过滤
     *
     * @param uniqueId 交互类物料的 id
     * @param state    START / STOP
     * @return true:拦截,false:不拦截
     */
    public boolean dealInteractWhiteList(String uniqueId, String state) {

        if (state == null) {
            return false;
        }
        WhiteListBean.FunctionItemBean functionItemBean = checkInWhiteList(uniqueId);
        boolean matchResult = filterMessageAndToast(functionItemBean, state);

        // A true result implies a non-null item, since filterMessageAndToast returns false for
        // null, so toString is reached only with an item.
        if (matchResult) {
            try {
                AliyunLogManager.logger().addMainModule(WhiteListManager.class.getSimpleName())
                        .addSubModule("interact-whiteList")
                        .addObjContent(functionItemBean.toString())
                        .log();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return matchResult;
    }

    /**
     * 从白名单中,处理基础类物料的过滤 全局物料
     *
     * @param uniqueId 全局物料
     * @return true:拦截,false:不拦截
     */
    public boolean dealBasicWhiteList(String uniqueId) {

        if (uniqueId == null) {
            return false;
        }

        WhiteListBean.FunctionItemBean functionItemBean = checkInWhiteList(uniqueId);

        // An id blocked earlier returns true without reaching filterMessageAndToast, so its hint
        // is posted only on the first block.
        if (basicFilterRecord.contains(uniqueId)) {
            return true;
        } else {
            boolean matchResult = filterMessageAndToast(functionItemBean, TOAST_STATE);
            // Only blocked ids are recorded. An allowed id is looked up again on every call, so a
            // later whitelist in AppGlobal can still block it.
            if (matchResult) {
                basicFilterRecord.add(uniqueId);
            }
            return matchResult;
        }
    }

    /**
     * @param functionItemBean 白名单内容
     * @param state            状态机
     * @return 根据白名单中的状态 判断需要过滤的消息
     */
    private boolean filterMessageAndToast(WhiteListBean.FunctionItemBean functionItemBean, String state) {

        if (functionItemBean != null) {
            if (!functionItemBean.supportState) {
                //需要拦截并弹水牌提示
                for (WhiteListBean.ClientCustomItemBean clientCustomItemBean : AppGlobal.getInstance().getWhiteListBean().mFunctionWhiteList.toastText.clientCustom) {
                    if (TextUtils.equals(clientCustomItemBean.uniqueId, functionItemBean.uniqueId)) {
                        dispatchShowBottomTip(state, getToastText(clientCustomItemBean.text, functionItemBean.name));
                        return true;
                    }
                }
                dispatchShowBottomTip(state, getToastText(AppGlobal.getInstance().getWhiteListBean().mFunctionWhiteList.toastText.clientDefault, functionItemBean.name));
                return true;
            } else {
                //判断版本状态
                switch (functionItemBean.versionState) {
                    case "upper":
                        dispatchShowBottomTip(state, getToastText(AppGlobal.getInstance().getWhiteListBean().mFunctionWhiteList.toastText.versionUpper, functionItemBean.name));
                        return true;
                    case "proper":
                        break;
                    case "lower":
                        dispatchShowBottomTip(state, getToastText(AppGlobal.getInstance().getWhiteListBean().mFunctionWhiteList.toastText.versionLower, functionItemBean.name));
                        return true;
                }
            }
        }
        return false;
    }

    //根据状态 展示或隐藏水牌
    private void dispatchShowBottomTip(String filterState, String toastText) {
        // A state other than START or STOP posts nothing, yet the caller still receives its block
        // result.
        if (TextUtils.equals(TOAST_STATE, filterState)) {
            showBottomTip(toastText);
        } else if (TextUtils.equals(TOAST_FINISH, filterState)) {
            hideBottomTip();
        }

    }

    /**
     * @description:校验是否在白名单中
     */
    private WhiteListBean.FunctionItemBean checkInWhiteList(String uniqueId) {
        // Any missing level of the whitelist, or an empty funcList, yields no item and therefore
        // no block.
        if (AppGlobal.getInstance().getWhiteListBean() == null || AppGlobal.getInstance().getWhiteListBean().mFunctionWhiteList == null || AppGlobal.getInstance().getWhiteListBean().mFunctionWhiteList.funcList == null
        ) {
            return null;
        }

        List<WhiteListBean.FunctionItemBean> whiteList = AppGlobal.getInstance().getWhiteListBean().mFunctionWhiteList.funcList;
        if (whiteList.size() == 0) {
            return null;
        }
        // If ids repeat, the first item with an equal uniqueId wins.
        for (WhiteListBean.FunctionItemBean functionItemBean : whiteList) {
            if (TextUtils.equals(functionItemBean.uniqueId, uniqueId)) {
                return functionItemBean;
            }
        }
        return null;
    }

    /* @description: 生成存在${name}格式Toast文案  注意 无${name} 则不生效
     * @param: [toast, name]
     * @return: java.lang.String 返回值
     */
    private String getToastText(String toast, String name) {
        return toast.replace("${name}", name);
    }

    /*
    * 清除过滤记录
    * */
    public void clearWhiteData() {
        basicFilterRecord.clear();
    }

    private static void showBottomTip(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        LiveDataBus.get().with("bottom_hint").postValue(text);

    }

    private static void hideBottomTip() {

    }


}
