/*
 * Shows the teachers of one service center in one of two layouts. Short mode is an embedded
 * preview without pull or load-more, with a title and a "more" button that opens the full teacher
 * list. The other mode is a normal paged list. onCreate reads the arguments, and initEventAndData
 * binds views, builds one TeacherListRequestBean and starts the first load. Each later refresh,
 * load-more and resetData reuses that request object. Unless formList is set, results are cut to
 * their first two items before the base class sees them. Empty and failure states are drawn inside
 * mMultipleLayoutMoreclass.
 */
package com.garrora.xes.business.ucenter.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.adapter.TeachersListAdapter;
import com.garrora.xes.business.ucenter.model.TeacherListRequestBean;
import com.garrora.xes.business.ucenter.presenter.ListContract;
import com.garrora.xes.business.ucenter.presenter.TeacherListPresenter;
import com.garrora.xes.business.ucenter.view.activity.ServiceCenterNewDetailActivityModeDiff;
import com.garrora.xes.business.ucenter.view.activity.TeacherListActivity;
import com.garrora.xes.xeslogin.util.SelectCouesePrefUtils;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.abtet.ABTestConfig;

import java.util.ArrayList;
import java.util.List;

public class TeacherListFragment extends TeacherListBaseFragment<TeacherListPresenter> implements ListContract.View {
	
	/**
	 * Buffer holding the trimmed page; it is cleared on each result and its items are copied into
	 * mList by the base class.
	 */
	private List dataList = new ArrayList<>();
	private String mScid;
	private boolean isShortMode = false;
	TextView mBtnMore;
	LinearLayout mLayoutAll;
	RelativeLayout mLayoutTitle;
	/**
	 * Tag used to find the custom empty view again, so it is added only once.
	 */
	private static final String SERVICE_CENTER_EMPTY_VIEW_TAG = "emptyView";
	/**
	 * 40dp converted to pixels in initEventAndData; used as the top and bottom margin of the empty
	 * and error states.
	 */
	private int mTopSpaceing;

	/**
	 * Same as the three-argument factory with formList false.
	 */
	public static TeacherListFragment newInstance(boolean isShortMode, String scid) {
		Bundle arguments = new Bundle();
		TeacherListFragment fragment = new TeacherListFragment();
		arguments.putBoolean("isShortMode", isShortMode);
		arguments.putString("id", scid);
		arguments.putBoolean("formList", false);
		fragment.setArguments(arguments);
		return fragment;
	}

