package com.garrora.xes.app.net.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Uploads one file as a multipart form field with OkHttp and reports the progress of the bytes
 * sent.
 */
public class UploadHelper {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final UploadListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile Call call;

    public UploadHelper(UploadListener listener) {
        this.listener = listener;
    }

    /**
     * @param fieldName the form field the file goes in
     * @param headers   extra request headers, may be null
     */
    public void upload(String url, String fieldName, File file, Map<String, String> headers) {
        upload(url, fieldName, file, headers, null);
    }

    /**
     * @param params plain form fields sent beside the file, may be null
     */
    public void upload(String url, String fieldName, File file, Map<String, String> headers, Map<String, String> params) {
        if (file == null || !file.isFile()) {
            post(() -> listener.onError("no file to upload"));
            return;
        }
        long fileSize = file.length();
        RequestBody fileBody = new ProgressBody(RequestBody.create(file, MediaType.parse("application/octet-stream")));
        MultipartBody.Builder form = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(fieldName, file.getName(), fileBody);
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (param.getKey() != null && param.getValue() != null) {
                    form.addFormDataPart(param.getKey(), param.getValue());
                }
            }
        }
        RequestBody body = form.build();
        Request.Builder builder;
        try {
            builder = new Request.Builder().url(url).post(body);
        } catch (IllegalArgumentException e) {
            post(() -> listener.onError("bad url: " + url));
            return;
        }
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getKey() != null && header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
        }
        post(() -> listener.onStart(fileSize));
        call = CLIENT.newCall(builder.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (c.isCanceled()) {
                    post(listener::onCancel);
                } else {
                    post(() -> listener.onError(String.valueOf(e.getMessage())));
                }
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                try (ResponseBody responseBody = response.body()) {
                    String text = responseBody == null ? "" : responseBody.string();
                    if (response.isSuccessful()) {
                        post(() -> listener.onFinish(text));
                    } else {
                        int code = response.code();
                        post(() -> listener.onError("http " + code));
                    }
                } catch (IOException e) {
                    onFailure(c, e);
                }
            }
        });
    }

    public void cancel() {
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

    /**
     * Counts the bytes written for the file part.
     */
    private class ProgressBody extends RequestBody {
        private final RequestBody delegate;

        ProgressBody(RequestBody delegate) {
            this.delegate = delegate;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                long sent;
                int lastPercent = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    sent += byteCount;
                    long current = sent;
                    post(() -> listener.onProgress(current, total));
                    if (total > 0) {
                        int percent = (int) (current * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            post(() -> listener.onProgress(percent));
                        }
                    }
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            buffered.flush();
        }
    }
}
