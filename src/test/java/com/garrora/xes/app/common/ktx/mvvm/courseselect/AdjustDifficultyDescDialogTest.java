package com.garrora.xes.app.common.ktx.mvvm.courseselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.ktx.mvvm.courseselect.dialog.AdjustDifficultyDescDialog;
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.AdjustDifficultDescModel;
import com.garrora.xes.app.common.utils.ScreenUtil;

import com.garrora.xes.business.UserTap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/**
 * The adjust-difficulty explanation of the course filter: a bottom dialog with the model's titles,
 * one row per text line plus the fixed closing line, sized by its own height ratio.
 */
@RunWith(RobolectricTestRunner.class)
public class AdjustDifficultyDescDialogTest {

    @Test
    public void showsTheModelAndTakesItsOwnHeightThenDismissesOnConfirm() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdjustDifficultDescModel model = new AdjustDifficultDescModel("Adjust", "Why", Arrays.asList("one", "two"),
                Collections.singletonList("one"), false, 0f, null);
        AdjustDifficultyDescDialog dialog = new AdjustDifficultyDescDialog(model);
        dialog.show(activity.getSupportFragmentManager(), "desc");
        shadowOf(Looper.getMainLooper()).idle();

        View root = dialog.requireView();
        assertEquals("Adjust", ((TextView) root.findViewById(R.id.tvDialogNoClassTitle)).getText().toString());
        assertEquals("Why", ((TextView) root.findViewById(R.id.tvDialogNoClassSubTitle)).getText().toString());
        assertEquals(3, ((RecyclerView) root.findViewById(R.id.rvDialogNoClass)).getAdapter().getItemCount());
        // The dialog's own 0.88 ratio reaches the window (an override the base class must call).
        assertEquals((int) (ScreenUtil.getScreenHeight(activity) * 0.88f),
                dialog.requireDialog().getWindow().getAttributes().height);

        UserTap.tap(root.findViewById(R.id.tvDialogSure));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("desc"));
    }
}