	public static TeacherListFragment newInstance(boolean isShortMode, String scid, boolean formList) {
		Bundle arguments = new Bundle();
		TeacherListFragment fragment = new TeacherListFragment();
		arguments.putBoolean("isShortMode", isShortMode);
		arguments.putString("id", scid);
		arguments.putBoolean("formList", formList);
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.teacher_list_fragment_new;
	}
	
	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		// Without arguments the fragment stays in full mode with a null center id and formList
		// false.
		if (getArguments() != null) {
			isShortMode = getArguments().getBoolean("isShortMode");
			mScid = getArguments().getString("id");
			formList = getArguments().getBoolean("formList");
		}

	}
	MultipleStatusLayout mMultipleLayoutMoreclass;
	TextView mTvBottomLineAll;
	@Override
	protected void initEventAndData() {
		// These views must be bound before super.initEventAndData, because the overridden
		// setXRecyclerView it calls uses mLayoutTitle, mBtnMore and mTvBottomLineAll.
		mLayoutAll = mView.findViewById(R.id.layout_all);
		mLayoutTitle = mView.findViewById(R.id.layout_title);
		mBtnMore = mView.findViewById(R.id.btn_more);
		mMultipleLayoutMoreclass = mView.findViewById(R.id.multiple_layout_moreclass);
		mTvBottomLineAll = mView.findViewById(R.id.tv_bottom_line_all);
		super.initEventAndData();
		// mRecyclerView exists only after the base initialisation above.
		mRecyclerView.setFocusable(false);
		mRecyclerView.setFocusableInTouchMode(false);

		requestBean = new TeacherListRequestBean();
		// The grade comes from the stored course selection; pageNo is overwritten by
		// setPagenoTobean on every load.
		requestBean.gradeId = SelectCouesePrefUtils.getPYSelectcourceGradeid();
		requestBean.serviceCenterId = mScid;
		requestBean.pageNo = 1;
		// The presenter learns the mode before the first request is sent.
		mPresenter.setShortMode(isShortMode);

		mTopSpaceing = ScreenUtil.dip2px(getActivity(), 40);

		if (!isShortMode) {
			stateLoading();
		} else {
			showLoadingDialog();
		}
		loadListData(true, requestBean);

		// Runs after the load has started and hides the title and "more" button that short mode
		// made visible.
		if(formList){
			hidView();
		}
	}
	private TeacherListRequestBean requestBean;
	/**
	 * Ignored until initEventAndData has created the request. An empty argument keeps the previous
	 * filter, and each call reloads from page 1.
	 */
	public void resetData(String gradeId, String subjectId) {
		if (requestBean == null) {
			return;
		}
		if (!TextUtils.isEmpty(gradeId)) {
			requestBean.gradeId = gradeId;
		}
		if (!TextUtils.isEmpty(subjectId)) {
			requestBean.subjectId = subjectId;
		}
		showLoadingDialog();
		loadListData(true, requestBean);
	}
	/**
	 * Read once when the fragment is constructed; 0 selects the built-in error layout for the
	 * empty state and disables the retry path.
	 */
	private int abTestHome = ABTestConfig.LOCAL_HOME_COURSE_STRATEGY_STATUS;

	//隐藏标题栏和更多按钮
	public void hidView(){
        // If the views are not bound yet, the resulting exception is printed and the call has no
        // effect.
        try {
            mBtnMore.setVisibility(View.GONE);
            mLayoutTitle.setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
	private boolean formList = false;
	@Override
	protected void setXRecyclerView() {
		// Short mode skips the base setup, so mSupportPull stays false and the base enable and
		// disable helpers become no-ops. The layout must still contain an XRecyclerView for these
		// casts to succeed.
		if (isShortMode) {
			((XRecyclerView) mRecyclerView).setPullRefreshEnabled(false);
			((XRecyclerView) mRecyclerView).setLoadingMoreEnabled(false);
			mLayoutTitle.setVisibility(View.VISIBLE);
			mBtnMore.setVisibility(View.VISIBLE);
			mTvBottomLineAll.setVisibility(View.VISIBLE);
			mBtnMore.setOnClickListener(v -> {
				MethodAgent.onViewClicked(v);
				// Clicks are ignored until at least one teacher is listed.
				if (mList == null || mList.isEmpty()) {
					return;
				}
				TrackAgent.getInstance().track("12-009-007$0.0.2");
				TrackAgent.getInstance().track("click", "click_xHm22QQT", null);
				TeacherListActivity.startItsSelf(getActivity(), mScid);
			});

			mRecyclerView.setHasFixedSize(true);
			mRecyclerView.setNestedScrollingEnabled(false);
			mRecyclerView.setFocusable(false);
			mRecyclerView.setFocusableInTouchMode(false);
		} else {
			super.setXRecyclerView();
		}

	}

	@Override
	protected <M> void setPagenoTobean(M param) {
		// Ignores the parameter and writes the page into requestBean, which is the only request
		// this fragment sends.
		requestBean.pageNo = mCurrentPageno;
	}

	@Override
	public void onListDataLoaded(boolean isRefresh, List dataList) {
		// Clears the 40dp margins that stateEmpty and onGetListFail may have set earlier.
		if (isShortMode) {
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mMultipleLayoutMoreclass.getLayoutParams();
			layoutParams.topMargin = 0;
			layoutParams.bottomMargin = 0;
		}
		// Only the first two items are kept. For example, 5 results pass 2 on, and the base then
		// treats 2 < 10 as the last page.
		if(!formList){
			this.dataList.clear();
			if(dataList.size()>=2){
				for (int i = 0;i<2 ; i++){
					this.dataList.add(dataList.get(i));
				}
			}else {
				for (int i = 0;i<dataList.size() ; i++){
					this.dataList.add(dataList.get(i));
				}
			}
			super.onListDataLoaded(isRefresh, this.dataList);
		}else {
			super.onListDataLoaded(isRefresh, dataList);
		}
		// showContent would cover an empty state already chosen by the base class, so emptiness is
		// checked again afterwards.
		hideServiceCenterTeacherEmptyView();
		mMultipleLayoutMoreclass.showContent();
		if(!formList){
			if (mList.isEmpty()) {
				stateEmpty();
			}
		}

		// Fewer than 10 teachers in total turns load-more off directly on the view; this also
		// works in short mode, where the base helpers do nothing.
		if (mList != null && mList.size() < 10) {
			((XRecyclerView) mRecyclerView).setLoadingMoreEnabled(false);
		}
	}

	@Override
	public void onRefresh() {
		super.onRefresh();
		// Pull-to-refresh reloads page 1 with the current filters.
		loadListData(true, requestBean);
	}

	@Override
	public void stateEmpty() {
		if (isShortMode) {
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mMultipleLayoutMoreclass.getLayoutParams();
			layoutParams.topMargin = mTopSpaceing;
			layoutParams.bottomMargin = mTopSpaceing;
			// 0 shows the shared error layout with a switch-grade button; other values use the
			// custom empty view instead.
			if (abTestHome == 0) {
				mMultipleLayoutMoreclass.showError(getString(R.string.service_center_teacher_empty_warn), 0, getString(R.string.switch_grade), v -> {
					MethodAgent.onViewClicked(v);
				});
			} else {
				showServiceCenterTeacherEmptyView();
			}
		} else {
			super.stateEmpty();
		}
	}

	@Override
	protected void onLoadMore() {
		super.onLoadMore();
		loadListData(false, requestBean);
	}

	@Override
	protected int initRecycleviewId() {
		return R.id.recylerView;
	}

	@Override
	protected RecyclerView.Adapter getAdapter(List list) {
		return new TeachersListAdapter(getActivity(), list, isShortMode);
	}

	@Override
	protected TeacherListPresenter initInject() {
		return new TeacherListPresenter(this);
	}

	@Override
	protected void doRetry() {
		super.doRetry();
		// Re-runs the whole initialisation. This creates a new list, adapter and request, so
		// filters set through resetData are replaced by the stored grade and an empty subject.
		initEventAndData();
	}

	private void refreshClassAndTeacher() {
		// The host activity must be ServiceCenterNewDetailActivityModeDiff for this cast; when
		// abTestHome is 0 nothing is refreshed.
		if (getActivity() != null && abTestHome != 0) {
			((ServiceCenterNewDetailActivityModeDiff) getActivity()).refreshClassAndTeacher();
		}
	}

	public void onGetListFail(int statusCode, String errDesc) {
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mMultipleLayoutMoreclass.getLayoutParams();
		layoutParams.topMargin = mTopSpaceing;
		layoutParams.bottomMargin = mTopSpaceing;
		// An empty description falls back to the generic network error text; both branches retry
		// through the host activity.
		if (TextUtils.isEmpty(errDesc)) {
			mMultipleLayoutMoreclass.showError(getString(R.string.network_connect_error_new), R.drawable.ic_common_connect_error,
					getString(com.garrora.xes.app.resource.R.string.retry_again), view -> {
						MethodAgent.onViewClicked(view);
						refreshClassAndTeacher();
					});
		} else {
			mMultipleLayoutMoreclass.showError(errDesc, R.drawable.ic_common_connect_error, getString(com.garrora.xes.app.resource.R.string.retry_again), view -> {
				MethodAgent.onViewClicked(view);
				refreshClassAndTeacher();
			});
		}
	}

	private void showServiceCenterTeacherEmptyView() {
		mMultipleLayoutMoreclass.findViewById(R.id.layout_teachers).setVisibility(View.GONE);
		// The tag lookup keeps repeated empty states from stacking several copies of the view.
		if (mMultipleLayoutMoreclass.findViewWithTag(SERVICE_CENTER_EMPTY_VIEW_TAG) == null) {
			View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_service_center_empty, mMultipleLayoutMoreclass, false);
			TextView tvTips = emptyView.findViewById(R.id.tv_tips);
			tvTips.setText(getString(R.string.service_center_teacher_empty_warn));
			TextView btnText = emptyView.findViewById(R.id.btn_text);
			btnText.setText(getString(R.string.switch_grade));

			btnText.setOnClickListener(v -> {
				MethodAgent.onViewClicked(v);
				((ServiceCenterNewDetailActivityModeDiff) getActivity()).showDialogBottom();
				TrackAgent.getInstance().track("click", "click_GoGayxH6", null);
			});

			emptyView.setTag(SERVICE_CENTER_EMPTY_VIEW_TAG);
			mMultipleLayoutMoreclass.addView(emptyView);
		}
	}

	private void hideServiceCenterTeacherEmptyView() {
		// Drops the custom empty view, if present, and shows the teacher layout again.
		mMultipleLayoutMoreclass.removeView(mMultipleLayoutMoreclass.findViewWithTag(SERVICE_CENTER_EMPTY_VIEW_TAG));
		mMultipleLayoutMoreclass.findViewById(R.id.layout_teachers).setVisibility(View.VISIBLE);
	}
	
}
