package com.elbevio.quadelix.bcmpt.net.request;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.AliYunTokenBean;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Asking the file server to take an answer's picture (the server is this machine). */
@RunWith(RobolectricTestRunner.class)
public class UploadIPSFileRequestTest {

    @Test
    public void theDigestSentIsThatOfTheUploadedFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BcmptInitor.getInstance().init(app, ClConfig.Mode.DEBUG, "pad");
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"code\":\"0\",\"data\":{}}"));
        server.start();
        File photo = new File(app.getCacheDir(), "answer.jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        new UploadIPSFileRequest("c-1", "k-1", "l-1", "1", "-1", "answer.jpg", "image", photo.getPath()) {
            @Override
            protected String getBaseUrl() {
                return server.url("/").toString();
            }
        }.enqueue(new NetCallback<AliYunTokenBean>() {
            @Override
            public void onSuccess(AliYunTokenBean bean) { }

            @Override
            public void onError(ClHttpException e, String netFailMsg) { }
        });
        RecordedRequest sent = server.takeRequest(60, TimeUnit.SECONDS);
        server.shutdown();
        assertEquals("5289DF737DF57326FCDD22597AFB1FAC", sent.getRequestUrl().queryParameter("md5"));
    }
}
