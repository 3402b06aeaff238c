package com.garrora.xes.app.net.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one url to a file with OkHttp. The body is written to "file.tmp" and renamed to the
 * file once complete, so a broken download never leaves a half file under the real name. One
 * helper runs one download at a time; cancel stops it.
 */
public class DownloadHelper {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final DownloadListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile Call call;
    private volatile boolean canceled;

    public DownloadHelper(DownloadListener listener) {
        this.listener = listener;
    }

    public void download(String url, File file) {
        canceled = false;
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException | NullPointerException e) {
            post(() -> listener.onError("bad url: " + url));
            return;
        }
        call = CLIENT.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (canceled || c.isCanceled()) {
                    post(listener::onCancel);
                } else {
                    post(() -> listener.onError(String.valueOf(e.getMessage())));
                }
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        int code = response.code();
                        post(() -> listener.onError("http " + code));
                        return;
                    }
                    long total = body.contentLength();
                    post(() -> listener.onStart(total));
                    long written = save(body.byteStream(), file, total);
                    if (written < 0) {
                        post(listener::onCancel);
                    } else {
                        post(() -> listener.onFinish(written));
                    }
                } catch (IOException e) {
                    if (canceled) {
                        post(listener::onCancel);
                    } else {
                        post(() -> listener.onError(String.valueOf(e.getMessage())));
                    }
                }
            }
        });
    }

    /**
     * Returns the bytes written, or -1 when the download was canceled.
     */
    private long save(InputStream in, File file, long total) throws IOException {
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        File tmp = new File(file.getPath() + ".tmp");
        long written = 0;
        int lastPercent = -1;
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                if (canceled) {
                    break;
                }
                out.write(buf, 0, n);
                written += n;
                if (total > 0) {
                    int percent = (int) (written * 100 / total);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        post(() -> listener.onProgress(percent));
                    }
                }
            }
        }
        if (canceled) {
            tmp.delete();
            return -1;
        }
        if (file.exists() && !file.delete()) {
            throw new IOException("cannot replace " + file);
        }
        if (!tmp.renameTo(file)) {
            throw new IOException("cannot rename " + tmp + " to " + file);
        }
        return written;
    }

    public void cancel() {
        canceled = true;
        Call current = call;
        if (current != null) {
            current.cancel();
        }
    }

    private void post(Runnable runnable) {
        if (listener != null) {
            mainHandler.post(runnable);
        }
    }
}
