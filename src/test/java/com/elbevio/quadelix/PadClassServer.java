package com.elbevio.quadelix;

import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.garrora.xes.xeslogin.LoginServer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The class servers of the pad home and class-learning pages, on this machine: replies by the
 * path's ending ("code":"0" with the given data), 404 for the rest, records what it was asked, and
 * points the class hosts (ClConfig) here until close() puts them back.
 */
public class PadClassServer implements AutoCloseable {
    public final List<RecordedRequest> asked = new CopyOnWriteArrayList<>();
    private final Map<String, MockResponse> replies = new ConcurrentHashMap<>();
    private final MockWebServer server = new MockWebServer();
    private String newUrl, taskUrl, appUrl, baseUrl;

    public PadClassServer reply(String pathEnd, String data) {
        replies.put(pathEnd, new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody("{\"code\":\"0\",\"data\":" + data + "}"));
        return this;
    }

    public PadClassServer refuse(String pathEnd, String message) {
        replies.put(pathEnd, new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody("{\"code\":\"500\",\"message\":\"" + message + "\"}"));
        return this;
    }

    public PadClassServer start() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                asked.add(request);
                String path = request.getRequestUrl().encodedPath();
                for (Map.Entry<String, MockResponse> e : replies.entrySet()) {
                    if (path.endsWith(e.getKey())) return e.getValue();
                }
                return new MockResponse().setResponseCode(404).setHeader("Content-Type", "application/json; charset=utf-8").setBody("{}");
            }
        });
        server.start();
        LoginServer.awaitStartTasks();
        String url = server.url("/").toString();
        newUrl = ClConfig.NEW_BASE_URL;
        taskUrl = ClConfig.TASK_BASE_URL;
        appUrl = ClConfig.XES_APP_BASE_URL;
        baseUrl = ClConfig.BASE_URL;
        ClConfig.NEW_BASE_URL = ClConfig.TASK_BASE_URL = ClConfig.XES_APP_BASE_URL = ClConfig.BASE_URL = url;
        return this;
    }

    public String url() {
        return server.url("/").toString();
    }

    /** The first request whose path ends so, or null. */
    public RecordedRequest find(String pathEnd) {
        for (RecordedRequest r : asked) {
            if (r.getRequestUrl().encodedPath().endsWith(pathEnd)) return r;
        }
        return null;
    }

    @Override
    public void close() throws Exception {
        ClConfig.NEW_BASE_URL = newUrl;
        ClConfig.TASK_BASE_URL = taskUrl;
        ClConfig.XES_APP_BASE_URL = appUrl;
        ClConfig.BASE_URL = baseUrl;
        server.shutdown();
    }
}
