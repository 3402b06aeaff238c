package com.garrora.xes.app.netbusiness;

import android.content.Context;
import android.text.TextUtils;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.utils.JNIUtil;
import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.net.NetOptions;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;

/**
 * Builds the clients and Retrofits of the app's business servers on top of NetHelper. Clients
 * from createClient sign every request; createClientNotSign leaves that out. The last client
 * built is kept for callers that need a client without building one.
 */
public class NetBusinessHelper {

    private static volatile Context context;
    private static volatile OkHttpClient okHttpClient;

    public static OkHttpClient createClient(Context context, NetOptions options, boolean debug) {
        options.addLastInterceptor(new SignInterceptor());
        return createClientNotSign(context, options, debug);
    }

    public static OkHttpClient createClientNotSign(Context context, NetOptions options, boolean debug) {
        NetBusinessHelper.context = context.getApplicationContext();
        options.setDebug(debug);
        OkHttpClient client = NetHelper.getInstance().createClient(context, options);
        okHttpClient = client;
        return client;
    }

    public static Retrofit createRetrofit(String baseUrl, OkHttpClient client) {
        return NetHelper.getInstance().createRetrofit(baseUrl, client);
    }

    /**
     * The last client built, or a plain one when none was built yet.
     */
    public static OkHttpClient getOkHttpClient() {
        OkHttpClient client = okHttpClient;
        if (client == null) {
            synchronized (NetBusinessHelper.class) {
                if (okHttpClient == null) {
                    okHttpClient = new OkHttpClient();
                }
                client = okHttpClient;
            }
        }
        return client;
    }

    public static Context getContext() {
        Context c = context;
        return c != null ? c : NetHelper.getContext();
    }

    /**
     * Adds timestamp, nonce and accessid headers and signs them with the query parameters:
     * the pairs sorted by name, joined as key=value&amp;..., HMAC-ed with the app's access key into
     * the sign header. Without an access key the request goes unsigned.
     */
    static class SignInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String accessId = XesApplicationUtil.INSTANCE.getAccessId();
            String accessKey = XesApplicationUtil.INSTANCE.getAccessKey();
            if (TextUtils.isEmpty(accessKey)) {
                return chain.proceed(request);
            }
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            String nonce = UUID.randomUUID().toString().replace("-", "");
            Map<String, String> signParams = new TreeMap<>();
            HttpUrl url = request.url();
            for (String name : url.queryParameterNames()) {
                String value = url.queryParameter(name);
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
                    signParams.put(name, value.trim());
                }
            }
            signParams.put("timestamp", timestamp);
            signParams.put("nonce", nonce);
            if (!TextUtils.isEmpty(accessId)) {
                signParams.put("accessid", accessId);
            }
            StringBuilder data = new StringBuilder();
            for (Map.Entry<String, String> entry : signParams.entrySet()) {
                if (data.length() > 0) {
                    data.append('&');
                }
                data.append(entry.getKey()).append('=').append(entry.getValue());
            }
            Request.Builder builder = request.newBuilder()
                    .header("timestamp", timestamp)
                    .header("nonce", nonce)
                    .header("sign", JNIUtil.hmac(accessKey, data.toString()));
            if (!TextUtils.isEmpty(accessId)) {
                builder.header("accessid", accessId);
            }
            return chain.proceed(builder.build());
        }
    }
}
