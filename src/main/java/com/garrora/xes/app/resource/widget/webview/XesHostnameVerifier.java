/*
 * Checks, off the main thread, whether a TLS connection to a URL can be set up with the default
 * certificate and hostname checks, and reports the result on the main thread.
 */
package com.garrora.xes.app.resource.widget.webview;

import android.os.Handler;
import android.os.Looper;

import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

public class XesHostnameVerifier  {
    public static void checkHostnameVerified(String url, HostnameVerificationCallback callback) {
        new Thread(() -> {
            boolean isVerified = false;
            HttpsURLConnection httpsURLConnection = null;
            try {
                URL url1 = new URL(url);
                httpsURLConnection = (HttpsURLConnection) url1.openConnection();
                // The verifier ignores the hostname argument and checks the session against the
                // URL's own host with the platform default verifier.
                httpsURLConnection.setHostnameVerifier((hostname, session) -> {
                    HostnameVerifier defaultHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
                    return defaultHostnameVerifier.verify(url1.getHost(), session);
                });
                httpsURLConnection.connect();
                // Reached only if connect succeeds. Any exception, such as a handshake or hostname
                // failure, a network error, or a non-https URL failing the cast, leaves the result
                // false.
                isVerified = true;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (httpsURLConnection != null) {
                    httpsURLConnection.disconnect();
                }
            }
            boolean finalIsVerified = isVerified;
            // The callback is posted to the main looper, so callers can touch views directly.
            new Handler(Looper.getMainLooper()).post(() -> {
                callback.onVerificationResult(finalIsVerified);
            });
        }).start();
    }

    public interface HostnameVerificationCallback {
        void onVerificationResult(boolean isVerified);
    }

}
