/*
 * A WebView that renders a paper through a local H5 page over a JS bridge. Construction registers
 * handlers for the page-loaded and answer-changed messages, which forward to the current
 * RenderListener. show loads the page and waits for the page's bridgeConnect message. Only then
 * does it send renderQuestion, with a RenderData built from the show arguments and the analysis
 * flag as it stands at that moment. getUserData asks the page for answers and turns its JSON reply
 * into a success or error on a DataCallback. setMedia sends closeMedia.
 */
package com.garrora.vod_play.interact.newquestion.paperkit.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebSettings;

import com.garrora.vod_play.base.util.LogUtil;
import com.garrora.vod_play.interact.base.bridgewebview.BridgeHandler;
import com.garrora.vod_play.interact.base.bridgewebview.BridgeWebView;
import com.garrora.vod_play.interact.base.bridgewebview.CallBackFunction;
import com.garrora.vod_play.interact.newquestion.paperkit.constants.Constant;
import com.garrora.vod_play.interact.newquestion.paperkit.data.DataConverter;
import com.garrora.vod_play.interact.newquestion.paperkit.data.RenderData;
import com.garrora.vod_play.interact.newquestion.paperkit.data.ResultData;

import java.util.ArrayList;

public class RenderWebView extends BridgeWebView implements IRender {

    public static final String TAG = "RenderWebView";
    /** 是否展示解析 **/
    private boolean isShowAnalyze = false;
    private RenderListener listener;

    public RenderWebView(Context context) {
        super(context);
        setupView();
    }

    public RenderWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public RenderWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupView();
    }

    private void setupView() {

        // Remote WebView debugging is enabled only for debuggable builds.
        if ((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            setWebContentsDebuggingEnabled(true);
        // Caching is turned off so every load reads the page fresh, and DOM storage is on so the
        // page scripts can use web storage.
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        getSettings().setDomStorageEnabled(true);

        registerHandler(Constant.RECEIVE_PAPER_ON_LOAD, new BridgeHandler() {// 已加载试卷
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtil.e(TAG, Constant.RECEIVE_PAPER_ON_LOAD + " ----  data: " + data);
                // With no listener set, the message is only logged.
                if (listener != null)
                    listener.onPageReady();
            }
        });
        registerHandler(Constant.RECEIVE_USER_DATA_ON_CHANGE, new BridgeHandler() {// 用户作答数据改变
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtil.e(TAG, Constant.RECEIVE_USER_DATA_ON_CHANGE + " ----  data: " + data);
                if (listener != null)
                    listener.onUserDataChange(data);
            }
        });
    }

    @Override
    public void setAnalyze(boolean isShowAnalyze) {
        this.isShowAnalyze = isShowAnalyze;
    }

    /**
     * Only stop=true sends a message; false does nothing.
     */
    @Override
    public void setMedia(boolean stop) {
        if (stop) {
            callHandler(Constant.SEND_CLOSE_MEDIA, null, null);
        }
    }

    @Override
    public void show(String stuId, String userData, String questionData, boolean interactionStatus) {
        Log.w("jianbo", "show ----  stuId: " + stuId+", hash: "+hashCode());
        setStartupMessage(new ArrayList<>());
        loadUrl(Constant.SDK_PATH);
        // The render data goes out only after the page signals that its bridge is connected, so it
        // is sent once the page can receive it. The handler captures this call's arguments.
        registerHandler(Constant.RECEIVE_BRIDGE_CONNECT, new BridgeHandler() {// bridge链接成功
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtil.e(TAG, Constant.RECEIVE_BRIDGE_CONNECT + " ----  data: " + data);

                // isShowAnalyze is read here, when the page connects, not when show was called. So
                // setAnalyze must run before the page connects to affect this render.
                RenderData renderData = DataConverter.getRenderData(stuId, isShowAnalyze, userData, questionData, interactionStatus);
                callHandler(Constant.SEND_RENDER_QUESTION, renderData.toString(), new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                        LogUtil.e(TAG, Constant.SEND_RENDER_QUESTION + " ----  data: " + data);
                    }
                });
            }
        });
    }

    @Override
    public void getUserData(DataCallback callback) {
        // No payload is sent. An empty or unparsable reply becomes an error ResultData, so
        // callback.onError receives a message instead of an exception being thrown.
        callHandler(Constant.SEND_OPERATION_FEEDBACK, null, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                Log.e("mazonee", Constant.SEND_OPERATION_FEEDBACK + " 获取作答 ----  data: " + data);
                ResultData resultData = DataConverter.toResultData(data);
                if (resultData.isSuccess()) {
                    if (callback != null)
                        callback.onSuccess(resultData.getData());
                } else {
                    if (callback != null)
                        callback.onError(resultData.getData());
                }
            }
        });
    }


    @Override
    public void setListener(RenderListener listener) {
        this.listener = listener;
    }

}
