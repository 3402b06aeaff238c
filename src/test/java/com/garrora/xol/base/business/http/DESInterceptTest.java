package com.garrora.xol.base.business.http;

import static org.junit.Assert.assertEquals;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The live-class interceptor that decrypts the answers of requests marked "encrypt". */
@RunWith(RobolectricTestRunner.class)
public class DESInterceptTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void encryptedRequestThatFailsIsSentOnceAndItsAnswerReturned() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setResponseCode(500));
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new DESIntercept()).build();
        Request request = new Request.Builder()
                .url(server.url("/classroom/basic/v1/student/personal-info"))
                .header("encrypt", "true")
                .build();

        try (Response response = client.newCall(request).execute()) {
            assertEquals(500, response.code());
        }
        assertEquals(1, server.getRequestCount());
    }
}
