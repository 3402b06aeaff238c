package com.garrora.xol.newclass.online.netspeed;

import com.garrora.xol.base.business.utility.LogUtil;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Reads the test file behind a url for the speed check and keeps the figures of a
 * {@link NetWorkSpeedInfo} up to date while it reads: total size, bytes read and speed (bytes per
 * second since the read began).
 */
public class ReadFile {
    private static final String TAG = "ReadFile";
    private static volatile boolean isStop;

    public static void getFileFromUrl(String url, NetWorkSpeedInfo info) {
        isStop = false;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10 * 1000);
            connection.setReadTimeout(10 * 1000);
            long length = connection.getContentLengthLong();
            if (length > 0) {
                info.totalBytes = length;
            }
            long start = System.currentTimeMillis();
            byte[] buffer = new byte[8 * 1024];
            try (InputStream in = connection.getInputStream()) {
                int read;
                while (!isStop && (read = in.read(buffer)) != -1) {
                    info.hadFinishedBytes += read;
                    long cost = System.currentTimeMillis() - start;
                    info.speed = cost > 0 ? info.hadFinishedBytes * 1000 / cost : info.hadFinishedBytes;
                }
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "getFileFromUrl " + e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static void stop() {
        isStop = true;
    }
}
