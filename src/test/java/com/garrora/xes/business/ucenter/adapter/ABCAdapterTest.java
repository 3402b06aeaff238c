package com.garrora.xes.business.ucenter.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.garrora.xes.business.ucenter.model.SchoolBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * School list by index letter: a school that has no index letter is still listed, with no header.
 */
@RunWith(RobolectricTestRunner.class)
public class ABCAdapterTest {

    @Test
    public void aSchoolWithNoLetterIsListedWithoutHeader() {
        Context context = RuntimeEnvironment.getApplication();
        ABCAdapter adapter = new ABCAdapter(context, Arrays.asList(school("A", "School A"), school(null, "School B")));
        ABCAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 1);
        assertEquals("School B", holder.tvName.getText().toString());
        assertEquals(View.GONE, holder.tvTag.getVisibility());
    }

    private static SchoolBean school(String letters, String name) {
        SchoolBean bean = new SchoolBean();
        bean.setLetters(letters);
        bean.setSname(name);
        return bean;
    }
}
