/*
 * Shows a tabbed pager with one course-list page per subject for a zone id and a grade id taken
 * from the fragment arguments. An unknown grade falls back to "1". The presenter is then asked for
 * the subject list, and a loading state is shown meanwhile. A non-empty result fills the adapter
 * and starts tracking page selections in static tracking fields. An empty result or a failed
 * request shows an error state whose retry repeats the same request.
 */
package com.garrora.xes.plugin.zhikang.view.course.fragment;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.plugin.zhikang.R;
import com.garrora.xes.plugin.zhikang.base.ZKBaseMvpFragment;
import com.garrora.xes.plugin.zhikang.track.ZKTrackConstants;
import com.garrora.xes.plugin.zhikang.util.ZKSPUtil;
import com.garrora.xes.plugin.zhikang.view.common.adpter.CustomPageAdapter;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKSubjectListResponseBean;
import com.garrora.xes.plugin.zhikang.view.course.presenter.ZKCourseListContact;
import com.garrora.xes.plugin.zhikang.view.course.presenter.ZKCourseListPresenter;
import com.garrora.xes.plugin.zhikang.widget.tablayout.TabLayout;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.Arrays;
import java.util.List;

/**
 * 课程列表Fragment
 */

public class ZKCourseListFragment extends ZKBaseMvpFragment<ZKCourseListContact.Presenter> implements ZKCourseListContact.View {

    @BindView(R.id.tl_course_subject)
    TabLayout mTlCourseSubject;
    @BindView(R.id.vp_course_list)
    ViewPager mVpCourseList;
    /**
     * Zone id; "10001" sends selection tracking to the OO_ fields, any other value to the OE_
     * fields.
     */
    private String mLid;
    private String mGradeId;

    /**
     * 所有可用的年级
     */
    private static final String[] mGrades = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};
    private CustomPageAdapter mPageAdapter;
    /**
     * Set only when a non-empty subject list arrives; the page listener reads names from it by
     * position.
     */
    private List<ZKSubjectListResponseBean.SubjectListBean> mSubjectList;

    /**
     * 是否显示一对一课程
     */
    public static boolean mShowOneToOne;

    /**
     * 是否显示8对8课程
     */
    public static boolean mShowEightToEight;

    /**
     * 根据专区id和年级id创建课程列表
     *
     * @param lId     专区id
     * @param gradeId 年级id
     * @return ZKCourseListFragment
     */
    public static ZKCourseListFragment newInstance(String lId, String gradeId) {
        // The keys "lid" and "grade" must match the ones read back in initEventAndData.
        Bundle args = new Bundle();
        args.putString("lid", lId);
        args.putString("grade", gradeId);
        ZKCourseListFragment fragment = new ZKCourseListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ZKCourseListContact.Presenter initInject() {
        return new ZKCourseListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zk_fragment_course_list;
    }

    @Override
    protected void initEventAndData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mGradeId = arguments.getString("grade");
            // Only "1" to "12" are kept; a missing grade (null) or "13" is not in the list, so it
            // becomes "1".
            if (!Arrays.asList(mGrades).contains(mGradeId)) {
                mGradeId = "1";
            }
            mLid = arguments.getString("lid");
        }
        mTlCourseSubject.setupWithViewPager(mVpCourseList, true);
        mPageAdapter = new CustomPageAdapter(getChildFragmentManager());
        mVpCourseList.setAdapter(mPageAdapter);
        // Loading stays up until a success or failure callback replaces the page state.
        stateLoading();
        // If no arguments were set, both ids are still null here and are passed on as null.
        mPresenter.getSubjectList(mGradeId, mLid);
    }

    @Override
    public void getSubjectListSuccess(ZKSubjectListResponseBean subjectList) {
        if (subjectList != null) {
            List<ZKSubjectListResponseBean.SubjectListBean> list = subjectList.getSubjectList();
            // A null or empty list is shown with the same service-error message and retry button
            // as a failed request.
            if (!ListUtils.isEmpty(list)) {
                createSubjectFragment(list);
            } else {
                stateError(getResources().getString(R.string.network_service_error), R.mipmap.zk_course_empty_icon, getString(R.string.retry_again));
            }
        }
    }

    /**
     * 创建对应的科目Fragment
     *
     * @param list 科目列表
     */
    private void createSubjectFragment(List<ZKSubjectListResponseBean.SubjectListBean> list) {
        mSubjectList = list;
        // The adapter receives the grade and zone id together with the subjects, so each page can
        // be built for them.
        mPageAdapter.setData(mSubjectList, mGradeId, mLid);
        mPageAdapter.notifyDataSetChanged();
        // The limit equals the subject count, so every subject page is kept alive once created;
        // with 5 subjects, 5 pages stay off screen.
        mVpCourseList.setOffscreenPageLimit(mSubjectList.size());
        mVpCourseList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                MethodAgent.onViewPagerPageSelected(position);
                // Positions past the stored list are ignored, so get(position) cannot go out of
                // range.
                if (position < mSubjectList.size()) {
                    // The stored flag is reset to "0" on every in-range selection, before the
                    // tracking fields are updated.
                    ZKSPUtil.put("termination_of_adapter_buried_point", "0");
                    if ("10001".equals(mLid)) {
                        ZKTrackConstants.OO_SUBJECT_PAGE = getSubjectPage(mSubjectList.get(position).getName());
                        ZKTrackConstants.OO_SUBJECT_NAME = getSubjectName(mSubjectList.get(position).getName());
                    } else {
                        ZKTrackConstants.OE_SUBJECT_PAGE = getSubjectPage(mSubjectList.get(position).getName());
                        ZKTrackConstants.OE_SUBJECT_NAME = getSubjectName(mSubjectList.get(position).getName());
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private String getSubjectPage(String name) {
        // For example, "推荐" gives the page "推荐", and any other subject name gives "科目".
        return "推荐".equals(name) ? "推荐" : "科目";
    }

    private String getSubjectName(String name) {
        // The recommended tab records an empty subject name; every other tab records its own name.
        return "推荐".equals(name) ? "" : name;
    }

    /**
     * 请求科目数据失败
     *
     * @param code    errorCode
     * @param message errorMessage
     */
    @Override
    public void getSubjectListFailure(int code, String message) {
        // Chooses the message by connectivity: with a network the server is blamed, without one
        // the network error text is shown.
        if (NetworkUtil.isNetAvailable(mActivity)) {
            stateError(getResources().getString(R.string.network_service_error), R.mipmap.zk_course_empty_icon, getString(R.string.retry_again));
        } else {
            stateError(getResources().getString(R.string.zk_net_error), R.mipmap.zk_course_empty_icon, getString(R.string.retry_again));
        }
    }

    //页面请求错误时后重新请求数据
    @Override
    protected void doRetry() {
        // Retries with the grade and zone id already resolved in initEventAndData, so the fallback
        // grade is reused.
        mPresenter.getSubjectList(mGradeId, mLid);
    }
}
