package com.elbevio.business.calendar.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.garrora.xes.app.common.utils.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

/** The sync check that the schedule's calendar sync (PYCalendarTaskManager) runs before it writes events. */
@RunWith(RobolectricTestRunner.class)
public class PYCalendarManagerTest {

    /** The system calendar, holding one calendar row of the app with the given VISIBLE value. */
    public static class CalendarProvider extends ContentProvider {
        static String visible = null;

        @Override public boolean onCreate() { return true; }

        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{CalendarContract.Calendars._ID, CalendarContract.Calendars.NAME,
                    CalendarContract.Calendars.ACCOUNT_NAME, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
                    CalendarContract.Calendars.VISIBLE});
            if (visible != null) c.addRow(new Object[]{7L, "Acme", "Acme", "Acme的课程表", visible});
            return c;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PreferenceUtil.getInstance(app);
        PYCalendarManager.INSTANCE.clearSyncDate();
        PYCalendarManager.INSTANCE.saveCalendarAllow(false);
        CalendarProvider.visible = null;
    }

    @Test
    public void eachStepOfTheCheckGivesItsCode() {
        assertEquals(-2, PYCalendarManager.INSTANCE.checkCalendarPermission(app, true));
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR);
        assertEquals(-3, PYCalendarManager.INSTANCE.checkCalendarPermission(app, true));
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CALENDAR);
        assertEquals(-4, PYCalendarManager.INSTANCE.checkCalendarPermission(app, true));
        PYCalendarManager.INSTANCE.saveCalendarAllow(true);
        // no calendar of the app in the system yet
        assertEquals(-5, PYCalendarManager.INSTANCE.checkCalendarPermission(app, true));
        // synced today: a full sync is skipped, a partial one still checks
        PYCalendarManager.INSTANCE.saveSyncDate(new Date());
        assertEquals(1, PYCalendarManager.INSTANCE.checkCalendarPermission(app, true));
        assertEquals(-5, PYCalendarManager.INSTANCE.checkCalendarPermission(app, false));
    }

    @Test
    public void theAppsCalendarCountsOnlyWhenVisible() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        PYCalendarManager.INSTANCE.saveCalendarAllow(true);
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        CalendarProvider.visible = "0";
        assertEquals(-6, PYCalendarManager.INSTANCE.checkCalendarPermission(app, false));
        CalendarProvider.visible = "1";
        assertEquals(2, PYCalendarManager.INSTANCE.checkCalendarPermission(app, false));
    }
}
