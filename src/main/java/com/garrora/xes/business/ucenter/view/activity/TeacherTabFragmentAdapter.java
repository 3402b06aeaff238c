/*
 * Supplies the pages of a teacher detail pager, one fragment per tab name, each built from the
 * same TeacherInfo and main-teacher flag. The number of pages comes from the tab name list, while
 * the kind of fragment depends only on the position.
 */
package com.garrora.xes.business.ucenter.view.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherInfo;
import com.garrora.xes.business.ucenter.view.fragment.TeacherCommentFragment;
import com.garrora.xes.business.ucenter.view.fragment.TeacherCourseFragment;
import com.garrora.xes.business.ucenter.view.fragment.TeacherInfoFragment;

import java.util.List;

public class TeacherTabFragmentAdapter extends FragmentStatePagerAdapter {
    private List<String> tabsNameList;
    private TeacherInfo teacherInfo;
    private boolean isMainTeacher;

    public TeacherTabFragmentAdapter(@NonNull FragmentManager fm, List<String> mNameList,TeacherInfo teacher,boolean isMainTeacher) {
        super(fm);
        this.tabsNameList = mNameList;
        this.isMainTeacher = isMainTeacher;
        this.teacherInfo = teacher;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fmt;
        // Position 1 is the comment page, which gets its arguments in a Bundle under "teachers"
        // and "isMainTeacher". Position 2 is the course page. Position 0 and any position past 2
        // get the info page.
        if (position == 1) {
            fmt = new TeacherCommentFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("teachers", teacherInfo);
            bundle.putBoolean("isMainTeacher",isMainTeacher);
            fmt.setArguments(bundle);
        } else if (position == 2) {
            fmt = TeacherCourseFragment.newInstance(teacherInfo,isMainTeacher);
        } else {
            fmt = TeacherInfoFragment.newInstance(teacherInfo);
        }

        return fmt;
    }


    @Override
    public int getCount() {
        // A null name list gives zero pages instead of throwing.
        return tabsNameList == null ? 0 : tabsNameList.size();
    }
}
