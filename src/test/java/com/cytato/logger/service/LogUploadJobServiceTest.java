package com.cytato.logger.service;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.cytato.commonutils.ApplicationUtils;
import com.cytato.logger.log.LogConfig;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The log upload job: the system keeps it running until its token fetch and uploads end. */
@RunWith(RobolectricTestRunner.class)
public class LogUploadJobServiceTest {

    @Test
    public void theJobStaysOpenUntilItsTokenFetchEnds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationUtils.setApplication(app);
        LogConfig.init(app, false);
        MockWebServer server = new MockWebServer();
        // The first fetch and its three retries.
        for (int i = 0; i < 4; i++) {
            server.enqueue(new MockResponse().setResponseCode(500));
        }
        server.start();
        try {
            LogUploadJobService service = Robolectric.setupService(LogUploadJobService.class);
            service.onStartCommand(new Intent(app, LogUploadJobService.class)
                    .putExtra(LogUploadJobService.KEY_OSS_URL, server.url("/").toString()), 0, 1);

            assertTrue(service.onStartJob(null));
            for (int i = 0; i < 500 && !shadowOf(service).getIsJobFinished(); i++) {
                Thread.sleep(20);
            }
            assertTrue(shadowOf(service).getIsJobFinished());
        } finally {
            server.shutdown();
        }
    }
}
