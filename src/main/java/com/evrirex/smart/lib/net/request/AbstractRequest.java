package com.evrirex.smart.lib.net.request;

import com.evrirex.smart.ai.lib.net.ParamHelper;
import com.evrirex.smart.ai.lib.utils.Md5Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Request;

/**
 * Base of the request rewriters: builds the signed common headers from a request's sorted
 * parameters.
 */
public abstract class AbstractRequest {

    protected final Request mOld;

    public AbstractRequest(Request old) {
        this.mOld = old;
    }

    public abstract Request getRequest() throws IOException;

    /**
     * Timestamp, device and platform headers plus a sign: the MD5 of the sorted "k=v" pairs of the
     * parameters and those headers joined by "&", followed by "&key=" and the sign key.
     */
    protected Map<String, String> getCommonParams(TreeMap<String, String> params) {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Genie-Timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        headers.put("X-Genie-DeviceId", ParamHelper.getDeviceId());
        headers.put("X-Genie-Platform", "android");
        headers.put("X-Genie-OsVersion", ParamHelper.mVersionName);
        headers.put("X-Genie-Sign", sign(params, headers));
        return headers;
    }

    /**
     * The common headers with the user, kind and install time of the photo-search service, all
     * of them signed.
     */
    protected Map<String, String> getOtherParams(TreeMap<String, String> params) {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Genie-Timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        headers.put("X-Genie-DeviceId", ParamHelper.getDeviceId());
        headers.put("X-Genie-Platform", "android");
        headers.put("X-Genie-OsVersion", ParamHelper.mVersionName);
        headers.put("X-Genie-UserId", ParamHelper.getUserId());
        headers.put("X-Genie-Vkind", ParamHelper.getVkind());
        headers.put("X-Genie-InstallTime", String.valueOf(ParamHelper.getApkInstallTime()));
        headers.put("X-Genie-Sign", sign(params, headers));
        return headers;
    }

    private static String sign(TreeMap<String, String> params, Map<String, String> headers) {
        TreeMap<String, String> all = new TreeMap<>(params);
        all.putAll(headers);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : all.entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        sb.append("key=").append(ParamHelper.getSignKey());
        return Md5Utils.md5(sb.toString());
    }
}
