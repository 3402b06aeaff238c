package com.garrora.xol.base.business.http;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads one url into one file in the background. The listener may be set after the download
 * has started; it is read when the download ends.
 */
public class FileDownLoad {

    public interface FileDownloadListener {
        /**
         * The file is complete at path.
         */
        void complete(String path);

        /**
         * The server answered with an error code.
         */
        void fail(int errorCode, String msg);

        /**
         * The download broke off (network or file error).
         */
        void loadFail(String e);
    }

    private volatile FileDownloadListener listener;
    private volatile Call call;
    private volatile String url;

    public void setListener(FileDownloadListener listener) {
        this.listener = listener;
    }

    public boolean isDownLoading(String url) {
        Call current = call;
        return current != null && !current.isCanceled() && url != null && url.equals(this.url);
    }

    public void stopDownLoad() {
        Call current = call;
        call = null;
        if (current != null) {
            current.cancel();
        }
    }

    public void downLoadFile(File saveFile, String url) {
        this.url = url;
        OkHttpClient client = AnyNetWorkManager.getInstance().getOkhttpClient();
        if (client == null) {
            client = new OkHttpClient();
        }
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            loadFail("bad url: " + url);
            return;
        }
        Call newCall = client.newCall(request);
        call = newCall;
        newCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                finish(c);
                loadFail(String.valueOf(e));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (!response.isSuccessful() || response.body() == null) {
                        finish(c);
                        FileDownloadListener l = listener;
                        if (l != null) {
                            l.fail(response.code(), response.message());
                        }
                        return;
                    }
                    File parent = saveFile.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    try (InputStream in = response.body().byteStream();
                         OutputStream out = new FileOutputStream(saveFile)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                    finish(c);
                    FileDownloadListener l = listener;
                    if (l != null) {
                        l.complete(saveFile.getAbsolutePath());
                    }
                } catch (IOException e) {
                    finish(c);
                    loadFail(String.valueOf(e));
                } finally {
                    response.close();
                }
            }
        });
    }

    private void finish(Call c) {
        if (call == c) {
            call = null;
        }
    }

    private void loadFail(String e) {
        FileDownloadListener l = listener;
        if (l != null) {
            l.loadFail(e);
        }
    }
}
