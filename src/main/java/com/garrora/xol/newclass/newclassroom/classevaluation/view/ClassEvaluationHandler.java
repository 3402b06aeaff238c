/*
 * Receives calls pushed from the evaluation web page over the JS bridge and turns them into
 * listener callbacks plus logs. getInstance makes one instance per bridge name, and on every call
 * the name it was built with decides which event the call stands for. The callback is set later
 * through setCallBack and may be null; events are then still logged, but nothing is notified.
 */
package com.garrora.xol.newclass.newclassroom.classevaluation.view;

import android.util.Log;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.vod_play.interact.base.bridgewebview.BridgeHandler;
import com.garrora.vod_play.interact.base.bridgewebview.CallBackFunction;

/**
 * 接收到的h5 handler 分发
 */
public class ClassEvaluationHandler implements BridgeHandler {
    private static final String TAG = "ClassEvaluationHandler";

    /**
     * Fixed for the life of the instance, and the only input that picks the branch in handler; the
     * payload is inspected only for load success.
     */
    private String handlerName = "";
    private IClassEvaluationListener mCallBack;

    private ClassEvaluationHandler(String name) {
        this.handlerName = name;
    }

    public String getHandlerName() {
        return handlerName;
    }

    //接收到js的回调方法
    @Override
    public void handler(String data, CallBackFunction function) {
        // First maps the bridge name to an internal code, then dispatches on that code. A name
        // that matches no constant leaves -1, and the call is ignored. For example, a handler
        // built with evaluateSubmitFail gets code 4 and reports onSubmitFail.
        int flag = -1;
        switch (handlerName) {
            case Constant.RECEIVE_BRIDGE_LOAD_SUCCESS:
                flag = 0;
                break;
            case Constant.RECEIVE_BRIDGE_CLOSE:
                flag = 1;
                break;
            case Constant.RECEIVE_BRIDGE_ESTIMATE_TYPE_CLICK:
                flag = 2;
                break;
            case Constant.RECEIVE_BRIDGE_EVALUATE_SUBMIT_FAIL:
                flag = 4;
                break;
            case Constant.RECEIVE_BRIDGE_EVALUATE_SUBMIT_SUCCESS:
                flag = 3;
                break;
            case Constant.RECEIVE_BRIDGE_ESTIMATE_PAGE_LAUNCH_FAIL:
                flag = 5;
                break;
            default:
                break;
        }
        switch (flag) {
            case 0://加载完成了
                aliyunLog("handler ", "收到evaluateInLessonLoadingSuccess数据 " + data);
                Log.d(TAG, "收到js " + Constant.RECEIVE_BRIDGE_LOAD_SUCCESS + " 的数据：" + data);
                // Success is forwarded only when the payload text contains the substring flag
                // somewhere; contains is called on data, so this case expects a non-null payload.
                if (data.contains("flag")) {
                    if (mCallBack != null) {
                        mCallBack.onLoadSuccess();
                    }
                }
                break;
            case 1://关闭
                if (mCallBack != null) {
                    mCallBack.onClose();
                }
                aliyunLog("handler ", "收到evaluateInLessonCloseWebview数据 ");
                Log.d(TAG, "收到js " + Constant.RECEIVE_BRIDGE_CLOSE + " 的数据：" + data);
                break;
            case 2://点击了某个选项  这里不处理了，已知晓 ,只是为了上报统计
                if (mCallBack != null) {
                    mCallBack.onTypeClick();
                }
                break;
            case 3:
                //收到js提交数据成功的回调
                aliyunLog("handler ", "收到js evaluateSubmitSuccess数据 " + data);
                Log.d(TAG, "收到js " + Constant.RECEIVE_BRIDGE_EVALUATE_SUBMIT_SUCCESS + " 的数据：" + data);
                if (mCallBack != null) {
                    mCallBack.onSubmitSuccess();
                }
                break;

            case 4:
                //收到js提交数据失败的回调
                aliyunLog("handler ", "收到js evaluateSubmitFail数据 " + data);
                if (mCallBack != null) {
                    mCallBack.onSubmitFail();
                }
                Log.d(TAG, "收到js " + Constant.RECEIVE_BRIDGE_EVALUATE_SUBMIT_FAIL + " 的数据：" + data);
                break;
            case 5:
                //收到js页面加载失败的回调
                aliyunLog("handler ", "收到js estimatePageLaunchFail数据 " + data);
                if (mCallBack != null) {
                    // The raw payload from the page is passed on unchanged as the failure reason.
                    mCallBack.onLoadError(data);
                }
                break;
            default:
                break;
        }
    }

    public IClassEvaluationListener getCallBack() {
        return mCallBack;
    }

    public void setCallBack(IClassEvaluationListener callBack) {
        this.mCallBack = callBack;
    }

    /**
     * Returns a new handler on every call rather than a shared one, so each registered bridge name
     * keeps its own name and its own callback reference.
     */
    public static ClassEvaluationHandler getInstance(String handlerName) {
        return new ClassEvaluationHandler(handlerName);
    }

    /**
     * Sends one entry to AliyunLogManager, with this class's tag as the main module plus the given
     * sub-module and text.
     */
    private void aliyunLog(String subModule, String content) {
        AliyunLogModel aliyunLogModel = new AliyunLogModel();
        aliyunLogModel.mainModule = TAG;
        aliyunLogModel.subModule = subModule;
        aliyunLogModel.content = content;
        AliyunLogManager.log(aliyunLogModel);
    }
}
