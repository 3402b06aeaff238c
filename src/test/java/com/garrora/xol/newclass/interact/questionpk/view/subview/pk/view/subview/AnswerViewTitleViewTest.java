package com.garrora.xol.newclass.interact.questionpk.view.subview.pk.view.subview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The top bar of the question PK: the time it shows. */
@RunWith(RobolectricTestRunner.class)
public class AnswerViewTitleViewTest {

    @Test
    public void aWholeHourShowsAsOneHour() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AnswerViewTitleView title = new AnswerViewTitleView(host);

        title.setTotalTimeSeconds(3600);
        assertEquals("01:00:00", title.getTotalTime().getText().toString());
    }
}
