/*
 * Shows a user's growth-value details: a header with the level medal, growth multiplier and
 * progress toward the next level, above a paged list of growth records. The header is first filled
 * from intent extras, then refreshed from the first record once page 1 loads. loadFirstPage and
 * loadPage both go through requestGrowth, which starts a GrowthDetailTask when the network is up
 * and otherwise posts a retry. onDataLoaded branches on the inherited requestStatus: a normal load
 * replaces the list and resets paging, while a load-more appends and advances currentPage until it
 * reaches totalPage.
 */
package com.elbevio.jazhanghui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elbevio.jazhanghui.adapter.BaseInfoAdapter;
import com.elbevio.jazhanghui.adapter.GrowthInfoAdapter;
import com.elbevio.jazhanghui.beans.GrowthInfo;
import com.elbevio.jazhanghui.dto.PageData;
import com.elbevio.jazhanghui.httpTask.GrowthDetailTask;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.DialogUtils;

public class GrowthDetailActivity extends BaseListActivity<GrowthInfo> {

	/**
	 * Intent extra keys. Level and level growth are read as ints; current growth and multiple are
	 * read as floats.
	 */
	public static String curLevelKey = "key_cur_leve";
	public static String curGrowthKey = "key_cur_growth";
	public static String curGrowthMultipleKey = "key_cur_growth_multiple";
	public static String levelGrowthKey = "key_level_growth";

	private ImageView levelMedalView;
	private TextView curGrowthMultView, growthContrastView;
	private ProgressBar growthProgressBar;

	GrowthInfoAdapter growthAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitleBar();
		setTitleText("成长值明细");
		// The header views must be bound here, before showGrowthInfo runs in this method, because
		// it dereferences all four.
		curGrowthMultView = (TextView)findViewById(R.id.curGrowthMultTv);
		levelMedalView = (ImageView)findViewById(R.id.levelMedalIv);
		growthContrastView = (TextView)findViewById(R.id.growthValueContrastTv);
		growthProgressBar = (ProgressBar)findViewById(R.id.growthValueProBar);
		// Current growth arrives as a float and is truncated, so an extra of 350.7 is shown as
		// 350. Any missing extra defaults to 0.
		showGrowthInfo(getIntent().getIntExtra(curLevelKey, 0), CommonUtils.getEffectiveValueStr(getIntent().getFloatExtra(curGrowthMultipleKey, 0)),
				getIntent().getIntExtra(levelGrowthKey, 0), (int)getIntent().getFloatExtra(curGrowthKey, 0));
		getDataListView().setDivider(getResources().getDrawable(R.color.gray6c));
		getDataListView().setDividerHeight(DensityUtil.dip2px(0.33f));
	}

	@Override
	protected final int getContentLayout() {
		return R.layout.activity_growth_detail;
	}

	@Override
	protected final BaseInfoAdapter<GrowthInfo> createAdapter() {
		if(growthAdapter == null){
			growthAdapter = new GrowthInfoAdapter(handler, getDataListView());
		}
		return growthAdapter;
	}

	@Override
	protected final void loadFirstPage() {
		requestGrowth(1);
	}
	
	/**
	 * Sets the medal drawable's level to curLev, so the drawable picks its image by level. With
	 * curGrowth 350 and nextLevGrowth 1000, the bar's max is 1000, its progress is 350, and the
	 * text reads "350/1000".
	 */
	private void showGrowthInfo(int curLev, String growthMul, int nextLevGrowth, int curGrowth){
		levelMedalView.getDrawable().setLevel(curLev);
		curGrowthMultView.setText("成长值" + growthMul + "倍加速中");		
		growthProgressBar.setMax(nextLevGrowth);
		growthProgressBar.setProgress(curGrowth);
		growthContrastView.setText(curGrowth+"/"+nextLevGrowth);
	}
	
	private void requestGrowth(int page){
		// When offline, a toast is shown and a RetryNetworkRunnable is posted on the handler after
		// 300 ms. No request is sent in that case.
		if(!CommonUtils.isNetWorkAvaiable(this)){
			DialogUtils.showNetErrorToast(this);
			handler.postDelayed(new RetryNetworkRunnable(this), 300);
		}else {
			GrowthDetailTask task = new GrowthDetailTask(this, page, new GrowthDetailCallback(this));
			task.sendRequest();
		}
	}

	@Override
	protected final void loadPage(int page) {
		requestGrowth(page);
	}

	@Override
	protected final View createEmptyView() {
		View emptyView = inflater.inflate(R.layout.view_no_data, null);
		((TextView)emptyView.findViewById(R.id.hitTv)).setText("您当前还没有成长值明细哦");
		return emptyView;
	}

	/**
	 * An empty or null first page shows the empty view and leaves the list and header unchanged.
	 */
	protected final void onDataLoaded(PageData<GrowthInfo> pageData) {
		hideLoading();
		if(requestStatus == RequestStatus.loadNormal){
			if(pageData == null || pageData.data == null || pageData.data.size() == 0){
				showEmptyView();
			}else {
				hideEmptyView();
				// A normal load is always treated as page 1. The list is cleared before the new
				// data is added, so a reload replaces the old rows and does not append to them.
				currentPage = 1;
				totalPage = pageData.totalPage;
				growthAdapter.clearData();
				growthAdapter.addData(pageData.data);
				growthAdapter.notifyDataSetChanged();
				// With totalPage 3, load-more stays on. With 1, it is turned off at once and the
				// no-more-data marker is shown.
				if(totalPage > 1){
					enableLoadMore();
				}else {
					disableLoadMore();
					showNoMoreData();
				}
				// The header is refreshed from the first record, so the newest server values
				// replace the intent extras.
				showGrowthInfo(pageData.data.get(0).curLevel, CommonUtils.getEffectiveValueStr(pageData.data.get(0).curGrowthMulti),
						pageData.data.get(0).nextLevelGrowth, pageData.data.get(0).curGrowth);				
			}
		}else if(requestStatus == RequestStatus.loadMore){
			// Each load-more advances the page count by one. With totalPage 3, the second
			// load-more brings currentPage to 3, which turns load-more off.
			currentPage++;
			growthAdapter.addData(pageData.data);
			growthAdapter.notifyDataSetChanged();
			if(currentPage >= totalPage){
				disableLoadMore();
				showNoMoreData();
			}else {
				enableLoadMore();
			}
		}
	}

	@Override
	protected final CharSequence getEmptyText() {
		return "";
	}
	
}
