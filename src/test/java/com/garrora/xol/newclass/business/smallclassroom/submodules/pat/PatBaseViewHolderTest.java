package com.garrora.xol.newclass.business.smallclassroom.submodules.pat;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.garrora.online_new_phone.smallclassroom.submodules.submodule.pat.PhonePatView;
import com.garrora.xol.base.business.global.AppGlobal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * A teacher's pat in class: a text pat without reply buttons shows its card with the message.
 */
@RunWith(RobolectricTestRunner.class)
public class PatBaseViewHolderTest {

    @Test
    public void aTextPatWithoutTutorFlagIsShown() {
        AppGlobal.application = RuntimeEnvironment.getApplication();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PhonePatView patView = new PhonePatView(activity);
        patView.setVisibility(View.GONE);
        activity.setContentView(patView);
        Map<String, Object> pat = new HashMap<>();
        pat.put("displayType", 1.0);
        pat.put("content", "Well done");
        pat.put("customizedType", 0.0);
        pat.put("needReplyType", 0.0);
        pat.put("configId", 7.0);

        new PatBaseViewHolder(activity, patView).showPat(pat, patView);

        assertEquals(View.VISIBLE, patView.getVisibility());
        assertEquals("Well done", patView.tvPatMsg.getText().toString());
    }
}
