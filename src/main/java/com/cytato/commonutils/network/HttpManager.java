/*
 * Builds Retrofit services and caches one Retrofit per base URL in a static map, so the first call
 * for a URL fixes its client. The Config overload builds an OkHttpClient with body logging and the
 * given timeouts. The client overload uses the caller's client. Both share one lazily built Gson
 * converter and an RxJava2 call adapter. Separately, generateHeader signs appId, timestamp and a
 * random UUID with HMAC-SHA256 through hmacDigest and byte2HexStr.
 */
package com.cytato.commonutils.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Requests 管理类，按基础域名缓存Retrofit实例
 */
public class HttpManager {
    private static Gson gson;
    /**
     * Keyed only by base URL: a later call with another Config or OkHttpClient for a cached URL
     * gets the existing Retrofit unchanged.
     */
    private static Map<String, Retrofit> retrofitMap = new HashMap<>();
    private static Converter.Factory gsonConverterFactory;
    private static CallAdapter.Factory rxJavaCallAdapterFactory = RxJava2CallAdapterFactory.create();
    /**
     * Overwritten each time a Config-based Retrofit is built for a new base URL.
     */
    private static OkHttpClient okHttpClient;
    private static final String KEY_MAC = "HmacSHA256";

    // 构造请求Retrofit实例对象
    public static <T> T getNetworkApi(String baseUrl, Class<T> clz) {
        // A fresh default Config means 30 s read, 60 s write and 30 s connect timeouts for a new
        // client.
        Retrofit retrofit = getRetrofit(baseUrl, new Config());
        return retrofit.create(clz);
    }

    /**
     * 按超时时间配置构造接口实例
     *
     * @param baseUrl      基础域名 例如 "http://api.example/"
     * @param config       超时时间配置
     * @param clz          通过注解模版
     * @param <T>          返回引泛型
     * @return 接口实例
     */
    public static <T> T getNetworkApi(String baseUrl, Config config, Class<T> clz) {
        Retrofit retrofit = getRetrofit(baseUrl, config);
        return retrofit.create(clz);
    }

    /**
     * 自定义client
     *
     * @param baseUrl 基础域名
     * @param client  自定义okhttpClient
     * @param clz     注解模版
     * @param <T>     返回值
     * @return
     */
    public static <T> T getNetworkApi(String baseUrl, OkHttpClient client, Class<T> clz) {
        Retrofit retrofit = getRetrofit(baseUrl, client);
        return retrofit.create(clz);
    }

