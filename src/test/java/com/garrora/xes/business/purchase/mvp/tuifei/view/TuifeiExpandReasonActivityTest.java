package com.garrora.xes.business.purchase.mvp.tuifei.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.tuifei.model.RefundExpandReasonBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Refunds, reason: a second-level reason is handed back with its group; with no reasons the page closes. */
@RunWith(RobolectricTestRunner.class)
public class TuifeiExpandReasonActivityTest {

    private static Intent with(String json) {
        ArrayList<RefundExpandReasonBean> list = new Gson().fromJson(json, new TypeToken<ArrayList<RefundExpandReasonBean>>() {
        }.getType());
        return new Intent(RuntimeEnvironment.getApplication(), TuifeiExpandReasonActivity.class)
                .putExtra(TuifeiExpandReasonActivity.TUIFEI_EXPAND_REASON_LIST, list);
    }

    @Test
    public void aChosenReasonGoesBackWithItsGroup() {
        TuifeiExpandReasonActivity activity = Robolectric.buildActivity(TuifeiExpandReasonActivity.class, with(
                "[{\"id\":\"001\",\"reason\":\"Schedule\",\"subSecondLevelReasonList\":[{\"id\":\"011\",\"reason\":\"Clash\"}]},"
                        + "{\"id\":\"002\",\"reason\":\"Teacher\",\"subSecondLevelReasonList\":[{\"id\":\"021\",\"reason\":\"Pace\"},{\"id\":\"022\",\"reason\":\"Style\"}]}]"))
                .setup().get();
        ExpandableListAdapter adapter = ((ExpandableListView) activity.findViewById(R.id.expandListView)).getExpandableListAdapter();
        adapter.getChildView(1, 1, true, null, new FrameLayout(activity)).findViewById(R.id.text).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("002", result.getStringExtra(TuifeiExpandReasonActivity.TUIFEI_EXPAND_REASON_GROUPID));
        assertEquals("022", ((RefundExpandReasonBean) result.getSerializableExtra(TuifeiExpandReasonActivity.TUIFEI_EXPAND_REASON_REASONBEAN)).getId());
    }

    @Test
    public void noReasonsClosesThePage() {
        TuifeiExpandReasonActivity activity = Robolectric.buildActivity(TuifeiExpandReasonActivity.class, with("[]")).create().get();
        assertTrue(activity.isFinishing());
    }
}
