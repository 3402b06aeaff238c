package com.garrora.xes.xeslogin.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Changing the grade in save mode: a picked grade other than the stored one is saved only after
 * the user confirms it.
 */
@RunWith(RobolectricTestRunner.class)
public class GradActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void forget() {
        LoginServer.forget();
        PreferenceUtil.clearKey("user_grade_id");
    }

    @Test
    public void backKeyWithAnUnsavedGradeAsksOnce() throws Exception {
        LoginServer.use();
        LoginServer.REPLIES.put("/backstage/xes/user/v1/grid/list", "{\"status\":\"0\",\"msg\":\"ok\",\"data\":"
                + "[{\"gridId\":\"3\",\"gridName\":\"Grade 3\",\"schoolYear\":\"2026\"}]}");
        PreferenceUtil.put("user_grade_id", "2");
        Intent intent = new Intent(app, GradActivity.class).putExtra("save", true).putExtra("cityCode", "010");
        GradActivity grade = Robolectric.buildActivity(GradActivity.class, intent).setup().get();
        RecyclerView list = grade.findViewById(R.id.xes_grade_listview);
        LoginServer.await(() -> list.getAdapter().getItemCount() == 1);
        UserTap.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.xes_area_layout));
        int shown = ShadowDialog.getShownDialogs().size();

        grade.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        grade.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }
}
