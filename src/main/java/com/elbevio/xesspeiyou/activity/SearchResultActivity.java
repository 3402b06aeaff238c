package com.elbevio.xesspeiyou.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.WrappedActivity;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.xesspeiyou.adapter.XESSearchResultAdapter;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.XESClassInfo;
import com.elbevio.xesspeiyou.entity.XESSearchCondition;
import com.elbevio.xesspeiyou.services.BaseDataService;
import com.elbevio.xesspeiyou.services.SearchClassDataService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 选课结果：按共享的搜索条件（年级、学期、科目、班次）分页搜索班级，下拉重搜，上拉加载下一页
 */
public class SearchResultActivity extends WrappedActivity implements View.OnClickListener,
		BaseDataService.DataServiceResponder {

	/** 结果页筛选面板的种类 */
	public enum SiftType {
		TYPE_LEVEL(1), // 班次
		TYPE_TIME(2), // 上课时间
		TYPE_ADDRESS(3); // 上课地点

		private final int value;

		SiftType(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	private static final int PAGE_SIZE = 20;

	private PullToRefreshListView resultListView;
	private TextView noDataView;
	private XESSearchResultAdapter adapter;
	private int page = 1;
	private int totalCount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_result);
		ImageView backView = (ImageView) findViewById(R.id.btn_back);
		backView.setOnClickListener(this);
		noDataView = (TextView) findViewById(R.id.tv_no_data);
		resultListView = (PullToRefreshListView) findViewById(R.id.search_result_list);
		resultListView.setMode(PullToRefreshBase.Mode.BOTH);
		adapter = new XESSearchResultAdapter(this, new ArrayList<XESClassInfo>(), (RelativeLayout) findViewById(R.id.rl_top),
				(RelativeLayout) findViewById(R.id.rl_bottom));
		resultListView.setAdapter(adapter);
		resultListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				search(1);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				if (adapter.getCount() < totalCount) {
					search(page + 1);
				} else {
					resultListView.onRefreshComplete();
					DialogUtils.showToast(SearchResultActivity.this, "没有更多班级了");
				}
			}
		});
		resultListView.setRefreshing();
	}

	/**
	 * 搜索第pageIndex页
	 */
	void search(int pageIndex) {
		if (!CommonUtils.isNetWorkAvaiable(this)) {
			resultListView.onRefreshComplete();
			DialogUtils.showNetErrorToast(this);
			return;
		}
		page = pageIndex;
		Map<String, Object> params = XESSearchCondition.sharedSearchCondition().getSearchParams((pageIndex - 1) * PAGE_SIZE, PAGE_SIZE);
		params.put("uid", XESUserInfo.sharedUserInfo().uid);
		params.put("isHiddenFull", XESSearchCondition.sharedSearchCondition().getCheckMaxCla(this));
		new SearchClassDataService(this, this, XesConfig.getServiceUrl("classes"), "searchClass", params).executeTask();
	}

	@Override
	public void onLoading() {
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onResult(BaseDataService.DataServiceResult result) {
		resultListView.onRefreshComplete();
		if (page == 1) {
			adapter.clearClassInfos();
			adapter.clear();
		}
		if (XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code.equals(result.msg) && result.result instanceof Map) {
			Map<String, Object> data = (Map<String, Object>) result.result;
			totalCount = data.get("count") instanceof Integer ? (Integer) data.get("count") : 0;
			List<XESClassInfo> list = (List<XESClassInfo>) data.get("data");
			if (list != null) {
				adapter.addAll(list);
				adapter.getClassInfos().addAll(list);
			}
		} else if (!XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code.equals(result.msg)) {
			if (page > 1) {
				page--;
			}
			DialogUtils.showToast(this, "系统开小差，请稍后再试");
		}
		adapter.notifyDataSetChanged();
		noDataView.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_back) {
			finish();
		}
	}
}
