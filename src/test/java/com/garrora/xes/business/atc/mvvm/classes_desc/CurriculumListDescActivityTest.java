package com.garrora.xes.business.atc.mvvm.classes_desc;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.business.adjust.R;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * The lessons' amount description (route /adjust/CurriculumListDescActivity): each range of
 * lessons becomes one row a lesson under a title row, past lessons first.
 */
@RunWith(RobolectricTestRunner.class)
public class CurriculumListDescActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static CurriculumListDescBean range(int start, int end, int price) {
        CurriculumListDescBean bean = new CurriculumListDescBean();
        bean.setStart(start);
        bean.setEnd(end);
        bean.setPrice(price);
        return bean;
    }

    @Test
    public void rangesBecomeOneRowALessonUnderTwoTabs() throws Exception {
        CurriculumTextBean text = new CurriculumTextBean();
        ArrayList<CurriculumListDescBean> passed = new ArrayList<>();
        passed.add(range(1, 2, 50));
        ArrayList<CurriculumListDescBean> unPassed = new ArrayList<>();
        unPassed.add(range(3, 5, 60));
        text.setPassed(passed);
        text.setUnPassed(unPassed);
        text.setTagName(null);

        ARouter.getInstance().build("/adjust/CurriculumListDescActivity")
                .withSerializable("extra_key_classes_amount_desc_bean", text)
                .withBoolean("extra_key_classes_amount_desc_max_tab", true).navigation(app);
        Intent intent = StartActivityTest.awaitStarted(app, CurriculumListDescActivity.class.getName());
        CurriculumListDescActivity activity = Robolectric.buildActivity(CurriculumListDescActivity.class, intent).setup().get();

        TabLayout tabs = activity.findViewById(R.id.act_classes_amount_desc_tab);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(2, tabs.getTabCount());
        assertEquals("已上课次", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        assertEquals("未上课次", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
        CurriculumListDescVpAdapter pages = (CurriculumListDescVpAdapter)
                ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.act_classes_amount_desc_vp)).getAdapter();
        assertEquals(2, pages.getItemCount());

        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        shadowOf(getMainLooper()).idle();
        for (androidx.fragment.app.Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof CurriculumListDescFragment) {
                RecyclerView rows = page.requireView().findViewById(R.id.atc_classes_amount_rv);
                assertEquals(2, rows.getAdapter().getItemCount());
                return;
            }
        }
        fail("the first tab's page was not shown");
    }

    @Test
    public void noDescriptionShowsTheEmptyView() {
        CurriculumListDescActivity activity = Robolectric.buildActivity(CurriculumListDescActivity.class,
                new Intent(app, CurriculumListDescActivity.class)).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.act_classes_amount_desc_empty).getVisibility());
    }

    @Test
    public void aPageBuiltAgainKeepsItsHeaderAndRows() {
        CurriculumTextBean text = new CurriculumTextBean();
        ArrayList<CurriculumListDescBean> unPassed = new ArrayList<>();
        unPassed.add(range(3, 5, 60));
        text.setUnPassed(unPassed);
        CurriculumListDescActivity activity = Robolectric.buildActivity(CurriculumListDescActivity.class,
                new Intent(app, CurriculumListDescActivity.class).putExtra("extra_key_classes_amount_desc_bean", text))
                .setup().get();
        CurriculumListDescVpAdapter pages = (CurriculumListDescVpAdapter)
                ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.act_classes_amount_desc_vp)).getAdapter();
        for (int i = 0; i < 2; i++) {
            androidx.fragment.app.Fragment page = pages.createFragment(0);
            activity.getSupportFragmentManager().beginTransaction().add(page, "again" + i).commitNow();
            RecyclerView rows = page.requireView().findViewById(R.id.atc_classes_amount_rv);
            assertEquals(3, rows.getAdapter().getItemCount());
        }
    }
}
