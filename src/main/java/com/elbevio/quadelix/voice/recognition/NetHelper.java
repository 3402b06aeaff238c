/*
 * Builds and sends signed speech-recognition requests. requestRecognize puts a millisecond
 * timestamp, the app id and the algorithm name into headers. It signs those headers together with
 * the request fields, adds the signature as one more header, and posts the fields as JSON. The
 * shared instance holds one OkHttpClient, so every request reuses its connection pool. Replies
 * reach the caller only through the given Callback.
 */
package com.elbevio.quadelix.voice.recognition;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrora.xes.app.common.utils.JNIUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class NetHelper {

    /**
     * Created lazily on the first getInstance call and then returned on every later call.
     */
    private static NetHelper instance;
    private final OkHttpClient okHttpClient;

    private NetHelper() {
        //获取OkHttpClient
        okHttpClient = new OkHttpClient.Builder()
                .build();
    }

    public static NetHelper getInstance() {
        if (instance == null) {
            instance = new NetHelper();
        }

        return instance;
    }


    /**
     * OkHttpClient写法
     *
     * @param url       域名
     * @param paramsMap header参数
     */
    private void requestPostJsonByOkClient(String url, Map<String, String> paramsMap, String json, Callback callback) {

        MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");
        RequestBody requestBody = RequestBody.create(mediaType, json);

        Request.Builder builder = new Request.Builder();
        //header参数
        for (Map.Entry<String, String> param : paramsMap.entrySet()) {
            // header() replaces any earlier value with the same name, so each map key becomes one
            // request header.
            builder.header(param.getKey(), param.getValue());
        }

        Request build = builder
                .url(url)
                .post(requestBody)
                .build();

        // enqueue returns at once; the response or failure is delivered to callback on an OkHttp
        // worker thread, not on the caller's thread.
        okHttpClient.newCall(build).enqueue(callback);
    }

    public void requestRecognize(String uid, String audioUrl, String fileType, int audioFileDuration,
                                 int fileSize, int functionType, String appId, String appKey, boolean isGamma, Callback callback) {

        Map<String, String> header = new HashMap<>();
        header.put("timestamp", Long.toString(new Date().getTime()));
        header.put("accessid", appId);
        header.put("algorithm", "HmacMD5");

        //计算签名
        Map<String, String> paramsMap = new HashMap<>(header);
        // The signed set is the three headers plus the six body fields, built on a copy so the
        // sign itself is not part of what is signed; ints become decimal strings, e.g. fileSize
        // 2048 signs as "2048".
        paramsMap.put("uid", uid);
        paramsMap.put("audioUrl", audioUrl);
        paramsMap.put("fileType", fileType);
        paramsMap.put("audioFileDuration", audioFileDuration + "");
        paramsMap.put("fileSize", fileSize + "");
        paramsMap.put("functionType", functionType + "");
        String sign = getSign(appKey, paramsMap);
        header.put("sign", sign);

        String content = new Gson().toJson(new RecognizeRequestBean(uid, audioUrl, fileType, audioFileDuration, fileSize, functionType));

        // isGamma only picks the host; the path is the same for both.
        String baseUrl = isGamma ? "https://gamma-api.example/" : "https://api.example/";
        String url = baseUrl + "ai/v1/speech/recognition";
        requestPostJsonByOkClient(url, header, content, callback);
    }


    /**
     * 获取签名
     */
    private String getSign(String signKey, Map<String, String> params) {
        // Returns what the native hmac helper yields for appKey and the canonical string, so any
        // change to sortToStr changes every signature.
        String sortStr = sortToStr(params);
        return JNIUtil.hmac(signKey, sortStr);
    }


    /**
     * 参数排序
     */
    private String sortToStr(Map<String, String> params) {
        List<Map.Entry<String, String>> infoIds = new ArrayList<>(params.entrySet());
        // Keys are sorted with String.compareTo, which is case-sensitive: uppercase sorts before
        // lowercase, so "Z" would come before "a" while "audioUrl" comes before "uid".
        Collections.sort(infoIds, (o1, o2) -> (o1.getKey()).compareTo(o2.getKey()));
        // 构建签名键值对的格式
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> item : infoIds) {
            String key = item.getKey();
            String val = item.getValue();
            if (!TextUtils.isEmpty(val)) {
                val = val.trim();
            }
            // An entry is dropped when its key or trimmed value is null or empty; e.g. {b=" 2 ",
            // a="1", c=""} yields "a=1&b=2". The trimming only affects the signature, not the JSON
            // body.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(val)) {
                sb.append(key).append("=").append(val).append("&");
            }
        }
        String signStr = sb.toString();
        // 去掉最后一个&
        if (signStr != null && signStr.length() > 0) {
            // Removes the trailing "&"; when every entry was dropped the result stays empty.
            signStr = signStr.substring(0, signStr.length() - 1);
        }
        return signStr;
    }
}
