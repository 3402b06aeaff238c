/*
 * Adapts OkHttp's background callbacks to three hooks that subclasses override, and posts each
 * hook to the main thread. When the status is accepted, the body is read on the calling thread,
 * parsed by baseParser, and passed to onPmSuccess if its code is 20000 or to onPmError otherwise.
 * Other statuses become an IOException and pass through onFailure to onPmFailure. A cancelled call
 * that fails produces no callback.
 */
package com.evrirex.jiuzhang.modules.http;

import android.os.Handler;
import android.os.Looper;

import com.evrirex.smart.kit_cropper.util.DebugLogUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public abstract class HttpCallBack implements Callback {
    /**
     * Overwritten by each onFailure and onResponse so subclasses can see which request answered.
     */
    public String url = "";

    @Override
    public void onFailure(Call call, IOException e) {
        url = call.request().url().toString();
        if (call.isCanceled()) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run(){
                onPmFailure(e, "");
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        url = call.request().url().toString();
        // Accepts HTTP 200 to 300 inclusive and also 20000; for example, a 404 goes to the failure
        // branch.
        if (response != null && (response.code() >= 200 && response.code() <= 300 || response.code() == 20000)) {
            // string() reads the whole body here, on OkHttp's thread, so the main thread only
            // parses.
            final String r = response.body().string();
            DebugLogUtils.getInstance().logd("response start url: " + url + " " + r);
            DebugLogUtils companion = DebugLogUtils.Companion.getInstance();
            companion.logd("url: " + url);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    decodeResponse(url, r);
                }

                @Override
                public String toString() {
                    return super.toString() + ",url=" + url;
                }
            });
        } else {
            DebugLogUtils.getInstance().logd("url: " + url + " 请求状态码错误" + response.code());
            response.close();
            // Routing through onFailure makes a bad status reach onPmFailure the same way a
            // network error does.
            onFailure(call,new IOException("请求状态码错误" + response.code()));
        }
    }

    /**
     * 通用json解析
     */
    public static ResponseEntity baseParser(String url, String srcData) throws Exception {
        ResponseEntity responseEntity = new ResponseEntity();
        responseEntity.srcData = srcData;
        // Text that is not a JSON object throws here; decodeResponse catches the exception and
        // reports onPmError.
        JSONObject jsonObject = new JSONObject(srcData);
        responseEntity.code = jsonObject.optInt("code");

        try{
            // Holds data as a JSONObject when possible; otherwise optString stores its text form,
            // or an empty string when data is absent.
            responseEntity.jsonObject = jsonObject.getJSONObject("data");
        }catch (Exception e){
            responseEntity.jsonObject = jsonObject.optString("data");
        }

        responseEntity.message = jsonObject.optString("message");
        responseEntity.requestId = jsonObject.optString("requestId");
        // timestamp keeps its default of 0 when the field is absent.
        if (jsonObject.has("timestamp")){
            responseEntity.timestamp = jsonObject.optLong("timestamp");
        }
        return responseEntity;
    }

    private void decodeResponse(String url, String body) {
        if (body != null) {
            try {
                ResponseEntity responseEntity = baseParser(url, body);
                if (!responseEntity.isStatus()) {
                    onPmError(responseEntity);
                } else {
                    onPmSuccess(responseEntity);
                }
            } catch (Exception e) {
                //解析异常
                ResponseEntity responseEntity = new ResponseEntity();
                Map<String, Object> params = new HashMap<>();
                params.put("url", "" + url);
                params.put("exceptionMsg", e.getMessage());
                onPmError(responseEntity);
            }
        }
    }


    /**
     * Runs inside decodeResponse's try block, so an exception thrown here ends up in onPmError
     * with an empty entity.
     */
    public abstract void onPmSuccess(ResponseEntity responseEntity) throws Exception;

    /**
     * 业务失败的时候回调
     */
    public void onPmError(ResponseEntity errorResponseEntity) {
    }

    /**
     * 网络失败的时候回调
     */
    public void onPmFailure(Throwable error, String content) {
    }
}
