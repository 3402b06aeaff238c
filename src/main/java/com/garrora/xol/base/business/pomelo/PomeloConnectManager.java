/*
 * Owns one websocket PomeloClient and turns its events into IPomeloConnectCallback calls.
 * startClient checks the params, releases any earlier client, wires the handlers and connects.
 * After the handshake it sends the params to the given route. postMessage numbers each request and
 * keeps its callback, its payload and a 15-second timeout task under that number in three maps.
 * Whichever of the response, the timeout or closePomeloClient comes first removes the entries and
 * reports; the later ones find nothing. Most per-request outcomes are posted to the main thread,
 * and the maps and the client swap are guarded by the instance lock.
 */
package com.garrora.xol.base.business.pomelo;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.garrora.online.channel.pomelo.exception.PomeloException;
import com.garrora.online.channel.pomelo.middleware.EPomeloConnectError;
import com.garrora.online.channel.pomelo.middleware.IPomeloConnectCallback;
import com.garrora.online.channel.pomelo.protocol.PomeloMessage;
import com.garrora.online.channel.pomelo.websocket.IHeartBeatListener;
import com.garrora.online.channel.pomelo.websocket.OnClientQuitListener;
import com.garrora.online.channel.pomelo.websocket.PomeloClient;
import com.garrora.xol.base.business.LruCacheMap;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.AbTimerTask;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import org.json.JSONException;
import org.json.JSONObject;

public class PomeloConnectManager {

    private PomeloClient mPomeloClient;
    /**
     * Request counter, incremented under the instance lock; its value is the shared key in the
     * three maps, e.g. after 7 requests the next one is stored under 8.
     */
    private volatile int mCallbackIndex;
    /**
     * Pending request callbacks keyed by request number; an entry is removed by the response, the
     * timeout or the close path.
     */
    private final LruCacheMap<Integer, IPostMessageWrapperCallback> mLruCacheMap;
    /**
     * Original payload of each pending request, handed back with the response or the error.
     */
    private final LruCacheMap<Integer, JsonObject> mLruCacheSource;
    private final IPomeloConnectCallback mIPomeloConnectCallback;
    /**
     * Set true on start and on each incoming message, false on error, close, kick, timeout or a
     * failed request.
     */
    private boolean mIsStarted;
    /**
     * Set by closePomeloClient; once true, postMessage failures are not reported, because the
     * close already failed the pending callbacks.
     */
    private volatile boolean isCloseChannel = false;
    private int mPomeloType;
    private static final String TAG = "PomeloConnectManager";
    /**
     * Bound to the main looper, so posted callbacks run on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());


    /**
     * Scheduled timeout task for each request number, kept so that a response or a close can
     * cancel it.
     */
    private final LruCacheMap<Integer,AbTimerTask> lruTimerTask;

    //超时间为 15s
    private final static int TIME_OUT = 15 * 1000;
    //超过这个长度就无回调顶替掉
    private final static int CACHE_SIZE = 400;

    /**
     * Each map gets capacity CACHE_SIZE; the counter starts at 0, so the first request gets number
     * 1.
     */
    public PomeloConnectManager(IPomeloConnectCallback iPomeloConnectCallback) {
        mIPomeloConnectCallback = iPomeloConnectCallback;
        mLruCacheMap = new LruCacheMap<>(CACHE_SIZE);
        mLruCacheSource = new LruCacheMap<>(CACHE_SIZE);
        lruTimerTask = new LruCacheMap<>(CACHE_SIZE);
        mCallbackIndex = 0;
    }

    /**
     * Returns this for chaining; the type is applied to each PomeloClient that startClient creates
     * afterwards, not to one already running.
     */
    public PomeloConnectManager setPomeloType(int pomeloType){
        this.mPomeloType = pomeloType;
        return this;
    }

