/*
 * Wraps an OkHttp response body so that reading it reports a download percentage to a listener
 * found by URL in ImgLoadProgressInterceptor.PRO_LISTENER. Content type and length pass straight
 * through. source() wraps the delegate's source in a counting ProgressSource. Each read adds to
 * the byte count, logs a percentage and notifies the listener only when that percentage changes.
 */
package com.garrora.xes.app.resource.glide.progressmodel;

import com.garrora.xes.app.common.utils.LogUtil;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    final String TAG = "ProgressResponseBody";
    private ResponseBody responseBody;
    private BufferedSource bufferedSource;
    private ProgressListener listener;

    public ProgressResponseBody(String url, ResponseBody responseBody) {
        this.responseBody = responseBody;

        WeakReference<ProgressListener> progressListenerWeakReference = ImgLoadProgressInterceptor.PRO_LISTENER.get(url);
        // The listener is looked up once, here; a missing or collected listener leaves this null,
        // so bytes still flow but nothing is reported.
        this.listener = progressListenerWeakReference == null ? null : progressListenerWeakReference.get();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Cached so repeated calls share one buffer and one byte count; a fresh wrapper would
        // restart the count.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ProgressSource(responseBody.source()));
        }

        return bufferedSource;
    }

    private class ProgressSource extends ForwardingSource {

        private long bytesRead = 0;
        /**
         * Starts at 0, so a first read that still rounds to 0 percent is not reported.
         */
        private int currentProgress;

        ProgressSource(Source source) {
            super(source);
        }

        @Override
        public long read(Buffer sink, long byteCount) throws IOException {
            long bytesRead = super.read(sink, byteCount);

            long totalSize = responseBody.contentLength();

            // An unknown length (-1) gives no base for a percentage, so nothing is reported.
            if (totalSize < 0) {
                return bytesRead;
            }

            if (bytesRead == -1) {
                // End of stream forces the count to the total, so the last percentage computed is
                // 100.
                this.bytesRead = totalSize;
            } else {
                this.bytesRead += bytesRead;
            }

            // Float division truncated to int: 30,000 of 120,000 bytes gives 25, and 1,199 of
            // 120,000 gives 0.
            int progress = (int) (this.bytesRead * 100.0f / totalSize);

            LogUtil.i(TAG, "image download progress " + progress);

            if (listener != null && progress != currentProgress) {
                listener.onProgress(progress);
            }

            // Once every byte is counted the listener is dropped, so any later read reports
            // nothing.
            if (listener != null && this.bytesRead == totalSize) {
                listener = null;
            }

            currentProgress = progress;

            return bytesRead;
        }
    }
}
