package com.elbevio.quadelix.viewtools.update.progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Counts the bytes of a download as they are read and reports them to the handler the caller
 * sets, so the update screen can show how far the package has come.
 */
public class ProgressHelper {

    /** Told, on the network thread, how many bytes of how many have been read. */
    public interface ProgressListener {
        void onProgress(long currentBytes, long contentLength, boolean done);
    }

    private ProgressListener progressOuterHandler;

    public void setProgressOuterHandler(ProgressListener progressOuterHandler) {
        this.progressOuterHandler = progressOuterHandler;
    }

    /** A client whose responses report their reading progress. */
    public OkHttpClient.Builder addProgress() {
        return new OkHttpClient.Builder().addNetworkInterceptor(chain -> {
            Response original = chain.proceed(chain.request());
            return original.newBuilder()
                    .body(new ProgressResponseBody(original.body(), progressOuterHandler))
                    .build();
        });
    }

    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody body;
        private final ProgressListener listener;
        private BufferedSource source;

        ProgressResponseBody(ResponseBody body, ProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(counting(body.source()));
            }
            return source;
        }

        private Source counting(Source delegate) {
            return new ForwardingSource(delegate) {
                long totalRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    totalRead += read != -1 ? read : 0;
                    if (listener != null && contentLength() > 0) {
                        listener.onProgress(totalRead, contentLength(), read == -1);
                    }
                    return read;
                }
            };
        }
    }
}
