package com.garrora.xes.app.download.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Versioned file names of a download and the fallback through mirror urls. */
@RunWith(RobolectricTestRunner.class)
public class FilePointTest {

    @Test
    public void namesCarryTheVersion() {
        FilePoint point = new FilePoint();
        point.setFileName("xes.apk");
        point.setVersion("3");
        point.setLocalVersion("2");
        assertEquals("xes_3.apk", point.getRealFileName());
        point.setDiff(true);
        assertEquals("xes_3_diff.apk", point.getRealFileName());
        assertEquals("xes_3.apk", point.getMergedFileName());
        assertEquals("xes_2.apk", point.getLocalFileName());
        assertEquals("xes_2/", point.getLocalFileDir());

        point.setFileName("courseware");
        assertEquals("courseware_3_diff", point.getRealFileName());
        point.setFileName(null);
        assertNull(point.getRealFileName());
    }

    @Test
    public void mirrorsAreTriedInOrder() {
        FilePoint point = new FilePoint();
        assertNull(point.getRealUrl());
        point.setUrl(Arrays.asList("https://a/x.zip", "https://b/x.zip"));
        assertEquals("https://a/x.zip", point.getRealUrl());
        point.setRealUrl("https://c/x.zip");
        assertEquals("https://c/x.zip", point.getRealUrl());
        assertTrue(point.hasNextUr());
        assertEquals("https://b/x.zip", point.getRealUrl());
        assertFalse(point.hasNextUr());
        assertEquals("https://b/x.zip", point.getRealUrl());
    }
}