    /**
     * Accepts params only when "rid" is present and non-empty; {"rid":""} gives false, and a
     * missing key gives false through the JSONException that getString throws.
     */
    private boolean verifyChannelId(JSONObject params){
        try{
            if(TextUtils.isEmpty(params.getString("rid"))){
                return false;
            }
        }catch (JSONException e){
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 开启websocket连接
     *
     * @param scheme   ws || wss
     * @param host     域名
     * @param port     端口
     * @param params   参数
     * @param route    路由
     */
    public void startClient(String scheme, String host, int port, JSONObject params, String route, OnClientQuitListener outerOnClientQuitListener,IHeartBeatListener iHeartBeatListener) {
        LogUtil.d(TAG,"scheme:"+scheme+"\nurl:"+host+"\nport:"+port+"\nprams:"+params+"\nroute:"+route);
        // Invalid params or a missing connection callback end the call silently: no error is
        // reported and the current client is not touched.
        if(!verifyChannelId(params)){
            return;
        }
        if (mIPomeloConnectCallback == null) {
            return;
        }
        mIsStarted = true;
        try {
            // Held so that a concurrent close or restart never sees a half-built client; the old
            // client is released before the replacement is assigned.
            synchronized (this){
                if (mPomeloClient != null) {
                    mPomeloClient.closeAndRelease();
                    mPomeloClient = null;
                }
                mPomeloClient = new PomeloClient(new URI(scheme + "://" + host + ":" + port));
                if(null != outerOnClientQuitListener) {
                    mPomeloClient.setOnQuitListener(outerOnClientQuitListener);
                }
                if(null != iHeartBeatListener){
                    mPomeloClient.setHeartBeatListener(iHeartBeatListener);
                }
                mPomeloClient.setPomeloType(mPomeloType);
                // Only the wss scheme gets a TLS socket factory; a plain ws connection keeps the
                // client's default.
                if ("wss".equals(mPomeloClient.getURI().getScheme())) {
                    setSSL(mPomeloClient);
                }
                // The route request is sent only after the handshake succeeds, so the params reach
                // the server on a ready session.
                mPomeloClient.setOnHandshakeSuccessHandler((client, data) -> {
                    mIPomeloConnectCallback.haveHandshakeSuccessMessage();
                    //握手成功,发起请求
                    //添加日志监控
                    AliyunLogManager.logger()
                            .addMainModule("Pomelo")
                            .addSubModule("OnHandshake")
                            .addObjContent("OnHandshake: success")
                            .log();
                    requestPomelo(client, params, route);
                });
                mPomeloClient.setOnErrorHandler(e -> {
                    mIsStarted = false;
                    //添加日志监控
                    AliyunLogManager.logger()
                            .addMainModule("Pomelo")
                            .addSubModule("PomeloError")
                            .addObjContent("OnErrorHandler:"+e.getMessage())
                            .log();
                    mIPomeloConnectCallback.haveErrorMessage(EPomeloConnectError.CONNECT_ERROR);
                });
                mPomeloClient.setOnCloseHandler((code, msg, remote) -> {
                    mIsStarted = false;
                    //添加日志监控
                    AliyunLogManager.logger()
                            .addMainModule("Pomelo")
                            .addSubModule("PomeloError")
                            .addObjContent("OnCloseHandler  code:"+code+"  msg:"+msg+"  remote"+remote)
                            .log();
                    if(mIPomeloConnectCallback != null){
                        mIPomeloConnectCallback.haveCloseMessage(code, msg, remote);
                    }
                });
                mPomeloClient.setOnMessageHandler(message -> {
                    mIsStarted = true;
                    if(null != mIPomeloConnectCallback){
                        mIPomeloConnectCallback.haveOnChatMessage(message);
                    }
                });
                mPomeloClient.setOnKickHandler(() -> {
                    mIsStarted = false;
                    //添加日志监控
                    AliyunLogManager.logger()
                            .addMainModule("Pomelo")
                            .addSubModule("PomeloError")
                            .addObjContent("KickHandler ")
                            .log();
                    if(null != mIPomeloConnectCallback){
                        mIPomeloConnectCallback.haveOnKick();
                    }
                });

                mPomeloClient.setOnTimeoutHandler(() -> {
                    mIsStarted = false;
                    //添加日志监控
                    AliyunLogManager.logger()
                            .addMainModule("Pomelo")
                            .addSubModule("PomeloError")
                            .addObjContent("TimeoutHandle ")
                            .log();
                    if(null != mIPomeloConnectCallback){
                        mIPomeloConnectCallback.heateTimeout();
                    }
                });
                mPomeloClient.setErrorCallBack((errorMsg)->{
                    AliyunLogManager.logger()
                            .addMainModule("Pomelo")
                            .addSubModule("PomeloError")
                            .addObjContent("ErrorMsg:" + errorMsg)
                            .log();
                });
                if (mPomeloClient.isOpen()) {
                    mPomeloClient.closeAndRelease();
                    //主动调用释放时
                    if(mIPomeloConnectCallback != null){
                        mIPomeloConnectCallback.haveCloseMessage(1000, "", false);
                    }
                    mIsStarted = false;
                    return;
                }
                // Connect is called last, after every handler is set, so no early event arrives
                // without a handler.
                mPomeloClient.connect();
            }
        } catch (URISyntaxException e) {
            // A bad URI is reported as a connect error and no connection is attempted.
            mIsStarted = false;
            mIPomeloConnectCallback.haveErrorMessage(EPomeloConnectError.CONNECT_ERROR);
        }
    }

    /**
     * Overload without a quit listener.
     */
    public void startClient(String scheme, String host, int port, JSONObject params, String route,IHeartBeatListener iHeartBeatListener) {
        startClient(scheme,host,port,params,route,null,iHeartBeatListener);
    }

    /**
     * Cancels each scheduled timeout with the timer service and empties the map through the
     * iterator, which is how entries can be removed mid-iteration; called with the instance lock
     * held.
     */
    private void cancelAllTimerTask(){
        if(lruTimerTask != null){
            Iterator<Map.Entry<Integer, AbTimerTask>> iterator = lruTimerTask.entrySet().iterator();
            while(iterator.hasNext()){
                Map.Entry<Integer, AbTimerTask> next = iterator.next();
                AppTaskServiceMan.getInstance().getTimerService().cancel(next.getValue());
                iterator.remove();
            }
        }
    }

    /**
     * Releases the client, marks the channel closed, cancels all timeouts, then fails every
     * pending request with CONNECT_ERROR. After this, postMessage takes its null-client branch.
     */
    public void closePomeloClient() {
        synchronized (this){
            if (mPomeloClient != null) {
                LogUtil.d("TeacherPomeloManager", "closePomeloClient" + this);
                mPomeloClient.closeAndRelease();
                mPomeloClient = null;
            }
            isCloseChannel = true;
            cancelAllTimerTask();
            //发布连接被关闭信息
            publishCloseCall();
        }
    }




    /**
     * 判断PomeloClient是否开启
     */
    public boolean isClinetStarted() {
        // Reads the field once, so the null check and isConnected act on the same client even if
        // another thread replaces it.
        PomeloClient client = mPomeloClient;
        return client != null && client.isConnected();
    }


    /**
     * Builds a TLS context with null key and trust managers, which selects the platform defaults.
     * If either step fails, the method returns without setting a socket factory and clears the
     * started flag.
     */
    private void setSSL(PomeloClient pomeloClient) {
        SSLContext sslcontext = null;
        try {
            sslcontext = SSLContext.getInstance("TLS");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            mIsStarted = false;
            return;
        }
        try {
            // 使用系统默认的证书校验
            sslcontext.init(null, null, new SecureRandom());
        } catch (KeyManagementException e) {
            mIsStarted = false;
            return;
        }
        pomeloClient.setSocketFactory(sslcontext.getSocketFactory());

    }

    /**
     * Sends the post-handshake request; its reply goes to haveDataMessage, and a send failure is
     * reported as CONNECT_ERROR.
     */
    private void requestPomelo(PomeloClient pomeloClient, JSONObject data, String route) {
        try {
            pomeloClient.request(route, data.toString(), message -> {
                if (mIPomeloConnectCallback != null) {
                    mIPomeloConnectCallback.haveDataMessage(message);
                }
            });
        } catch (PomeloException | JSONException e) {
            mIsStarted = false;
            if (mIPomeloConnectCallback != null) {
                mIPomeloConnectCallback.haveErrorMessage(EPomeloConnectError.CONNECT_ERROR);
            }
        }
    }


    /**
     * Variant without a callback: replies go to haveDataMessage, and a failure only clears the
     * started flag.
     */
    private void postMessage(JsonObject data, String route) {
        try {
            mPomeloClient.request(route, data.toString(), mIPomeloConnectCallback::haveDataMessage);
        } catch (PomeloException | JSONException e) {
            mIsStarted = false;
        }
    }

    /**
     * Sends data on route and reports the outcome to callback: the response, a timeout after
     * TIME_OUT, or a connect error, each with the original payload.
     */
    public void postMessage(JsonObject data,String route,IPostMessageWrapperCallback callback){
        // Even with no client, the error is posted to the main thread, the same thread that
        // receives responses.
        if(mPomeloClient == null){
            if (callback != null) {
                mHandler.post(()->{
                    callback.connectError(EPomeloConnectError.CONNECT_ERROR,data);
                });
            }
            Log.d(TAG, "postMessage: mPomeloClient == null");
            return;
        }

        int callbackIndex = -1;
        try {
            // The counter bump and both puts share one lock, so the maps agree on the request
            // number.
            synchronized (this){
                mCallbackIndex++;
                callbackIndex = mCallbackIndex;
                //put值
                mLruCacheMap.put(mCallbackIndex,callback);
                mLruCacheSource.put(mCallbackIndex,data);
            }
            //超时管理
            final int finalCallbackIndex = callbackIndex;
            // Timeout path: after 15000 ms it takes the callback and payload out under the same
            // lock; if the response already removed them, it finds null and reports nothing.
            AbTimerTask timerTask = new AbTimerTask(AbTimerTask.TimerTaskType.TIMER,TIME_OUT,TimeUnit.MILLISECONDS) {
                @Override
                public void run() {
                    synchronized (PomeloConnectManager.this){
                        IPostMessageWrapperCallback wrapperCallback = mLruCacheMap.remove(finalCallbackIndex);
                        JsonObject source = mLruCacheSource.remove(finalCallbackIndex);
                        if(wrapperCallback != null){
                            try{
                                mHandler.post(()->{
                                    wrapperCallback.connectError(EPomeloConnectError.E_POMELO_CONNECT_ERRORCONNECT_TIMEOUT,source);
                                });
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                        lruTimerTask.remove(finalCallbackIndex);
                    }
                }
            };
            // Scheduled before the request is sent, so a reply can't arrive before a task exists
            // to cancel.
            AppTaskServiceMan.getInstance().getTimerService().scheduleTimerTask(timerTask);
            synchronized (this){
                lruTimerTask.put(callbackIndex,timerTask);
            }
            //取值
            mPomeloClient.request(route, data.toString(), message ->{
                AbTimerTask task = null;
                synchronized (this){
                    IPostMessageWrapperCallback wrapperCallback = mLruCacheMap.remove(finalCallbackIndex);
                    JsonObject source = mLruCacheSource.remove(finalCallbackIndex);
                    if(wrapperCallback != null){
                        mHandler.post(()->{
                            wrapperCallback.haveResponseMessage(message,source);
                        });
                    }
                    task = lruTimerTask.remove(finalCallbackIndex);
                }
                if(task != null){
                    AppTaskServiceMan.getInstance().getTimerService().cancel(task);
                }
            });
        }catch (PomeloException | JSONException | NullPointerException | IllegalStateException e){
            // Also catches the NullPointerException raised when a concurrent close clears the
            // client. After closePomeloClient nothing is reported, since the close already failed
            // the pending requests.
            mIsStarted = false;
            synchronized (this){
                if(isCloseChannel)
                    return;
                Log.d(TAG, "postMessage: PomeloException");
                //这里callback有可能是空的
                if(callback != null){
                    // Here the callback runs on the calling thread, not through mHandler. The
                    // timeout task is only dropped from the map and stays scheduled; when it
                    // fires, it finds no callback and reports nothing.
                    callback.connectError(EPomeloConnectError.CONNECT_ERROR,data);
                    //清除此记录
                    if(callbackIndex != -1)
                        removeCallBackById(callbackIndex);
                }
            }
        }
    }

    /**
     * Drops one request number from all three maps; callers hold the instance lock.
     */
    private void removeCallBackById(int callbackIndex){
        if(mLruCacheSource != null)
            mLruCacheSource.remove(callbackIndex);
        if(mLruCacheMap != null)
            mLruCacheMap.remove(callbackIndex);
        if(lruTimerTask != null)
            lruTimerTask.remove(callbackIndex);
    }

    /**
     * For every pending callback, posts CONNECT_ERROR with the saved payload to the main thread
     * and removes the entry, then clears the payload map.
     */
    private void publishCloseCall(){
        if(mLruCacheMap != null){
            Iterator<Map.Entry<Integer, IPostMessageWrapperCallback>> iterator = mLruCacheMap.entrySet().iterator();
            while (iterator.hasNext()){
                Map.Entry<Integer, IPostMessageWrapperCallback> next = iterator.next();
                JsonObject data = mLruCacheSource.get(next.getKey());
                if(next.getValue() != null){
                    mHandler.post(()->{
                        next.getValue().connectError(EPomeloConnectError.CONNECT_ERROR,data);
                    });
                }
                iterator.remove();
            }
        }
        if(mLruCacheSource != null){
            mLruCacheSource.clear();
        }
    }

    /**
     * Request callback that also receives the payload that was sent, so one callback can serve
     * many requests.
     */
    public interface IPostMessageWrapperCallback{
        void haveResponseMessage(PomeloMessage.Message msg, JsonObject data);
        void connectError(EPomeloConnectError error,JsonObject data);
    }

    /**
     * Same two outcomes, without the payload.
     */
    public interface IPostMessageCallback{
        void haveResponseMessage(PomeloMessage.Message msg);
        void connectError(EPomeloConnectError error);
    }
}
