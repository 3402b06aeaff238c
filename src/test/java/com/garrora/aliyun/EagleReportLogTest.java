package com.garrora.aliyun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.aliyun.sls.android.producer.LocalLogService;
import com.elbevio.business.camera.util.ImageReportManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The photo upload's failure report, as the AI camera starts its reports (ImageReportManager.init): the
 * Aliyun log helper builds the project's producer client and puts the record into the log store.
 */
@RunWith(RobolectricTestRunner.class)
public class EagleReportLogTest {

    @Test
    public void uploadFailureReachesTheTestLogStore() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int before = LocalLogService.logs("pysy-front-log", "test-android").size();
        ImageReportManager.INSTANCE.init(0, "AiCameraActivity", context);
        ImageReportManager.INSTANCE.reportUploadFail(context, ImageReportManager.PhotoType.HOMEWORK_CHECK,
                ImageReportManager.PhotoDetail.WHOLE_PAGE, "timeout");

        // the store is the app's: logs other pages left with the producer may arrive in the same packet as this one
        String record = "status=fail | url= | type=作业检查 | detail=拍整页 | error=timeout";
        List<Map<String, String>> reported = new ArrayList<>();
        long end = System.currentTimeMillis() + 60000;
        while (reported.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            List<Map<String, String>> logs = LocalLogService.logs("pysy-front-log", "test-android");
            for (Map<String, String> log : logs.subList(before, logs.size())) {
                if (log.containsValue(record)) {
                    reported.add(log);
                }
            }
        }
        assertEquals(1, reported.size());
        Map<String, String> log = reported.get(0);
        assertEquals("TakePicture", log.get("eventname"));
        assertEquals("上传图片", log.get("desc"));
        assertEquals("log-fe-native-android-001-test", log.get("appid"));
        assertEquals("AiCameraActivity", log.get("pageid"));
        assertTrue(log.containsKey("currentTime"));
    }
}
