/*
 * Routes bridge events from the learning-feedback web page to a listener set on FeedbackWebView.
 * There is one handler instance per route name. The route fixed at construction is first mapped to
 * an action code, and that code then picks which listener callback runs. The listener is fetched
 * from the view on every call, so a listener set after registration still receives events.
 */
package com.garrora.xol.newclass.newclassroom.feedback.widget;

import com.garrora.vod_play.interact.base.bridgewebview.BridgeHandler;
import com.garrora.vod_play.interact.base.bridgewebview.CallBackFunction;
import com.garrora.xol.base.business.utility.LogUtil;

public class FeedBackHandler implements BridgeHandler {

    //学习效果反馈H5加载成功
    public static final String evaluateLoadingSuccess = "evaluateLoadingSuccess";
    //学习效果反馈点击了内容类型
    public static final String evaluateTypeClick = "evaluateTypeClick";
    //学习效果反馈点击了知识点
    public static final String evaluateLabelClick = "evaluateLabelClick";
    //学习效果反馈点击了提交按钮
    public static final String evaluateSubmitClick = "evaluateSubmitClick";
    //学习效果反馈提交数据成功
    public static final String evaluateSubmitSuccess = "evaluateSubmitSuccess";
    //学习效果反馈提交数据失败
    public static final String evaluateSubmitFail = "evaluateSubmitFail";


    private FeedbackWebView feedbackWebView;
    /**
     * The route is fixed at construction and never changes; it alone decides which callback fires.
     */
    private String route = "";

    public FeedBackHandler(String route, FeedbackWebView webView){
        this.route = route;
        this.feedbackWebView = webView;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        // The bridge payload is only written to the log together with the route; the dispatch
        // below depends on the route alone.
        LogUtil.e("dev---FeedBackHandler--handler", route + "---" + data);
        // The listener is looked up per call rather than cached, and it is null when none was set,
        // in which case each case below drops the event.
        FeedbackWebView.FeedBackActionListener feedBackActionListener = feedbackWebView.getFeedBackActionListener();
        int action;
        // Dispatch happens in two steps. For example, route evaluateSubmitClick gives action 3,
        // which calls onSubmitClick. A route outside the six constants gives -1, which matches no
        // case in the second switch, so nothing runs.
        switch (route) {
            case evaluateLoadingSuccess:
                action = 0;
                break;
            case evaluateTypeClick:
                action = 1;
                break;
            case evaluateLabelClick:
                action = 2;
                break;
            case evaluateSubmitClick:
                action = 3;
                break;
            case evaluateSubmitSuccess:
                action = 4;
                break;
            case evaluateSubmitFail:
                action = 5;
                break;
            default:
                action = -1;
                break;
        }

        switch (action) {
            case 0:
                if(null != feedBackActionListener){
                    //加载成功
                    feedBackActionListener.onLoadSuccess();
                }
                break;
            case 1:
                if(null != feedBackActionListener){
                    //点击了内容类型
                    feedBackActionListener.onTypeClick();
                }
                break;
            case 2:
                if(null != feedBackActionListener){
                    //点击了标签
                    feedBackActionListener.onLabelClick();
                }
                break;
            case 3:
                if(null != feedBackActionListener){
                    //点击提交
                    feedBackActionListener.onSubmitClick();
                }
                break;
            case 4:
                if(null != feedBackActionListener){
                    //提交数据成功
                    feedBackActionListener.onSubmitSuccess();
                }
                break;
            case 5:
                if(null != feedBackActionListener){
                    //提交数据失败
                    feedBackActionListener.onSubmitFail();
                }
                break;
        }
    }
}
