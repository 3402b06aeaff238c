/*
 * Shows the user's booked courses as a list paged by offset, 20 rows per page, and lets the user
 * cancel a booking. initEventAndData records a page-view event, styles the title and starts the
 * first fetch. Pull-to-refresh resets mOffset to 0, and load-more advances it before each request.
 * Results come back through getOrderedListSuccess or getOrderedListFailure, which use mOffset to
 * tell the first page from a later one. A cancel goes from an adapter click through a confirmation
 * dialog to the presenter, and a successful cancel reloads from the first page.
 */
package com.garrora.xes.plugin.zhikang.view.mine.activity;

import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.plugin.zhikang.R;
import com.garrora.xes.plugin.zhikang.base.ZKBaseSlimMVPActivity;
import com.garrora.xes.plugin.zhikang.util.ZKTracker;
import com.garrora.xes.plugin.zhikang.view.mine.adapter.ZKHasOrderedAdapter;
import com.garrora.xes.plugin.zhikang.view.mine.model.ZKCancelOrderResponseBean;
import com.garrora.xes.plugin.zhikang.view.mine.model.ZKOrderedListResponseBean;
import com.garrora.xes.plugin.zhikang.view.mine.presenter.ZKHasOrderedContact;
import com.garrora.xes.plugin.zhikang.view.mine.presenter.ZKHasOrderedPresenter;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZKHasOrderedActivity extends ZKBaseSlimMVPActivity<ZKHasOrderedContact.Presenter> implements ZKHasOrderedContact.View {
    @BindView(R.id.rv_course_list)
    XRecyclerView mRvCourseList;

    /**
     * Index of the first row of the page last requested; the result callbacks read it to choose
     * between replacing the rows and appending to them.
     */
    private int mOffset = 0;
    private int mPageSize = 20;
    /**
     * Shared with the adapter, so it is changed in place and followed by notifyDataSetChanged
     * rather than replaced.
     */
    private List<ZKOrderedListResponseBean.ListBean> mOrderedList = new ArrayList<>();
    private ZKHasOrderedAdapter mAdapter;
    /**
     * Row whose cancel button was tapped last, kept so cancelSuccess can add its school name to
     * the success event.
     */
    private ZKOrderedListResponseBean.ListBean mCurrentCancelBean;
    private CommonDialog mDialog;
    /**
     * Business id of the booking to cancel. The positive button reads this field at click time
     * because the dialog is built once and reused.
     */
    private String mBizId;

    @Override
    protected ZKHasOrderedContact.Presenter initInject() {
        return new ZKHasOrderedPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.zk_activity_has_ordered;
    }

    @Override
    protected void initEventAndData() {
        // 已预约课程 页面访问
        Map<String, String> maps = new HashMap<>();
        maps.put("izk_page_name", "已预约课程");
        maps.put("izk_from", "示例APP");
        ZKTracker.trackMap("izk_new_page_view", maps);
        tvTitle.setText(getResources().getString(R.string.has_ordered_course));
        tvTitle.setTextColor(getResources().getColor(R.color.COLOR_333333));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        setHomeIcon(getResources().getDrawable(R.mipmap.zk_back));
        mRvCourseList.setLayoutManager(new LinearLayoutManager(this));
        mRvCourseList.setLoadingMoreEnabled(true);
        mRvCourseList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mOffset = 0;
                showLoadingDialog();
                mPresenter.getOrderedList(mOffset, mPageSize);
            }

            @Override
            public void onLoadMore() {
                // The offset is advanced before the request, and a failed later page subtracts the
                // page size again; for example 0 goes to 20, and after a failure it returns to 0,
                // so the next load-more asks for the same rows.
                mOffset += mPageSize;
                showLoadingDialog();
                mPresenter.getOrderedList(mOffset, mPageSize);
            }
        });
        // The first load shows the full-page loading state, while refresh and load-more use the
        // loading dialog.
        stateLoading();
        mPresenter.getOrderedList(mOffset, mPageSize);
    }
    @Override
    protected void setListener() {
    }

    @Override
    public void getOrderedListSuccess(ZKOrderedListResponseBean ordredListResponseBean) {
        mRvCourseList.loadMoreComplete();
        mRvCourseList.refreshComplete();
        if (null != ordredListResponseBean) {
            // Only the first page can show the empty state or clear old rows; an empty later page
            // appends nothing.
            if (mOffset == 0) {
                if (ListUtils.isEmpty(ordredListResponseBean.getList())) {
                    stateEmpty("您暂无已预约的学习内容", R.mipmap.zk_course_empty_icon);
                    return;
                } else {
                    mOrderedList.clear();
                }
            }
            mOrderedList.addAll(ordredListResponseBean.getList());
            // The adapter and its cancel listener are created once, on the first non-empty result,
            // and keep using mOrderedList from then on.
            if (null == mAdapter) {
                mAdapter = new ZKHasOrderedAdapter(this, mOrderedList);
                mRvCourseList.setAdapter(mAdapter);
                mAdapter.setOnCancelClickListener(bean -> {
                    mCurrentCancelBean = bean;
                    Map<String, String> maps = new HashMap<>();
                    maps.put("izk_product_type", bean.getCategoryTypeName());
                    maps.put("izk_study_type", bean.getTeachModeName());
                    maps.put("izk_course_type", bean.getCourseTypeName());
                    maps.put("izk_course_id", bean.getCourseId());
                    maps.put("izk_course_name", bean.getCourseName());
                    maps.put("izk_course_grade", bean.getGradeName());
                    maps.put("izk_course_subject", bean.getSubjectName());
                    maps.put("izk_course_term", "");
                    maps.put("izk_submit_school", bean.getSchoolInfo() != null ? bean.getSchoolInfo().getName() : "");
                    ZKTracker.trackMap("izk_new_cancel_resn", maps);
                    showCancelDialog(ordredListResponseBean.getCancelTips(), bean.getBizId());
                });
            }
            mAdapter.notifyDataSetChanged();

            // Load-more stops once the rows requested so far cover totalRows. With offset 20, page
            // size 20 and 35 rows, 40 >= 35 turns it off. With offset 0 and 45 rows, 20 < 45 keeps
            // it on.
            if (mOffset + mPageSize >= ordredListResponseBean.getTotalRows()) {
                mRvCourseList.setNoMore(true);
                mRvCourseList.setLoadingMoreEnabled(false);
            } else {
                mRvCourseList.setLoadingMoreEnabled(true);
                mRvCourseList.setNoMore(false);
            }
        }
    }

    @Override
    protected void doRetry() {
        // Requests the page at the current offset again, which is 0 after a first-page failure.
        mPresenter.getOrderedList(mOffset, mPageSize);
    }

    private void showCancelDialog(String cancelTips, String bizId) {
        mBizId = bizId;
        // The dialog is built on the first call only, so its title keeps the tips from that call,
        // and its buttons read mBizId when clicked.
        if (null == mDialog) {
            mDialog = new CommonDialog(mContext);
            mDialog.setTitle(cancelTips);
            mDialog.setContent("");
            mDialog.setNegativeButton(getResources().getString(R.string.hk_think_again), (v) -> {
                MethodAgent.onViewClicked(v);
                mDialog.dismiss();
            });
            mDialog.setPositiveButton(getResources().getString(R.string.hk_cancel), (v) -> {
                MethodAgent.onViewClicked(v);
                showLoadingDialog();
                mPresenter.cancelOrder(mBizId);
            });
        }
        mDialog.show();
    }

    @Override
    public void getOrderedListFailure(int errorCode, String msg) {
        hideLoadingDialog();
        mRvCourseList.loadMoreComplete();
        mRvCourseList.refreshComplete();
        // A failed first page is replaced by an error state whose wording depends on whether the
        // device has a network connection. A failed later page keeps the rows already shown and
        // only shows the message as a toast.
        if(mOffset == 0){
            if(NetworkUtil.isNetAvailable(this)){
                stateError(this.getResources().getString(R.string.network_service_error),
                        R.mipmap.zk_course_empty_icon, getString(R.string.retry_again));
            }else {
                stateError(this.getResources().getString(R.string.zk_net_error),
                        R.mipmap.zk_course_empty_icon, getString(R.string.retry_again));
            }
        }else{
            // Undoes the advance made in onLoadMore.
            mOffset = mOffset - mPageSize;
            ToastUtil.show(this, msg);
        }
    }

    @Override
    public void cancelSuccess(ZKCancelOrderResponseBean bean) {
        ToastUtil.show(this, this.getResources().getString(R.string.zk_cancle_order_hint));
        if (null != bean) {
            Map<String, String> maps = new HashMap<>();
            maps.put("izk_product_type", bean.getCategoryTypeName());
            maps.put("izk_study_type", bean.getTeachModeName());
            maps.put("izk_course_type", bean.getCourseTypeName());
            maps.put("izk_course_id", bean.getCourseId());
            maps.put("izk_course_name", bean.getCourseName());
            maps.put("izk_course_grade", bean.getGradeName());
            maps.put("izk_course_subject", bean.getSubjectName());
            maps.put("izk_course_term", bean.getTermName());
            // The school name comes from the tapped row, not from the cancel response.
            maps.put("izk_submit_school", mCurrentCancelBean.getSchoolInfo() == null ? "" : mCurrentCancelBean.getSchoolInfo().getName());
            ZKTracker.trackMap("izk_new_cancel_resn_success", maps);
        }
        // Paging starts over from offset 0, so the list is rebuilt from fresh data.
        mOffset = 0;
        mPresenter.getOrderedList(mOffset, mPageSize);
    }

    @Override
    public void cancelFailure(String msg) {
        ToastUtil.show(this, msg);
    }
}