    /**
     * 配置超时间时间
     *
     * @param baseUrl
     * @return
     */
    private static Retrofit getRetrofit(String baseUrl, Config config) {
        Retrofit retrofit = retrofitMap.get(baseUrl);
        if (retrofit == null) {
            HttpLoggingInterceptor logginInterceptor = new HttpLoggingInterceptor();
            logginInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder builer = new OkHttpClient.Builder();
            // A null Config keeps OkHttp's own default timeouts.
            if (config != null) {
                builer.readTimeout(config.getReadTimeout(), TimeUnit.SECONDS)
                        .writeTimeout(config.getWriteTimeout(), TimeUnit.SECONDS)
                        .connectTimeout(config.getConnectTimeout(), TimeUnit.SECONDS);
            }
            // Logging runs as a network interceptor at BODY level, so full request and response
            // bodies are logged. The application interceptor rebuilds the request with the same
            // URL before proceeding.
            builer.addNetworkInterceptor(logginInterceptor).addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request original = chain.request();
                    HttpUrl httpUrl = original.url().newBuilder().build();
                    Request request = original.newBuilder().url(httpUrl).build();
                    return chain.proceed(request);
                }
            });
            // Created once and shared by every cached Retrofit, whichever overload runs first.
            if (gsonConverterFactory == null) {
                gsonConverterFactory = GsonConverterFactory.create(buildGson());
            }
            okHttpClient = builer.build();
            retrofit = new Retrofit.Builder().baseUrl(baseUrl)
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(rxJavaCallAdapterFactory).client(okHttpClient)
                    .build();
            retrofitMap.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    /**
     * 使用自定义client获取Retrofit
     *
     * @param baseUrl
     * @return
     */
    private static Retrofit getRetrofit(String baseUrl, OkHttpClient client) {
        Retrofit retrofit = retrofitMap.get(baseUrl);
        if (retrofit == null) {
            if (gsonConverterFactory == null) {
                gsonConverterFactory = GsonConverterFactory.create(buildGson());
            }
            // The supplied client is used as given; no logging interceptor or timeouts are added.
            retrofit = new Retrofit.Builder().baseUrl(baseUrl).addCallAdapterFactory(rxJavaCallAdapterFactory).addConverterFactory(gsonConverterFactory).client(client).build();
            retrofitMap.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    /**
     * 构建Gson
     *
     * @return
     */
    private static Gson buildGson() {

        // Built once and reused, so each converter and caller sees the same adapters for Integer,
        // int and String.
        if (gson == null) {
            gson = new GsonBuilder().//设置字段默认值为空
                    registerTypeAdapter(Integer.class, new IntegerDefaultAdapter()).//
                    registerTypeAdapter(int.class, new IntegerDefaultAdapter()).//
                    registerTypeAdapter(String.class, new StringDefaultAdapter()).create();
        }
        return gson;
    }

    /**
     * Though an instance method, it empties the static cache shared by all callers, so the next
     * getNetworkApi for any URL builds a new Retrofit.
     */
    public void clear() {
        retrofitMap.clear();
    }


    /**
     * 添加通用请求参数header
     *
     * @return
     */
    public static Map<String, String> generateHeader() {
        // Returns four headers: appId, UUID, a timestamp in epoch milliseconds, and Authorization.
        // Authorization is the uppercase hex HMAC-SHA256 of appId&timestamp&uuid. The UUID and
        // timestamp are new on every call, so each call makes a new signature.
        Map<String, String> map = new HashMap<>();
        String uuid = UUID.randomUUID().toString();
        //当前时间的时间戳
        final String timestamp = String.valueOf(System.currentTimeMillis());
        final String keySecurity = "YOUR_HMAC_KEY";
        //签名内容: appId&timestamp&uuid
        final String msg = "YOUR_APP_ID" + "&" + timestamp + "&" + uuid;
        final String authorization = hmacDigest(msg, keySecurity);
        map.put("appId", "YOUR_APP_ID");
        map.put("UUID", uuid);
        map.put("timestamp", timestamp);
        map.put("Authorization", authorization);
        return map;
    }

    /**
     * String格式以HMAC-SHA256方式生成摘要
     *
     * @param msg 要签名的字符串
     * @param key 秘钥字符串
     * @return
     */
    public static String hmacDigest(String msg, String key) {
        // Key and message become bytes in the platform default charset, so non-ASCII text depends
        // on that charset. Any failure, such as a missing algorithm, is rethrown as a
        // RuntimeException carrying only the original message.
        String digest = null;
        try {
            // 生成一个指定 Mac 算法的 Mac 对象
            Mac mac = Mac.getInstance(KEY_MAC);
            // 对密钥进行字节编码
            byte[] keyText = key.getBytes();
            byte[] str = msg.getBytes();
            SecretKeySpec key1 = new SecretKeySpec(keyText, KEY_MAC);
            // 用给定密钥初始化 Mac 对象
            mac.init(key1);
            byte[] dg = mac.doFinal(str);
            digest = byte2HexStr(dg);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
        return digest;
    }

    /**
     * byte数组转成16进行字符串格式
     *
     * @param b 要转换的byte数组
     * @return
     */
    private static String byte2HexStr(byte[] b) {
        // Masking with 0xFF reads each byte as unsigned, then single digits are zero-padded: bytes
        // 0x0A and -1 give "0a" and "ff", uppercased to "0AFF". A 32-byte SHA-256 MAC yields 64
        // characters; a null array yields "".
        StringBuilder sb = new StringBuilder();
        String stemp = "";
        for (int n = 0; b != null && n < b.length; n++) {
            // 整数转型以十六进制形式返回（无符号）
            stemp = Integer.toHexString(b[n] & 0XFF);
            if (stemp.length() == 1) {
                // 单个hex字符使用 0 填充
                sb.append('0');
            }
            sb.append(stemp);
        }
        return sb.toString().toUpperCase();
    }

    /**
     * Timeouts in seconds, applied by getRetrofit only when a new Retrofit is built; setters
     * return this so they chain, as in new Config().setReadTimeout(10).setConnectTimeout(5).
     */
    public static class Config {
        public int readTimeout = 30;
        public int writeTimeout = 60;
        public int connectTimeout = 30;

        public int getReadTimeout() {
            return readTimeout;
        }

        public Config setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public int getWriteTimeout() {
            return writeTimeout;
        }

        public Config setWriteTimeout(int writeTimeout) {
            this.writeTimeout = writeTimeout;
            return this;
        }

        public int getConnectTimeout() {
            return connectTimeout;
        }

        public Config setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }


    }
}
