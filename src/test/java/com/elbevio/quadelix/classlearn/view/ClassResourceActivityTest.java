package com.elbevio.quadelix.classlearn.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.garrora.xes.business.UserTap;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.classlearn.R;
import com.elbevio.quadelix.classlearn.bean.ClassResourceItemBean;

import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The class resources page, opened by its route with the list the class page hands on: it lists
 * the items; a folder opens the same page with the folder's items, an item not of type 9 does
 * nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassResourceActivityTest {

    @After
    public void forgetTheModules() {
        StartActivityTest.forgetSlimModules();
    }
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        StartActivityTest.installSlimModules();
        BcmptInitor.getInstance().init(app, ClConfig.Mode.DEBUG, "pad");
    }

    private static ClassResourceItemBean item(String name, int type, boolean folder, List<ClassResourceItemBean> children) {
        return new ClassResourceItemBean(name, type, folder, "pdf", "http://res.local/" + name, "", "", children);
    }

    private ClassResourceActivity open(ArrayList<ClassResourceItemBean> data) {
        ARouter.getInstance().build("/ClassLearn/ClassResource").withSerializable("data", data).navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = StartActivityTest.awaitNextStarted();
        assertEquals(ClassResourceActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ClassResourceActivity.class, started).setup().get();
    }

    @Test
    public void aFolderOpensItsItemsAndOtherTypesDoNothing() {
        ArrayList<ClassResourceItemBean> data = new ArrayList<>();
        data.add(item("Week 1", 9, true, new ArrayList<>(Collections.singletonList(item("notes.pdf", 9, false, null)))));
        data.add(item("old.pdf", 3, false, null));
        ClassResourceActivity page = open(data);

        RecyclerView list = page.findViewById(R.id.rvCourseResource);
        assertEquals(2, list.getAdapter().getItemCount());

        UserTap.tap(list.getChildAt(1));
        assertNull(shadowOf(app).getNextStartedActivity());

        UserTap.tap(list.getChildAt(0));
        Intent folder = StartActivityTest.awaitNextStarted();
        assertEquals(ClassResourceActivity.class.getName(), folder.getComponent().getClassName());
        List<?> children = (List<?>) folder.getSerializableExtra("data");
        assertEquals("notes.pdf", ((ClassResourceItemBean) children.get(0)).getItemName());
    }
}
