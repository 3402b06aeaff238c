/*
 * Builds one ZKSubjectCourseFragment page per subject in the list given to setData, titles each
 * page with the subject name, and passes the grade id and lid along to each page. setData bumps a
 * version that getItemId folds into every page id, and getItemPosition reports every page as gone,
 * so after a data-set change the pager rebuilds all pages instead of reusing fragments.
 */
package com.garrora.xes.plugin.zhikang.view.common.adpter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garrora.xes.plugin.zhikang.view.course.fragment.ZKSubjectCourseFragment;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKSubjectListResponseBean;

import java.util.List;

/**
 * <pre>
 *      desc   : 科目列表
 * </pre>
 */
public class CustomPageAdapter extends FragmentPagerAdapter {

    private List<ZKSubjectListResponseBean.SubjectListBean> mSubjectList;
    private String mGradeId;
    private String mLid;
    /**
     * Incremented by each setData call and shifted into the high 32 bits of every item id.
     */
    private int mDataVersion;

    public CustomPageAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setData(List<ZKSubjectListResponseBean.SubjectListBean> subjectList, String gradeId, String lid) {
        mSubjectList = subjectList;
        mGradeId = gradeId;
        mLid = lid;
        mDataVersion++;
    }

    /**
     * For example, after the second setData, position 3 gets id (2 << 32) | 3 = 8589934595, and
     * after the third setData it gets 12884901891.
     */
    @Override
    public long getItemId(int position) {
        // The id changes with every setData, so pages are not matched to fragments built from older data.
        return ((long) mDataVersion << 32) | position;
    }

    @Override
    public int getCount() {
        // Zero until setData supplies a non-null list, so no page is requested before then.
        return mSubjectList != null ? mSubjectList.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {

        return ZKSubjectCourseFragment.newInstance(mGradeId, mSubjectList.get(position).getValue(), mSubjectList.get(position).getName(), mLid);

    }

    @Override
    public CharSequence getPageTitle(int position) {

        return mSubjectList.get(position).getName();
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every existing page as removed when the adapter is notified, so each page is
        // recreated through getItem.
        return POSITION_NONE;
    }

}
