/*
 * Singleton that asks the server, over the tutor Pomelo connection, for the current screen-sync
 * state and fans the answer out to registered listeners on the main thread. init registers a
 * Pomelo observer whose message callback triggers recoverSynScreenState; init also triggers it
 * directly once the connection is started. onRelease undoes this and drops the listeners. Requests
 * are throttled to about one per five seconds: a call inside the window only sets a flag, and a
 * delayed task reissues the request if the flag is set. A 200 response reaches listeners first as
 * raw JSON, then as a parsed SynScreenStateMessage.
 */
package com.garrora.xol.newclass.online.synscreen;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonObject;
import com.garrora.online.channel.pomelo.middleware.EPomeloConnectError;
import com.garrora.online.channel.pomelo.protocol.PomeloMessage;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.pomelo.ITeacherPomeloManagerCallback;
import com.garrora.xol.base.business.pomelo.PomeloConnectManager;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorPomeloManager;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SynScreenStateRecover {

    private static final String TAG = "SynScreenStateRecover";

    /**
     * Listeners notified on the main looper; duplicates are not filtered, so a listener added
     * twice receives each update twice.
     */
    private List<ISynScreenStateListener> mCallBacks = new ArrayList<>();
    /**
     * Created once in init and reset to null in onRelease, so the next init builds a fresh
     * observer.
     */
    private ITeacherPomeloManagerCallback pomeloManagerCallback;

    /**
     * Bound to the main looper; both the delayed retry and listener delivery run through it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Throttle window in milliseconds. The check subtracts 10, so the delayed retry that fires
     * 5000 ms later still passes even if the timestamp source reads a few ms short.
     */
    private static final long INTERNAL_TIME = 5000;
    /**
     * Set by a throttled call and cleared when a request is actually sent or on release;
     * requestTask retries only while it is true.
     */
    private boolean extRequest = false;
    /**
     * SyncTimerManager timestamp of the last request actually sent. onRelease does not reset it,
     * so the interval still applies across a release and a new init.
     */
    private long lastRequestTime = 0;

    /**
     * Holder idiom: the instance is created when getInstance first loads Holder, and JVM class
     * initialization makes that creation happen once.
     */
    static class Holder {
        public static final SynScreenStateRecover INSTANCE = new SynScreenStateRecover();
    }

    public static SynScreenStateRecover getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Runs on the main looper INTERNAL_TIME after a call passed the throttle; it reissues the
     * request only if some call was flagged in the meantime, otherwise it does nothing.
     */
    private Runnable requestTask = () -> {
        if (extRequest) {
            recoverSynScreenState();
        }
    };

    private SynScreenStateRecover() {
    }

    public void init() {
        // Keeps the same observer across repeated init calls until onRelease clears it.
        if (pomeloManagerCallback == null) {
            pomeloManagerCallback = new ITeacherPomeloManagerCallback() {
                @Override
                public void getPomeloMessage(JSONObject message) {
                    // Logging failures are swallowed so they cannot stop the recovery call below.
                    try {
                        AliyunLogManager.logger().addMainModule(TAG)
                                .addSubModule("try_pomelo_recover")
                                .addContent("")
                                .log();
                    } catch (Exception e) {

                    }
                    Log.d(TAG, "getPomeloMessage");
                    // Any Pomelo message on the tutor connection triggers a recovery attempt,
                    // subject to the same throttle.
                    recoverSynScreenState();
                }

                @Override
                public void connectClosePomelo() {

                }

                @Override
                public void connectErrorPomelo() {

                }

                @Override
                public void kickPomelo() {

                }

                @Override
                public void closeGatePomelo() {

                }

                @Override
                public void gateErrorPomelo() {

                }

                @Override
                public void haveChatMessage(TeacherPomeloManager.ChatMessage chatMessage) {
                }
            };
        }
        TutorPomeloManager.getInstance().addObserver(pomeloManagerCallback);
        // When the connection is already started, recovery is attempted now instead of waiting for
        // the next Pomelo message.
        if (TutorPomeloManager.getInstance().isStarted()) {
            recoverSynScreenState();
        }
    }

    public void onRelease() {
        if (pomeloManagerCallback != null) {
            TutorPomeloManager.getInstance().removeObserve(pomeloManagerCallback);
        }
        pomeloManagerCallback = null;
        // removeCallbacks matches by Runnable, so every queued copy of requestTask is cancelled.
        mHandler.removeCallbacks(requestTask);
        extRequest = false;
        mCallBacks.clear();
    }

    /**
     * 设置信息回调监听
     */
    public void setSynScreenStateListener(ISynScreenStateListener listener) {
        mCallBacks.add(listener);
    }

    /**
     * ArrayList.remove drops only the first equal entry.
     */
    public void removeListener(ISynScreenStateListener listener) {
        mCallBacks.remove(listener);
    }

    public void clearListener() {
        mCallBacks.clear();
    }



    /**
     * Sends the recovery request only when outside the throttle window and the connection is
     * started, then parses a 200 response and posts it to the listeners.
     */
    public void recoverSynScreenState() {
        long currentMillTime = SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp();
        // Requests inside the interval are only flagged; the delayed task retries them
        if (currentMillTime - lastRequestTime < INTERNAL_TIME - 10) {
            // Example: last send at 10000 ms and a call at 13000 ms gives 3000 < 4990, so the call
            // is only flagged; the retry posted at 10000 ms fires near 15000 ms and sends it.
            extRequest = true;
            LogUtil.d("recoverClassState", "recoverClassState return");
            return;
        }
        // Scheduled before the connection check, so a call that stops below for lack of a
        // connection still leaves a retry. Each call that gets this far posts another task.
        mHandler.postDelayed(requestTask, INTERNAL_TIME);
        // Without a connection, lastRequestTime and extRequest stay unchanged, so the next call is
        // not throttled by this one.
        if (!TutorPomeloManager.getInstance().isStarted()) {
            LogUtil.d(TAG, "DelayRecoverInteract return");
            AliyunLogManager.logger().addMainModule(TAG)
                    .addSubModule("recoverSynScreenState_wait")
                    .addContent("recoverDelay:->stuId:" + AppGlobal.getInstance().getUserInfo().stuId)
                    .log();
            return;
        }
        // Cleared before sending because this request covers any calls flagged earlier.
        extRequest = false;
        lastRequestTime = currentMillTime;


        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("lecturerId", AppGlobal.getInstance().getmTeacherInfo().lecturerId);
        jsonObject.addProperty("tutorId", AppGlobal.getInstance().getmTeacherInfo().tutorId);
        // stuId is a string parsed to an int here; a non-numeric id throws NumberFormatException
        // out of this method.
        jsonObject.addProperty("userId", Integer.valueOf(AppGlobal.getInstance().getUserInfo().stuId));
        jsonObject.addProperty("liveId", AppGlobal.getInstance().getmLiveInfo().liveId);
        AliyunLogManager.logger().addMainModule(TAG)
                .addSubModule("recoverSynScreenState")
                .addContent(jsonObject.toString())
                .log();
        LogUtil.d(TAG, "recoverSynScreenState jsonObject " + jsonObject.toString());
        TutorPomeloManager.getInstance().postSynScreenInfoRecover(jsonObject, new PomeloConnectManager.IPostMessageCallback() {
            @Override
            public void haveResponseMessage(PomeloMessage.Message message) {

                try {
                    final JSONObject pomeloBodyJson = message.getBodyJson();
                    LogUtil.d(TAG, "同屏数据：" + pomeloBodyJson.toString());
                    AliyunLogManager.logger().addMainModule(TAG)
                            .addSubModule("haveResponseMessage")
                            .addObjContent(pomeloBodyJson.toString())
                            .log();
                    // getInt and getJSONObject throw JSONException when a key is missing or
                    // mistyped, and the catch below then drops the rest of the response. Codes
                    // other than 200 are ignored.
                    int code = pomeloBodyJson.getInt("code");
                    if (code == 200) {
                        JSONObject result = pomeloBodyJson.getJSONObject("result");

                        // The raw result goes out first and the parsed state is posted after it on
                        // the same looper, so listeners see them in that order.
                        mHandler.post(() -> {
                            for (ISynScreenStateListener bac : mCallBacks) {
                                Log.d("flag", "信息回调");
                                bac.onReceiveSynScreenRecoverResult(result);
                            }
                        });

                        SynScreenStateMessage synScreenStateMessage;
                        // A missing syncScreen key throws into the outer catch after the raw
                        // result was already posted, so listeners get the raw result without a
                        // parsed state.
                        JSONObject syncScreen = result.getJSONObject("syncScreen");
                        try {
                            synScreenStateMessage = GsonUtils.parseJsonWithGson(syncScreen.toString(), SynScreenStateMessage.class);
                        } catch (Exception e) {
                            synScreenStateMessage = null;
                            e.printStackTrace();
                        }
                        // A parse failure ends handling here, leaving listeners with only the raw
                        // result.
                        if (synScreenStateMessage == null) {
                            return;
                        }

                        SynScreenStateMessage finalSynScreenStateMessage = synScreenStateMessage;
                        mHandler.post(() -> {
                            for (ISynScreenStateListener bac : mCallBacks) {
                                Log.d("flag", "信息回调");
                                bac.onReceiveNewState(finalSynScreenStateMessage);
                            }
                        });
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            // Only logs; nothing is scheduled here, so recovery resumes only through a flagged
            // retry or a later Pomelo message.
            @Override
            public void connectError(EPomeloConnectError error) {
                AliyunLogManager.logger().addMainModule(TAG)
                        .addSubModule("connectError")
                        .addContent("recoverError")
                        .log();
                LogUtil.d(TAG, "connectError");
            }
        });
    }
}
