package com.garrora.xes.plugin.zhikang.view.course.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.plugin.zhikang.R;
import com.garrora.xes.plugin.zhikang.base.ZKBaseMvpFragment;
import com.garrora.xes.plugin.zhikang.view.common.model.ZKCommonFilterBean;
import com.garrora.xes.plugin.zhikang.view.course.adapter.ZKCourseAdapter;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKCourseListResponseBean;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKFilterResponseBean;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKItemType;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKOrderResponseBean;
import com.garrora.xes.plugin.zhikang.view.course.presenter.ZKSubjectCourseContact;
import com.garrora.xes.plugin.zhikang.view.course.presenter.ZKSubjectCoursePresenter;
import com.garrora.xes.plugin.zhikang.widget.dialog.ZkTermFilterPopupWindow;
import com.garrora.xes.plugin.zhikang.widget.popupwindow.CustomPopWindow;
import com.garrora.xes.plugin.zhikang.widget.popupwindow.ZKFilterAddressH5Pop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The courses of one subject of a grade, page by page (mOffset is the start of the page last asked
 * for), under the term, place and filter rows. The filter choices start from the defaults of the
 * course page's filter reply (ZKCommonFilterBean) and every change reloads from the first page.
 * A booking made from a card's popup closes the popup and reloads the list.
 */
public class ZKSubjectCourseFragment extends ZKBaseMvpFragment<ZKSubjectCourseContact.Presenter> implements ZKSubjectCourseContact.View {

    private static final int PAGE_SIZE = 20;

    View mViewLine;
    LinearLayout mLlCondition;
    LinearLayout mLlSelectTerm;
    LinearLayout mLlSelectPlace;
    LinearLayout mLlFilter;
    TextView mTvSelectTerm;
    ImageView mIvSelectTerm;
    TextView mTvSelectPlace;
    ImageView mIvSelectPlace;
    TextView mTvFilter;
    ImageView mIvFilter;
    MultipleStatusLayout mMlContainer;
    XRecyclerView mRvCourseList;

    private String mGradeId;
    private String mSubjectId;
    private String mSubjectName;
    private String mLid;
    private String mSchoolId = "";
    private int mOffset = 0;
    private final Map<String, String> mTermValues = new HashMap<>();
    private final Map<String, String> mFilterValues = new HashMap<>();
    private final List<ZKItemType> mItems = new ArrayList<>();
    private ZKCourseAdapter mAdapter;
    private CustomPopWindow mOrderPopWindow;

