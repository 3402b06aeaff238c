/*
 * Checks, off the main thread, whether an HTTPS URL's certificate matches its host, and reports
 * the answer on the main thread. It opens a connection with a verifier that delegates to the
 * platform default verifier and records the answer in an AtomicBoolean. It then connects,
 * disconnects, and posts the result to the callback.
 */
package com.garrora.xes.app.web;

import android.os.Handler;
import android.os.Looper;

import com.garrora.xes.app.common.utils.LogUtil;

import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.HttpsURLConnection;

/**
 * H5多域名校验
 */
public class XesHostnameVerifier {
    public static void checkHostnameVerified(String urlString, HostnameVerificationCallback callback) {
        new Thread(() -> {
            // Stays false unless the verifier runs, so a malformed URL, a plain http URL (the cast
            // to HttpsURLConnection throws) or a connect that fails earlier all report false.
            AtomicBoolean verified = new AtomicBoolean(false);
            HttpsURLConnection urlConnection = null;
            try {
                URL url = new URL(urlString);
                urlConnection = (HttpsURLConnection) url.openConnection();
                urlConnection.setHostnameVerifier((hostname, session) -> {
                    // Checks the URL's own host rather than the hostname argument; a false answer
                    // is also returned, which makes connect fail.
                    Boolean isHostnameVerified = HttpsURLConnection.getDefaultHostnameVerifier().verify(url.getHost(), session);
                    verified.set(isHostnameVerified);
                    LogUtil.i("CXW", "isHostnameVerified=" + isHostnameVerified
                            + ", hostname=" + hostname
                            + ", url=" + urlString);
                    return isHostnameVerified;
                });
                urlConnection.connect();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            // Posted after the disconnect, so the callback runs on the main thread once per call.
            new Handler(Looper.getMainLooper()).post(() -> callback.onVerificationResult(verified.get()));
        }).start();
    }

    public interface HostnameVerificationCallback {
        void onVerificationResult(boolean isHostnameVerified);
    }
}
