/*
 * Sends an SDK token check as a JSON POST on an IO task thread and reports the outcome through a
 * BaseCallback on the thread whose Looper was captured by init. One shared instance is reached
 * through getInstance, and init must have run before post, because every result, including the
 * immediate null-token failure, is posted through mHandler. post builds the nested request body
 * with getJson and reads the whole response. It calls onSuccess with the server msg only when the
 * HTTP status is 200 and the JSON code is 0; every other outcome goes to onFailure.
 */
package com.garrora.vod_play.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.garrora.vod_play.OnlineClassInit;
import com.garrora.vod_play.base.PlayGlobal;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.RunnableTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils {

    private Handler mHandler;

    private HttpUtils() {
    }

    /**
     * Holder idiom: HTTP_UTILS is created when HttpHolder is first loaded, which is the first
     * getInstance call, and class initialization guarantees it is built only once.
     */
    private static class HttpHolder {
        private static final HttpUtils HTTP_UTILS = new HttpUtils();
    }

    public static HttpUtils getInstance() {
        return HttpHolder.HTTP_UTILS;
    }

    /**
     * Synchronized with a null check, so the handler is created once and stays bound to the looper
     * of the first calling thread; later calls from other threads do not rebind it.
     */
    public synchronized void init() {
        if (mHandler == null) {
            mHandler = new Handler(Looper.myLooper());
        }
    }

    public void post(String token, String uid, String courseId, String guid, String traceId, BaseCallback callback) {
        // A null token fails at once with code 0 and makes no network request.
        if (token == null) {
            sendFailureCallback(callback, 0, "token=null,uid=" + uid + ",courseId=" + courseId + ",guid=" + guid + ",traceId=" + traceId);
            return;
        }
        // The blocking connection runs on the IO task service, so post returns to the caller at
        // once.
        AppTaskServiceMan.getInstance().getIOTaskService().execute(new RunnableTask("https") {
            @Override
            public void runTask() {
                try {
                    // No separator is inserted, so any slash before the path has to come from the
                    // licence domain string.
                    URL url = new URL(OnlineClassInit.getLicenceDomain() + "beibo/courseware/video/sdkTokenCheck");
                    java.net.HttpURLConnection urlConnection = (java.net.HttpURLConnection) url.openConnection();
                    // Both timeouts are 30 s; a timeout throws, is caught below and is reported
                    // with errCode 0.
                    urlConnection.setConnectTimeout(30000);
                    urlConnection.setReadTimeout(30000);
                    urlConnection.setRequestProperty("apikey", "YOUR_API_KEY");
                    urlConnection.setRequestMethod("POST");
                    urlConnection.setRequestProperty("Content-Type", "application/json");
                    urlConnection.connect();

                    OutputStream os = urlConnection.getOutputStream();
                    JSONObject jsonObj = new JSONObject();
                    // Body shape is {"sdk_token": token, "uid": {...}}: the key uid holds the
                    // nested object from getJson, not the raw uid string.
                    jsonObj.put("sdk_token", token);
                    jsonObj.put("uid", getJson(uid, courseId, guid, traceId));
                    os.write(jsonObj.toString().getBytes(StandardCharsets.UTF_8));
                    os.flush();
                    os.close();

                    // Any status other than 200 is reported with the HTTP status itself as
                    // errCode.
                    if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        InputStreamReader inputStreamReader = new InputStreamReader(urlConnection.getInputStream());
                        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                        String line;
                        // Lines are joined without newlines, which the JSON parser does not need.
                        String result = "";
                        while ((line = bufferedReader.readLine()) != null) {
                            result += line;
                        }
                        inputStreamReader.close();
                        JSONObject resultObj = new JSONObject(result);
                        // getInt and getString throw JSONException when code or msg is missing;
                        // that lands in the catch and is reported with errCode 0.
                        int code = resultObj.getInt("code");
                        String msg = resultObj.getString("msg");
                        if (code == 0) {
                            sendSuccessCallback(callback, msg);
                        } else {
                            // A server-side rejection passes the server code as errCode and the
                            // raw response body as errMsg.
                            sendFailureCallback(callback, code, result);
                        }
                    } else {
                        sendFailureCallback(callback, urlConnection.getResponseCode(), "token=null,uid=" + uid + ",courseId=" + courseId + ",guid=" + guid + ",traceId=" + traceId);
                    }
                    urlConnection.disconnect();
                } catch (Throwable e) {
                    sendFailureCallback(callback, 0, "token=null,uid=" + uid + ",courseId=" + courseId + ",guid=" + guid + ",traceId=" + traceId + "---errorMsg=" + e.getMessage());
                }
            }
        });
    }

    private void sendSuccessCallback(BaseCallback callback, String msg) {
        // Posting to mHandler moves delivery to the init thread; a null callback makes the posted
        // task do nothing.
        mHandler.post(() -> {
            if (callback != null) {
                callback.onSuccess(msg);
            }
        });
    }

    private void sendFailureCallback(BaseCallback callback, int errCode, String errMsg) {
        mHandler.post(() -> {
            if (callback != null) {
                callback.onFailure(errCode, errMsg);
            }
        });
    }

    /**
     * guid falls back to the device id when null or empty. A null uid, courseId or traceId leaves
     * that key out, because JSONObject.put with a null value removes the mapping.
     */
    public JSONObject getJson(String uid, String courseId, String guid, String traceId) throws JSONException {
        JSONObject uidObj = new JSONObject();
        uidObj.put("uid", uid);
        uidObj.put("courseId", courseId);
        uidObj.put("guid", TextUtils.isEmpty(guid) ? PlayGlobal.getInstance().getDeviceId() : guid);
        uidObj.put("traceId", traceId);
        return uidObj;
    }

    /**
     * onFailure's errCode is the HTTP status, the server's code, or 0 for a null token or a thrown
     * failure.
     */
    public interface BaseCallback {
        void onSuccess(String msg);

        void onFailure(int errCode, String errMsg);
    }
}
