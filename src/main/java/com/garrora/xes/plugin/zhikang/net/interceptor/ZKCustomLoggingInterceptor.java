/*
 * Adds authorization, language, grade, area and client-version headers to each request. After the
 * response arrives, it reads the whole body into memory. Every newBuilder().build() step yields a
 * new immutable Request, so the headers pile up on the request variable. isPlaintext is a
 * standalone helper that checks whether a buffer's start looks like text.
 */
package com.garrora.xes.plugin.zhikang.net.interceptor;

import android.os.Build;
import android.text.TextUtils;

import com.garrora.xes.app.common.utils.SystemUtil;
import com.garrora.xes.plugin.zhikang.util.UserInfoUtil;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;

public class ZKCustomLoggingInterceptor implements Interceptor {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // These values are read once per request, so each request uses the user state of that
        // moment.
        String token = UserInfoUtil.getToken();
        String gradeId = UserInfoUtil.getGradeId();
        String cityCode = UserInfoUtil.getCityCode();
        // With no token, no Authorization header is sent. A guest gets "TouristBearer <token>" and
        // a signed-in user gets "Bearer <token>".
        if (!TextUtils.isEmpty(token)) {
            if (UserInfoUtil.isGuest()) {//游客header
                request = request.newBuilder()
                        .addHeader("Authorization", "TouristBearer " + token)
                        .build();
            } else {//正常用户header
                request = request.newBuilder()
                        .addHeader("Authorization", "Bearer " + token)
                        .build();
            }
        }
        // Accept-Language is added only when the system language is non-empty.
        String realLanguage = SystemUtil.getRealLanguage();
        if (!TextUtils.isEmpty(realLanguage)) {
            request = request.newBuilder()
                    .addHeader("Accept-Language", realLanguage)
                    .build();
        }

        // gradeId and area, taken from the city code, are each added only when non-empty.
        if (!TextUtils.isEmpty(gradeId)) {
            request = request.newBuilder()
                    .addHeader("gradeId", gradeId)
                    .build();
        }
        if (!TextUtils.isEmpty(cityCode)) {
            request = request.newBuilder()
                    .addHeader("area", cityCode)
                    .build();
        }

        // v, client_type and sv are always added. sv falls back to "UNKNOWN" when the OS release
        // string is null.
        request = request.newBuilder()
                .addHeader("v", "7.34.1")
                .build();

        request = request.newBuilder()
                .addHeader("client_type", "2")
                .build();

        request = request.newBuilder()
                .addHeader("sv", Build.VERSION.RELEASE == null ? "UNKNOWN" : Build.VERSION.RELEASE)
                .build();

        Response response = chain.proceed(request);
        ResponseBody responseBody = response.body();

        // The body is buffered the same way for 200 and for any other status, and skipped only
        // when there is no body object.
        if (response.code() == 200 && responseBody != null) { // 请求成功
            responseCast(response, responseBody, false);
        } else if (responseBody != null) { // 请求失败
            responseCast(response, responseBody, true);
        }

        return response;
    }

    // 预先缓冲整个响应体
    private void responseCast(Response response, ResponseBody responseBody, boolean requestFail) throws IOException {
        // hasBody is false for responses such as HEAD, 204 or 304, which are left untouched.
        if (HttpHeaders.hasBody(response)) {
            BufferedSource source = responseBody.source();
            // Requesting Long.MAX_VALUE bytes reads up to the end of the stream. The whole body is
            // then held in the source's buffer before the response is returned, and later readers
            // consume it from there.
            source.request(Long.MAX_VALUE);
            source.buffer();

            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                contentType.charset(UTF8);
            }
        }
    }

    /**
     * Looks at no more than the first 64 bytes and decodes up to 16 code points. Any ISO control
     * character that is not whitespace means not plain text. For example, a NUL byte returns
     * false, while a line feed or tab does not.
     */
    public static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // The count is the smaller of the size and 64. copyTo leaves the source buffer
            // unconsumed.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            // This is reached when the 64-byte cut splits a multi-byte character, for example a
            // three-byte character starting at byte 63.
            return false; // Truncated UTF-8 sequence.
        }
    }
}
