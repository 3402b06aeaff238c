/*
 * Hosts an H5 game in a bridge web view. Game-to-app messages arrive under "GameMsg2App" and go
 * through GameBridgeHandler to listeners, while sendToGame posts app-to-game messages under
 * "GameMsg2Web". TimeOutCounter, armed by loadUrlAndMarkStart, reports onPageError after 5 s
 * unless a bridge message or load error stops it. An internal listener arms a second timer on each
 * engine_load_start (10 s for "file" URLs, 30 s otherwise) that reports onLoadResTimeout unless
 * game_start arrives or the URL changes. mCallBack is the external listener, replaced by
 * setCallBack and detached by release.
 */
package com.garrora.xol.newclass.interact.coursegame.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.bridgewebview.BridgeWebView;
import com.garrora.xol.base.business.bridgewebview.BridgeWebViewClient;
import com.garrora.vod_play.interact.base.bridgewebview.CallBackFunction;
import com.garrora.xol.base.business.utility.LogUtil;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;

import org.json.JSONObject;

public class GameWebView extends BridgeWebView {
    private static final String GAME_TO_NATIVE = "GameMsg2App";
    private static final String GAME_TO_WEB = "GameMsg2Web";
    /**
     * First-load window used by TimeOutCounter; the local and online values are for the
     * resource-load timer started on engine_load_start.
     */
    private static final long FIRST_TIME_OUT = 5 * 1000L;
    private static final long LOCAL_TIME_OUT = 10 * 1000L;
    private static final long ONLINE_TIME_OUT = 30 * 1000L;

    private GameProxy mProxy;

    private GameBridgeHandler bridgeHandler;

    private IGameCallBack mCallBack;
    private final TimeOutCounter mTimeOutCounter = new TimeOutCounter();
    private String currentUrl = "";
    private String actId;//活动id

    public void setInfo(String actId) {
        this.actId = actId;
    }

    /**
     * Example: any URL on first load gets 5000 ms; later, a URL beginning with "file" gets 10000
     * ms and anything else, including the initial empty currentUrl, gets 30000 ms. A null url
     * throws when isFirstLoad is false.
     */
    private long getTimeOutTime(String url, boolean isFirstLoad) {
        if (isFirstLoad) {
            return FIRST_TIME_OUT;
        }
        return url.startsWith("file") ? LOCAL_TIME_OUT : ONLINE_TIME_OUT;
    }

    public GameWebView(Context context) {
        super(context);
        init();
    }

    public GameWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GameWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Run by every constructor after super, so the bridge handler and proxy exist before any
     * message arrives or getProxy is called.
     */
    private void init() {
        // 不使用缓存
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        getSettings().setDomStorageEnabled(true);
        getSettings().setBlockNetworkImage(false);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getSettings().setLoadsImagesAutomatically(true);
        bridgeHandler = new GameBridgeHandler(mTimeOutCounter);
        registerHandler(GAME_TO_NATIVE, bridgeHandler);
        mProxy = new GameProxy(this);
        // Removing before adding keeps mCallBack in the list only once.
        if (mCallBack != null) {
            bridgeHandler.removeCallBack(mCallBack);
            bridgeHandler.addCallBack(mCallBack);
        }

        // Internal listener that is never removed, not even by release; it is registered before
        // any callback set later through setCallBack, so it sees each event first.
        bridgeHandler.addCallBack(new GameCallBackAdapter() {
            // new Handler() binds to the looper of the thread constructing the view, so the
            // timeouts run on that thread.
            Handler handler = new Handler();
            // Pending resource timeout per URL, so a repeated engine_load_start for the same URL
            // replaces the timer instead of stacking a second one.
            HashMap<String, Runnable> tasks = new HashMap<>();

            @Override
            public void onLoadStart(JSONObject data, String rawData, CallBackFunction function) {
                super.onLoadStart(data, rawData, function);
                // Captured so that a timeout firing after loadUrlAndMarkStart has moved to another
                // URL is ignored.
                final String startUrl = currentUrl;
                LogUtil.i_class("授课端_互动游戏 onLoadStart  " + currentUrl);
                Runnable action = () -> {
                    if (TextUtils.equals(startUrl, currentUrl) && mCallBack != null) {
                        mCallBack.onLoadResTimeout();
                    }
                };
                Runnable preAction = tasks.get(currentUrl);
                if (preAction != null) {
                    handler.removeCallbacks(preAction);
                }
                tasks.put(currentUrl, action);
                if (handler != null)
                    handler.postDelayed(action, getTimeOutTime(currentUrl, false));
            }

            @Override
            public void onGameStart(JSONObject data, String rawData, CallBackFunction function) {
                super.onGameStart(data, rawData, function);
                // Cancels only the timer for the URL currently loaded; by the time game_start
                // reaches here, dispatch has already stopped TimeOutCounter.
                handler.removeCallbacks(tasks.get(currentUrl));
            }
        });
    }

    @Override
    public void release() {
        super.release();
        if (mCallBack != null) {
            bridgeHandler.removeCallBack(mCallBack);
            mCallBack = null;
        }
    }


