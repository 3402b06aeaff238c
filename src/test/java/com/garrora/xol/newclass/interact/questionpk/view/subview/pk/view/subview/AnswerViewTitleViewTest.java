package com.garrora.xol.newclass.interact.questionpk.view.subview.pk.view.subview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.garrora.xol.newclass.interact.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The top bar of the question PK: the time it shows and its progress bar. */
@RunWith(RobolectricTestRunner.class)
public class AnswerViewTitleViewTest {

    @Test
    public void aWholeHourShowsAsOneHour() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AnswerViewTitleView title = new AnswerViewTitleView(host);

        title.setTotalTimeSeconds(3600);
        assertEquals("01:00:00", title.getTotalTime().getText().toString());
    }

    @Test
    public void theProgressBarTakesRoomOnItsFirstLayout() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AnswerViewTitleView title = new AnswerViewTitleView(host);

        title.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        title.layout(0, 0, 800, 600);

        View bar = title.findViewById(R.id.progress);
        assertTrue("width " + bar.getWidth(), bar.getWidth() > 0);
        assertTrue("height " + bar.getHeight(), bar.getHeight() > 0);
    }
}