    public static ZKSubjectCourseFragment newInstance(String gradeId, String subjectId, String subjectName, String lid) {
        Bundle args = new Bundle();
        args.putString("grade", gradeId);
        args.putString("subjectId", subjectId);
        args.putString("subjectName", subjectName);
        args.putString("lid", lid);
        ZKSubjectCourseFragment fragment = new ZKSubjectCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ZKSubjectCourseContact.Presenter initInject() {
        return new ZKSubjectCoursePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zk_fragment_subject_course;
    }

    @Override
    protected MultipleStatusLayout getMultipleStatusLayout() {
        return mMlContainer;
    }

    @Override
    protected void initEventAndData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mGradeId = arguments.getString("grade");
            mSubjectId = arguments.getString("subjectId");
            mSubjectName = arguments.getString("subjectName");
            mLid = arguments.getString("lid");
        }
        initFilter(ZKCommonFilterBean.mFilterBean);
        mRvCourseList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ZKCourseAdapter(mContext, mItems, mSubjectName);
        mAdapter.setLid(mLid == null ? "" : mLid);
        mAdapter.setOnOrderClickListener((popWindow, course, schoolName, schoolId, phone, position) -> {
            mOrderPopWindow = popWindow;
            HashMap<String, String> params = new HashMap<>();
            params.put("courseId", course.getCourseId());
            params.put("schoolId", schoolId);
            params.put("phone", phone);
            showLoadingDialog();
            mPresenter.order(params);
        });
        mRvCourseList.setAdapter(mAdapter);
        mRvCourseList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mOffset = 0;
                loadCourses();
            }

            @Override
            public void onLoadMore() {
                mOffset += PAGE_SIZE;
                loadCourses();
            }
        });
        stateLoading();
        loadCourses();
    }

    /**
     * Shows the default names of the filter rows and takes their default values; with no filter
     * reply the rows stay hidden and the list is asked for without conditions.
     */
    private void initFilter(ZKFilterResponseBean filterBean) {
        if (filterBean == null) {
            mLlCondition.setVisibility(View.GONE);
            return;
        }
        mLlCondition.setVisibility(View.VISIBLE);
        mTvSelectTerm.setText(filterBean.getDefaultTermName());
        mTvSelectPlace.setText(filterBean.getDefaultPlaceName());
        mTvFilter.setText(filterBean.getDefaultFilterName());
        mSchoolId = filterBean.getDefaultSchoolId();
        mTermValues.putAll(filterBean.getFilterParams(filterBean.getTermInfo()));
        mFilterValues.putAll(filterBean.getFilterParams(filterBean.getFilter()));
        mLlSelectTerm.setOnClickListener(v -> showFilterPop(filterBean.getTermInfo(), mTermValues, mTvSelectTerm));
        mLlFilter.setOnClickListener(v -> showFilterPop(filterBean.getFilter(), mFilterValues, mTvFilter));
        mLlSelectPlace.setOnClickListener(v -> {
            if (filterBean.getAdress() == null) {
                return;
            }
            ZKFilterAddressH5Pop addressPop = new ZKFilterAddressH5Pop();
            addressPop.showSelectCampusPop(mContext, mLlCondition, filterBean.getAdress().getDistrictSchools(), mSchoolId);
            addressPop.setOnClickListener((district, schoolId, school, address, distance) -> {
                mSchoolId = schoolId;
                mTvSelectPlace.setText(school);
                reload();
            });
        });
    }

    private void showFilterPop(ZKFilterResponseBean.FilterBean filter, Map<String, String> values, TextView nameView) {
        if (filter == null) {
            return;
        }
        ZkTermFilterPopupWindow pop = new ZkTermFilterPopupWindow(mContext, values, false);
        pop.setData(filter);
        pop.setOnConfirmClickedListener((paramMap, paramEntityMap, multiParamMap, multiEntityMap) -> {
            values.putAll(paramMap);
            if (paramEntityMap.size() == 1) {
                nameView.setText(paramEntityMap.values().iterator().next().getName());
            }
            reload();
        });
        pop.showPw(mViewLine, mMlContainer);
    }

    private void reload() {
        mOffset = 0;
        showLoadingDialog();
        loadCourses();
    }

    private void loadCourses() {
        Map<String, String> conditions = new HashMap<>(mTermValues);
        conditions.putAll(mFilterValues);
        mPresenter.getCourseList(mLid, mGradeId, mSubjectId, mSchoolId, mOffset, PAGE_SIZE, conditions);
    }

    @Override
    public void getCourseListSuccess(ZKCourseListResponseBean responseBean) {
        hideLoadingDialog();
        mRvCourseList.refreshComplete();
        mRvCourseList.loadMoreComplete();
        stateMain();
        List<ZKCourseListResponseBean.CourseListBean> list = responseBean.getList();
        if (mOffset == 0) {
            mItems.clear();
            ZKCourseListResponseBean.Banners banners = responseBean.getBanners();
            if (banners != null && !ListUtils.isEmpty(banners.getBannerList())) {
                mItems.add(banners);
            }
            if (ListUtils.isEmpty(list)) {
                if (responseBean.getEmpty() != null) {
                    mItems.add(responseBean.getEmpty());
                    mAdapter.notifyDataSetChanged();
                } else {
                    stateEmpty(getString(R.string.page_nothing), R.mipmap.zk_course_empty_icon);
                }
                mRvCourseList.setLoadingMoreEnabled(false);
                return;
            }
        }
        if (list != null) {
            mItems.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        boolean noMore = mOffset + PAGE_SIZE >= responseBean.getTotalRows();
        mRvCourseList.setNoMore(noMore);
        mRvCourseList.setLoadingMoreEnabled(!noMore);
    }

    @Override
    public void getCourseListFailure(int resultCode, String msg) {
        hideLoadingDialog();
        mRvCourseList.refreshComplete();
        mRvCourseList.loadMoreComplete();
        if (mOffset == 0) {
            if (NetworkUtil.isNetAvailable(mActivity)) {
                stateError(getResources().getString(R.string.network_service_error), R.mipmap.zk_course_empty_icon, getString(R.string.retry_again));
            } else {
                stateError(getResources().getString(R.string.zk_net_error), R.mipmap.zk_course_empty_icon, getString(R.string.retry_again));
            }
        } else {
            // The failed page is asked for again on the next load-more.
            mOffset -= PAGE_SIZE;
            ToastUtil.show(mContext, msg);
        }
    }

    @Override
    public void orderSuccess(ZKOrderResponseBean responseBean) {
        hideLoadingDialog();
        if (mOrderPopWindow != null) {
            mOrderPopWindow.dissmiss();
        }
        ToastUtil.show(mContext, "预约成功");
        mOffset = 0;
        loadCourses();
    }

    @Override
    public void orderFailure(int resultCode, String msg) {
        hideLoadingDialog();
        ToastUtil.show(mContext, msg);
    }

    @Override
    protected void doRetry() {
        stateLoading();
        loadCourses();
    }
}
