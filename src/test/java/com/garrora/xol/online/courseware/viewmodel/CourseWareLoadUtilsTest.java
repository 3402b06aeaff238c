package com.garrora.xol.online.courseware.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.SpUtil;
import com.garrora.xol.newclass.newclassroom.courseware.load.CourseCacheMode;
import com.garrora.xol.newclass.newclassroom.courseware.load.CourseDownLoadUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/**
 * The cloud courseware learns which resources are already on the device from the download
 * record the courseware loader saved ("course2"): each package's resource ids with their versions.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseWareLoadUtilsTest {

    @Before
    public void setUp() {
        OnlineApplication.APPLICATION = RuntimeEnvironment.getApplication();
        AppGlobal.application = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        SpUtil.getInstance(OnlineApplication.APPLICATION).put("course2", "");
    }

    private static CourseCacheMode pack(String folder, String... idVersion) {
        CourseCacheMode mode = new CourseCacheMode();
        mode.filename = folder;
        mode.setStarttime(1000L);
        mode.setEndtime(2000L);
        mode.idInfoModelHashMap = new HashMap<>();
        for (int i = 0; i < idVersion.length; i += 2) {
            mode.idInfoModelHashMap.put(idVersion[i], idVersion[i + 1]);
        }
        return mode;
    }

    @Test
    public void savedDownloadRecordGivesTheLocalResourceVersions() {
        HashMap<String, CourseCacheMode> record = new HashMap<>();
        record.put("c1", pack("f1", "r1", "3", "r2", "1"));
        record.put("c2", pack("f2", "r9", "7"));
        CourseDownLoadUtils.processListToJSONAndSave(record);

        CourseWareLoadUtils utils = new CourseWareLoadUtils();
        utils.dealSuccessDownFile();
        assertEquals("3", utils.mLocalIdHashMap.get("r1"));
        assertEquals("1", utils.mLocalIdHashMap.get("r2"));
        assertEquals("7", utils.mLocalIdHashMap.get("r9"));
        assertEquals(3, utils.mLocalIdHashMap.size());

        // A later empty record leaves nothing of the earlier one.
        SpUtil.getInstance(OnlineApplication.APPLICATION).put("course2", "");
        utils.dealSuccessDownFile();
        assertTrue(utils.mLocalIdHashMap.isEmpty());
    }
}
