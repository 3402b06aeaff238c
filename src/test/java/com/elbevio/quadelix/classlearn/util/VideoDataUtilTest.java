package com.elbevio.quadelix.classlearn.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elbevio.quadelix.classlearn.bean.HighLights;
import com.garrora.xes.app.player.model.VideoPointModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Playback highlights: the points handed to the player skip entries with neither title nor thumbnail. */
public class VideoDataUtilTest {

    private static HighLights highlight(String part, String title, String thumb, String begin) {
        HighLights h = new HighLights();
        h.setPart(part);
        h.setTitle(title);
        h.setThumbUrl(thumb);
        h.setBeginTime(begin);
        return h;
    }

    @Test
    public void pointsKeepEntriesWithTitleOrThumbnail() {
        List<HighLights> list = Arrays.asList(
                highlight("1", "开场", null, "12.5"),
                highlight("2", "", "", "30"),
                highlight("3", null, "http://thumb", ""),
                highlight("4", null, null, "40"));
        ArrayList<VideoPointModel> points = VideoDataUtil.getVideoPoints("lesson", list);
        assertEquals(2, points.size());
        assertEquals("1", points.get(0).videoPointId);
        assertEquals(12.5f, points.get(0).videoPointTime, 0f);
        assertEquals("3", points.get(1).videoPointId);
        assertEquals(0f, points.get(1).videoPointTime, 0f);
    }

    @Test
    public void noHighlightsGiveNoPoints() {
        assertNull(VideoDataUtil.getVideoPoints("lesson", null));
        assertNull(VideoDataUtil.getVideoPoints("lesson", new ArrayList<>()));
    }
}