    /**
     * Plain loadUrl arms no timer; this variant starts the 5 s first-load counter and records the
     * URL that the resource timer compares against.
     */
    public void loadUrlAndMarkStart(String url) {
        super.loadUrl(url);
        mTimeOutCounter.onStart(url);
        currentUrl = url;
        LogUtil.i_class("授课端_互动游戏 loadUrlAndMarkStart  " + currentUrl);
    }


    @Override
    protected BridgeWebViewClient generateBridgeWebViewClient() {
        return new BridgeWebViewClient(this) {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                if (mCallBack != null) mCallBack.onWebViewUrlStart(s);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Only main-frame errors reach onPageError, but every error, sub-resource ones
                // included, stops the first-load counter, so after any error that timer never
                // reports.
                if (webResourceRequest.isForMainFrame() && mCallBack != null) {
                    mCallBack.onPageError();
                }
                mTimeOutCounter.onError();
            }
        };
    }


    public GameProxy getProxy() {
        return mProxy;
    }

    /**
     * extras is the JSONObject, or the empty-string fallback, from GameProxy; the game's reply is
     * ignored.
     */
    public void sendToGame(Object extras) {
        callHandler(GAME_TO_WEB, extras, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
            }
        });
    }

    /**
     * Replaces the external listener. The argument is added to the bridge list unchecked, so it
     * should be non-null; release is the way to detach it.
     */
    public void setCallBack(IGameCallBack callBack) {
        if (mCallBack != null) {
            bridgeHandler.removeCallBack(mCallBack);
        }
        mCallBack = callBack;
        bridgeHandler.addCallBack(callBack);
    }

    /**
     * Attaches actId from setInfo, which stays null until setInfo is called.
     */
    private void aLiYunLog(String subModule, String content) {
        AliyunLogModel model = new AliyunLogModel();
        model.mainModule = "GameWebView";
        model.subModule = subModule;
        model.content = content;
        model.actId = actId;
        AliyunLogManager.log(model);
    }

    /**
     * Inner class so it can read mCallBack and getTimeOutTime; a non-empty url means a timeout is
     * pending.
     */
    class TimeOutCounter {
        private String url;
        private Handler handler = new Handler();
        private Runnable action = new Runnable() {
            @Override
            public void run() {
                if (mCallBack != null) {
                    mCallBack.onPageError();
                }
            }
        };

        void onStart(String url) {
            // Cancels the previous timeout before arming a new one; an empty url cancels and arms
            // nothing.
            if (!TextUtils.isEmpty(this.url)) {
                handler.removeCallbacks(action);
            }
            if (TextUtils.isEmpty(url)) return;
            LogUtil.i_class("授课端_互动游戏 onStart  " + url);
            this.url = url;
            handler.postDelayed(action, getTimeOutTime(url, true));
        }

        /**
         * Called by GameBridgeHandler for each typed message; clearing url makes every later call
         * a no-op until onStart arms again.
         */
        void onFinish() {
            if (!TextUtils.isEmpty(url)) {
                url = null;
                handler.removeCallbacks(action);
            }
        }

        /**
         * Unlike onFinish, cancels unconditionally.
         */
        void onError() {
            url = null;
            handler.removeCallbacks(action);
        }
    }

    /**
     * Empty implementations of every IGameCallBack method, so listeners override only the events
     * they need.
     */
    public abstract static class GameCallBackAdapter implements IGameCallBack {

        @Override
        public void onSpeechRecordStart(JSONObject data, String rawData, CallBackFunction function) {

        }

        @Override
        public void onSpeechRecordEnd(JSONObject data, String rawData, CallBackFunction function) {

        }

        @Override
        public void getMicPhoneRights(JSONObject data, String rawData, CallBackFunction function) {

        }

        @Override
        public void reportStatisticData(String rawData) {
        }

        @Override
        public void onLoadStart(JSONObject data, String rawData, CallBackFunction function) {

        }

        @Override
        public void onLoadComplete(JSONObject data, String rawData, CallBackFunction function) {

        }

        @Override
        public void onResLoadStart(JSONObject data, String rawData, CallBackFunction function) {

        }

        @Override
        public void onResLoadComplete(JSONObject data, String rawData, CallBackFunction function) {

        }

        @Override
        public void onGameStart(JSONObject data, String rawData, CallBackFunction function) {

        }

        @Override
        public void onGameActionReceive(JSONObject data, String rawData, CallBackFunction function) {

        }

        @Override
        public void onGameRecordReceive(JSONObject data, String rawData, CallBackFunction function) {

        }

        @Override
        public void onGameResultReceive(JSONObject data, String rawData, CallBackFunction function) {

        }

        @Override
        public void onAdditionalResultReceive(JSONObject data, String rawData, CallBackFunction function) {

        }

        @Override
        public void onGameOver(JSONObject data, String rawData, CallBackFunction function) {

        }

        @Override
        public void onAdditionalOver(JSONObject data, String rawData, CallBackFunction function) {

        }

        @Override
        public void onGameFinished(JSONObject data, String rawData, CallBackFunction function) {

        }

        @Override
        public void onWebViewUrlStart(String url) {

        }

        @Override
        public void onPageError() {

        }

        @Override
        public void onLoadResTimeout() {

        }
    }


}
