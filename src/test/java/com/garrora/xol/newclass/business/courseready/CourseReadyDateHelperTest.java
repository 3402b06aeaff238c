package com.garrora.xol.newclass.business.courseready;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ClassStatusAndConf;
import com.garrora.xol.base.business.global.CourseInfo;
import com.garrora.xol.base.business.global.LiveInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The course-ready screen's start text and entry gate (CourseReadyDateHelper) against the
 * server clock: the 30-minute window, the started class, and the 1v1 early entry from cloud control.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseReadyDateHelperTest {

    private static final long MIN = TimeUnit.MINUTES.toMillis(1);

    private long now;
    private final List<Object[]> shown = new ArrayList<>();
    private CourseReadyDateHelper helper;

    @Before
    public void setUp() {
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        noon.set(Calendar.MINUTE, 0);
        noon.set(Calendar.SECOND, 0);
        noon.set(Calendar.MILLISECOND, 0);
        now = noon.getTimeInMillis();
        AppGlobal.application = RuntimeEnvironment.getApplication();
        SyncTimerManager.getInstance().setmCurrentServiceTime(now);
        AppGlobal.getInstance().setClassStatus(null);
        AppGlobal.getInstance().setCourseInfo(new CourseInfo());
    }

    @After
    public void tearDown() {
        if (helper != null) {
            helper.release();
        }
    }

    private Object[] dealFor(long startOffset, LiveInfo.LiveType type) {
        LiveInfo live = new LiveInfo();
        live.liveStarttime = now + startOffset;
        live.liveEndtime = now + startOffset + 60 * MIN;
        live.setType(type);
        AppGlobal.getInstance().setmLiveInfo(live);
        helper = new CourseReadyDateHelper((showTime, allowEnter, surplusTime) -> shown.add(new Object[]{showTime, allowEnter, surplusTime}));
        helper.dealClassDate();
        return shown.get(shown.size() - 1);
    }

    private String hm(long offset) {
        return new SimpleDateFormat("HH:mm").format(new Date(now + offset));
    }

    @Test
    public void entryOpensThirtyMinutesBeforeTheStart() {
        Object[] r = dealFor(45 * MIN, LiveInfo.LiveType.GROUP_CLASS);
        assertEquals(hm(45 * MIN) + "学习，还有15分钟才能进入学习", r[0]);
        assertFalse((Boolean) r[1]);
        helper.release();

        r = dealFor(10 * MIN, LiveInfo.LiveType.GROUP_CLASS);
        assertEquals("距离开始还有10分钟", r[0]);
        assertTrue((Boolean) r[1]);
        assertEquals(10 * MIN, r[2]);
    }

    @Test
    public void thirtyOneMinutesBeforeTheStartEntryIsStillClosed() {
        Object[] r = dealFor(31 * MIN, LiveInfo.LiveType.GROUP_CLASS);
        assertEquals(hm(31 * MIN) + "学习，还有60秒才能进入学习", r[0]);
        assertFalse((Boolean) r[1]);
    }

    @Test
    public void theCountdownTicksOnceASecond() {
        dealFor(30 * MIN + 3000, LiveInfo.LiveType.GROUP_CLASS);
        assertEquals(hm(30 * MIN + 3000) + "学习，还有3秒才能进入学习", shown.get(0)[0]);
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        // each tick moves the start one second closer; the gate opens at the 30-minute mark
        boolean opened = false;
        for (Object[] r : shown) {
            long left = (Long) r[2];
            assertEquals(left <= 30 * MIN, r[1]);
            opened |= left == 30 * MIN && "".equals(r[0]);
        }
        assertTrue(opened);
    }

    @Test
    public void aStartedClassCanBeEnteredWithItsElapsedMinutes() {
        Object[] r = dealFor(-5 * MIN, LiveInfo.LiveType.GROUP_CLASS);
        assertEquals("已开始5分钟，赶快进入学习", r[0]);
        assertTrue((Boolean) r[1]);
    }

    @Test
    public void oneOnOneLessonsUseTheCloudEarlyEntryOrNinetyMinutes() {
        CourseInfo course = new CourseInfo();
        course.courseType = 0;
        AppGlobal.getInstance().setCourseInfo(course);

        assertTrue((Boolean) dealFor(80 * MIN, LiveInfo.LiveType.ONE_ON_ONE_CLASS)[1]);
        helper.release();
        assertFalse((Boolean) dealFor(100 * MIN, LiveInfo.LiveType.ONE_ON_ONE_CLASS)[1]);
        helper.release();

        ClassStatusAndConf status = new ClassStatusAndConf();
        status.cloudControlConfig = new ClassStatusAndConf.CloudControlConfig();
        status.cloudControlConfig.earlyEnterClassTime = "120";
        AppGlobal.getInstance().setClassStatus(status);
        assertTrue((Boolean) dealFor(100 * MIN, LiveInfo.LiveType.ONE_ON_ONE_CLASS)[1]);
        helper.release();

        status.cloudControlConfig.earlyEnterClassTime = "soon";
        assertFalse((Boolean) dealFor(100 * MIN, LiveInfo.LiveType.ONE_ON_ONE_CLASS)[1]);
    }
}
