/*
 * Polls a server on a fixed schedule for the engine type it expects and tells a registered
 * listener when that differs from the local engine type. One shared instance holds the polling
 * settings: startPolling stores them and starts a Timer whose task calls requestCheckEngineType at
 * once and then every interval, and stopPolling cancels that Timer. Each poll copies the settings
 * under the instance lock and signs the app id and timestamp with an MD5 hex digest. It then posts
 * a JSON body asynchronously through the shared OkHttp client. The response is parsed on the
 * client's callback thread, and errors at each step are logged rather than thrown.
 */
package com.midatec.omni.inspect;

import com.midatec.omni.logger.Logger;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import com.midatec.omni.utils.HttpUtils;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class EngineMismatchInspectManager {
    /**
     * Private, so instances come only from getInstance; requestCheckEngineType is private and only
     * the Timer task calls it, so no poll runs on these empty defaults.
     */
    private EngineMismatchInspectManager() {
        pollingTimer = null;
        url = "";
        planId = 0;
        adaptAppId = "";
        signKey = "";
        curEngineType = 0;
        count = 0;
        engineMismatchInspectListener = null;
    }

    /**
     * Null while no polling runs; it is replaced by startPolling and cleared by stopPolling, both
     * under the instance lock.
     */
    private Timer pollingTimer;
    private String url;
    private long planId;
    private String adaptAppId;
    private String signKey;
    // 0=缺省
    private int curEngineType;
    private int count;

    public interface EngineMismatchInspectListener {
        void onEngineTypeMismatch(int type, String planId, String appId);
    }

    /**
     * Volatile so the HTTP callback thread sees a listener set from another thread without taking
     * the lock.
     */
    private volatile EngineMismatchInspectListener engineMismatchInspectListener;
    private static EngineMismatchInspectManager instance = null;

    public static final int DEFAULT_TIME_INTERVAL = 60;

    /**
     * Synchronized so concurrent first calls still create only one instance.
     */
    public static synchronized EngineMismatchInspectManager getInstance() {
        if (instance == null) {
            instance = new EngineMismatchInspectManager();
        }
        return instance;
    }

    /**
     * 设置引擎类型巡检监听回调
     * 
     * @param listener
     */
    public void setEngineTypeInspectListener(EngineMismatchInspectListener listener) {
        // Takes effect for responses handled after this call; passing null silences notifications.
        this.engineMismatchInspectListener = listener;
    }

    /**
     * 开始轮询：根据配置轮询指定url，获取引擎状态
     * 
     * @param url
     * @param planId
     * @param curEngineType
     * @param appId
     * @param signKey
     * @param intervalMillis
     */
    public synchronized void startPolling(String url, long planId, int curEngineType, String appId, String signKey,
        long intervalMillis) {
        Logger.i("startPolling: Starting polling task with planId=" + planId + ", curEngineType=" + curEngineType
            + ", adaptAppId=" + appId + ", intervalMillis=" + intervalMillis);
        // A non-positive intervalMillis makes Timer.schedule throw IllegalArgumentException, which
        // is only logged here, so no poll is scheduled.
        try {
            // 取消最近任务
            if (pollingTimer != null) {
                // stopPolling locks the same monitor, which is reentrant; cancelling first keeps a
                // single timer polling.
                stopPolling();
            }
            // 传参缓存至全局
            this.url = url;
            this.planId = planId;
            this.curEngineType = curEngineType;
            this.adaptAppId = appId;
            this.signKey = signKey;
            // 创建新的定时器对象
            pollingTimer = new Timer();
            // Delay 0 runs the first poll right away on the Timer's own thread, then with a fixed
            // delay of intervalMillis, e.g. 60000 gives about one poll per minute; the task
            // returns quickly because the HTTP call is asynchronous.
            pollingTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    requestCheckEngineType();
                }
            }, 0, intervalMillis); // 设置立即开始，以毫秒为单位的时间间隔
        } catch (Exception e) {
            Logger.e("startPolling: Exception occurred while starting polling", e);
        }
    }

    /**
     * 取消轮询
     */
    public synchronized void stopPolling() {
        Logger.i("stopPolling: Stopping polling task");
        try {
            if (pollingTimer != null) {
                // Cancel stops future runs only; a poll already sent can still deliver its
                // callback afterwards.
                pollingTimer.cancel();
                pollingTimer = null;
            }
        } catch (Exception e) {
            Logger.e("stopPolling: Exception occurred while stopping polling", e);
        }
    }

    /**
     * 请求服务器后台，查询引擎类型
     */
    private void requestCheckEngineType() {
        // Catches everything because an uncaught exception in a TimerTask ends the Timer thread
        // and stops all later polls.
        try {
            // 获取时间戳毫秒
            long currentTimestamp = System.currentTimeMillis();
            // 保存当前的应用ID和方案ID
            // Snapshots so the callback reports the appId and planId this request was signed with,
            // even if startPolling changes them meanwhile.
            final String mAppid;
            final long mPlanId;
            final String mSignKey;
            final String mUrl;
            // Same lock as startPolling, so all four values come from one call's settings.
            synchronized (this) {
                mAppid = adaptAppId;
                mPlanId = planId;
                mSignKey = signKey;
                mUrl = url;
            }
            // 计算签名
            String signCode = getSignature(mAppid, currentTimestamp, mSignKey);
            // 生成traceId
            String traceId = UUID.randomUUID().toString().replace("-", "");
            // 组装http请求对象
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            JSONObject param = new JSONObject();
            param.put("appId", mAppid);
            param.put("planId", mPlanId);
            RequestBody body = RequestBody.create(JSON, param.toString());
            Request request = new Request.Builder().url(mUrl).post(body).addHeader("X-Auth-Sign", signCode)
                .addHeader("X-Auth-Timestamp", String.valueOf(currentTimestamp)).addHeader("X-Auth-Appid", mAppid)
                .addHeader("traceid", traceId).build();
            Logger.i("requestCheckEngineType: Sending request to " + mUrl + "traceid=" + traceId + ", appId="
                + mAppid + ", planId=" + mPlanId + ", signature=" + signCode);
            // 发送异步请求到服务器
            HttpUtils.getHttpClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Logger.e("requestCheckEngineType: HTTP request failed", e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        // 获取 响应实体
                        String retString = response.body().string();
                        Logger.i("requestCheckEngineType: Response received: " + retString);
                        // 解析响应实体的内容
                        JSONObject resData = new JSONObject(retString);
                        // A missing "s" or any value other than 10000 is logged as invalid;
                        // otherwise "d" must hold an integer "type" or a JSONException is logged.
                        if (resData.has("s") && resData.getInt("s") == 10000) {
                            JSONObject dataObj = resData.getJSONObject("d");
                            int type = dataObj.getInt("type");
                            // 判断引擎类型是否一致
                            if (type != curEngineType) {
                                // 有效值校验
                                if (type != 0) {
                                    Logger.w("requestCheckEngineType: Engine type mismatch. Current: " + curEngineType
                                        + ", Server: " + type);
                                    // 回调通知引擎回调
                                    if (engineMismatchInspectListener != null) {
                                        // The plan id goes out as its decimal string, e.g. 42
                                        // becomes "42".
                                        engineMismatchInspectListener.onEngineTypeMismatch(type, mPlanId + "", mAppid);
                                    }
                                }
                            }
                        } else {
                            Logger.e("requestCheckEngineType: Invalid response code");
                        }
                    } catch (JSONException e) {
                        Logger.e("requestCheckEngineType: JSON parsing error", e);
                    }
                }
            });
        } catch (Exception e) {
            Logger.e("requestCheckEngineType: Exception occurred", e);
        }
    }

    // 计算签名的方法
    private String getSignature(String appid, long currentTimestamp, String signKey) {
        // There is no separator before the key: appid "a1", timestamp 123 and key "k" give
        // "a1&123k".
        String input = appid + "&" + currentTimestamp + signKey;
        return toMD5(input);
    }

    // 字符串转md5
    private String toMD5(String str) {
        MessageDigest messageDigest = null;
        String plainText;
        try {
            // JCA algorithm names are case-insensitive, so "md5" selects MD5.
            messageDigest = MessageDigest.getInstance("md5");
            messageDigest.reset();
            // getBytes uses the platform default charset, so the digest of non-ASCII input depends
            // on it.
            messageDigest.update(str.getBytes());
        } catch (NoSuchAlgorithmException e) {
            Logger.e("toMD5: NoSuchAlgorithmException occurred");
        }
        byte[] byteArray = messageDigest.digest();
        // Signum 1 keeps the value non-negative, but toString(16) drops leading zeros, so a digest
        // whose first byte is 0x0f yields 31 hex digits.
        BigInteger bigInteger = new BigInteger(1, byteArray);
        plainText = bigInteger.toString(16);
        // 左侧补零至32位
        int padding = 32 - plainText.length();
        for (int i = 0; i < padding; i++) {
            plainText = "0" + plainText;
        }
        return plainText;
    }
}
