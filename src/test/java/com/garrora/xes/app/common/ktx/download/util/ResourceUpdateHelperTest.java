package com.garrora.xes.app.common.ktx.download.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elbevio.business.net.NetManagerHosts;
import com.elbevio.jazhanghui.activity.utils.XesAppInitHelper;
import com.garrora.xes.app.common.ktx.download.listenter.UpdateListener;
import com.garrora.xes.app.common.ktx.download.net.DownloadApis;
import com.garrora.xes.app.common.ktx.download.net.DownloadNetManager;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.download.model.FilePoint;
import com.garrora.xes.app.download.operation.DownloadEngine;
import com.garrora.xes.xeslogin.LoginServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The offline resource update: the app asks the resource server which of its resources changed
 * (with the versions it holds) and downloads a changed one from the address given, telling the
 * page that waits for it.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceUpdateHelperTest {
    private static final String NAME = "lesson_pack.zip";
    private final android.app.Application app = RuntimeEnvironment.getApplication();
    private final List<String> heard = new CopyOnWriteArrayList<>();
    private DownloadApis oldApi;

    @Before
    public void setUp() throws Exception {
        LoginServer.use();
        DownloadNetManager manager = DownloadNetManager.Companion.getInstance();
        oldApi = manager.getApi();
        manager.setApi(NetManagerHosts.rebuild(manager).create(DownloadApis.class));
        // as the app does once the privacy policy is agreed: the download engine is set up
        XesAppInitHelper.INSTANCE.initHttpDNSUtilTask();
        ResourceUpdateHelper.resetStatus();
    }

    @After
    public void tearDown() {
        DownloadEngine.getInstance().cancel(NAME);
        DownloadNetManager.Companion.getInstance().setApi(oldApi);
        ResourceUpdateHelper.getInstance().setListener("", null);
        ResourceUpdateHelper.resetStatus();
        PreferenceUtil.clearKey(NAME, NAME + "_updateTime");
        LoginServer.forget();
    }

    private UpdateListener listener() {
        return new UpdateListener() {
            @Override public void onUpdateRes(String rType, FilePoint filePoint) { heard.add("update " + rType); }
            @Override public void onDownBatchFailed() { heard.add("batch failed"); }
            @Override public void onStart(FilePoint point) { heard.add("start"); }
            @Override public void onProgress(long downloadSize, long allSize, FilePoint point) { }
            @Override public void onPause(FilePoint point) { }
            @Override public void onFinished(FilePoint point) { heard.add("finished " + point.getVersion()); }
            @Override public void onCancel(FilePoint point) { }
            @Override public void onFailed(FilePoint point, int errorCode, String errorInfo, String exceptionInfo, String context) {
                heard.add("failed " + errorCode + " " + errorInfo);
            }
        };
    }

    @Test
    public void changedResourceIsAnnouncedAndDownloaded() throws Exception {
        // Robolectric's StatFs reports no free space unless told; the download checks for room first
        for (File dir : new File[]{app.getExternalFilesDir(null), app.getFilesDir()}) {
            if (dir != null) {
                ShadowStatFs.registerStats(dir, 100_000, 100_000, 100_000);
            }
        }
        String host = new JSONObject(PreferenceUtil.getStr("current_servers")).getString("url");
        String body = "lesson pack v2";
        LoginServer.REPLIES.put("/slim/" + NAME, body);
        LoginServer.REPLIES.put("/backstage/xes/slim/v1/staticResources", "{\"status\":\"0\",\"data\":[{\"fileName\":\"" + NAME
                + "\",\"isNeedUpdate\":\"1\",\"resourceType\":\"0\",\"updateTime\":\"1700\",\"fullData\":{\"md5\":\"\","
                + "\"version\":\"2.1\",\"fileSize\":\"" + body.length() + "\",\"url\":[\"" + host + "/slim/" + NAME + "\"]}}]}");

        ResourceUpdateHelper.getInstance().setListener(NAME, listener());
        ResourceUpdateHelper.getInstance().request(NAME);
        LoginServer.await(() -> heard.contains("start"));
        // until it is downloaded and kept, the resource counts as not updated
        assertFalse(ResourceUpdateHelper.getInstance().isUpdated(NAME));
        LoginServer.await(() -> heard.stream().anyMatch(h -> h.startsWith("finished") || h.startsWith("failed")));

        String asked = LoginServer.RECEIVED.get("/backstage/xes/slim/v1/staticResources");
        assertTrue(asked, asked.contains("\"fileName\":\"" + NAME + "\"") && asked.contains("rTagVersion"));
        assertTrue(LoginServer.RECEIVED.containsKey("/slim/" + NAME));
        assertEquals("[update " + NAME + ", start, finished 2.1]", heard.toString());
    }
}
