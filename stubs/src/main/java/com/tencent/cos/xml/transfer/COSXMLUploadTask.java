// Stand-in for the Tencent COS (cloud object storage) Android SDK, which no registry serves.
// Uploads go as one plain HTTP PUT of the file to the bucket's endpoint (see TransferManager).
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * One running upload. Progress and the result are reported on the upload's own thread.
 */
public class COSXMLUploadTask {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final PutObjectRequest request;
    private final String url;
    private volatile InitMultipleUploadListener initMultipleUploadListener;
    private volatile CosXmlProgressListener progressListener;
    private volatile CosXmlResultListener resultListener;

    COSXMLUploadTask(PutObjectRequest request, String url) {
        this.request = request;
        this.url = url;
    }

    public void setInitMultipleUploadListener(InitMultipleUploadListener listener) {
        this.initMultipleUploadListener = listener;
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        this.progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        this.resultListener = listener;
    }

    void start() {
        Thread thread = new Thread(this::run, "cos-upload");
        thread.setDaemon(true);
        thread.start();
    }

    private void run() {
        File file = new File(request.getSrcPath());
        if (!file.isFile()) {
            fail(new CosXmlClientException(-1, "file does not exist: " + file, null), null);
            return;
        }
        final long total = file.length();
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/octet-stream");
            }

            @Override
            public long contentLength() {
                return total;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long sent = 0;
                try (Source source = Okio.source(file)) {
                    long read;
                    while ((read = source.read(sink.getBuffer(), 8192)) != -1) {
                        sink.emit();
                        sent += read;
                        CosXmlProgressListener listener = progressListener;
                        if (listener != null) {
                            listener.onProgress(sent, total);
                        }
                    }
                }
            }
        };
        Request.Builder builder = new Request.Builder().url(url).put(body);
        SessionQCloudCredentials credential = request.getCredential();
        if (credential != null && credential.getToken() != null) {
            builder.header("x-cos-security-token", credential.getToken());
        }
        try (Response response = CLIENT.newCall(builder.build()).execute()) {
            if (response.isSuccessful()) {
                CosXmlResult result = new CosXmlResult();
                result.httpCode = response.code();
                result.headers = response.headers().toMultimap();
                result.accessUrl = url;
                CosXmlResultListener listener = resultListener;
                if (listener != null) {
                    listener.onSuccess(request, result);
                }
            } else {
                fail(null, new CosXmlServiceException(response.code(), String.valueOf(response.code()), response.message()));
            }
        } catch (IOException | IllegalArgumentException e) {
            fail(new CosXmlClientException(-1, String.valueOf(e.getMessage()), e), null);
        }
    }

    private void fail(CosXmlClientException clientException, CosXmlServiceException serviceException) {
        CosXmlResultListener listener = resultListener;
        if (listener != null) {
            listener.onFail(request, clientException, serviceException);
        }
    }
}
