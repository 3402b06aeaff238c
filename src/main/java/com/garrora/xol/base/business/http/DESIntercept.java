/*
 * Works as an OkHttp interceptor driven by two request headers. A "decrypt" value of "true"
 * replaces the request body with the text returned by XesSafeSystemUtils.encryptByAes. An
 * "encrypt" value of "true" passes a successful response body through decryptByAes. If either step
 * fails, the interceptor falls back to the unchanged request or response.
 */
package com.garrora.xol.base.business.http;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.XesSafeSystemUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class DESIntercept implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {


        Request request = chain.request();

        // A request with no headers cannot carry either flag, so it is sent as is.
        if (request.headers() == null || request.headers().size() == 0) {
            return chain.proceed(request);
        }

        String encry = request.header("encrypt");
        String decry = request.header("decrypt");

        // Only an exact, lowercase "true" turns the step on. The headers are left on the request,
        // so the server receives them as well.
        if (!TextUtils.isEmpty(decry) && "true".equals(decry)) {
            Request decryRequest = encryptRequest(request);
            if (null != decryRequest) {
                request = decryRequest;
            }
        }
        if (!TextUtils.isEmpty(encry) && "true".equals(encry)) {
            Response originalResponse = chain.proceed(request);
            Response encryResponse = decryptResponse(originalResponse);
            if (null != encryResponse) {
                return encryResponse;
            }
            return originalResponse;
        }

        return chain.proceed(request);
    }

    /**
     * body转string
     *
     * @param request
     * @return
     */
    public String requestBodyToString(RequestBody request) throws IOException {
        final Buffer buffer = new Buffer();
        // Writes the whole body into an in-memory buffer and reads it back as UTF-8 text.
        request.writeTo(buffer);
        return buffer.readUtf8();
    }


    /**
     * 请求体加密
     *
     * @param request
     * @return
     */
    private Request encryptRequest(Request request) {
        try {
            RequestBody requestBody = request.body();
            String oldBodyInfo = requestBodyToString(requestBody);
            String encrypInfo = XesSafeSystemUtils.encryptByAes(oldBodyInfo);
            RequestBody newBody = RequestBody.create(requestBody.contentType(), encrypInfo);
            // post sets POST first, and the later method call puts the request's own method back
            // with the new body, so a PUT stays a PUT.
            request = request
                    .newBuilder()
                    .post(newBody)
                    .method(request.method(), newBody)
                    .build();

        } catch (IOException e) {
            e.printStackTrace();
            // A null result tells intercept to send the original request.
            return null;
        }

        return request;
    }

    /**
     * 响应体解密
     *
     * @param response
     * @return
     */
    private Response decryptResponse(Response response) {

        try {
            if (response.isSuccessful()) {
                ResponseBody body = response.body();

                if (null != body) {

                    BufferedSource source = body.source();
                    // Buffers the entire body. Reading a clone leaves the original bytes in place,
                    // so if decryption is skipped, the untouched response can still be read.
                    source.request(Long.MAX_VALUE);
                    Buffer buffer = source.getBuffer();
                    String bodyString = buffer.clone().readUtf8();

                    String encrypInfo = XesSafeSystemUtils.decryptByAes(bodyString);
                    ResponseBody newBody = ResponseBody.create(body.contentType(), encrypInfo);

                    response = response
                            .newBuilder()
                            .body(newBody)
                            .build();
                    return response;
                }
            }

        } catch (IOException e) {
            e.printStackTrace();

        }
        // Reached for failed statuses, a missing body or an IOException; intercept then returns
        // the original response.
        return null;
    }
}
