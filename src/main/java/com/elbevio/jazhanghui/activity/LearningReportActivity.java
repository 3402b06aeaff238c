/*
 * Shows the learning planner's reports as a paged pull-to-refresh list. The base class asks for
 * pages through fetchFirstPage and fetchPage, and loadReports then starts a LearningReportTask for
 * that page with a ReportResponder. applyReportList turns a loaded LearningReportList into
 * PageData for onDataLoaded. When offline, ReportRetryRunnable is posted after 300 ms.
 */
package com.elbevio.jazhanghui.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elbevio.jazhanghui.adapter.BaseListAdapter;
import com.elbevio.jazhanghui.adapter.LearningReportAdapter;
import com.elbevio.jazhanghui.dto.LearningReportItem;
import com.elbevio.jazhanghui.dto.LearningReportList;
import com.elbevio.jazhanghui.dto.PageData;
import com.elbevio.jazhanghui.httpTask.LearningReportTask;

public class LearningReportActivity extends BaseListActivity<LearningReportItem> {
	/**
	 * It is checked when offline: the empty state is shown only for page 1 while this is still
	 * null.
	 */
	LearningReportList reportList = null;
	  private LearningReportAdapter adapter;
	  private View noDataView;

	
	private void loadReports(int paramInt)
	  {
	    if (!isNetworkConnected())
	    {
	      this.handler.postDelayed(new ReportRetryRunnable(this), 300L);
	      if ((paramInt == 1) && (this.reportList == null))
	        showEmptyState();
	    }
	    else {
	      new LearningReportTask(this, paramInt, new ReportResponder(this, paramInt)).start();
	    }
	  }

	  /**
	   * Copies the total page count and the items into PageData, so the base class can tell
	   * whether more pages remain.
	   */
	  protected final void applyReportList(LearningReportList paramLearningReportList)
	  {
	    PageData localPageData = new PageData();
	    localPageData.totalPage = paramLearningReportList.totalPageCount;
	    localPageData.data = paramLearningReportList.data;
	    onDataLoaded(localPageData);
	  }

	  @Override
	  protected final BaseListAdapter<LearningReportItem> createAdapter()
	  {
	    // The adapter is created once and reused on later calls.
	    if (this.adapter == null)
	      this.adapter = new LearningReportAdapter(this, this.handler, pullListView.getRefreshableView());
	    return this.adapter;
	  }

	  @Override
	  public void onCreate(Bundle paramBundle)
	  {
	    super.onCreate(paramBundle);
	    setTopTitle("学习规划师报告");
	    showBackButton();
	    // Rows are separated by a 1-pixel line in the bg_color_line color.
	    pullListView.getRefreshableView().setDivider(new ColorDrawable(getResources().getColor(R.color.bg_color_line)));
	    pullListView.getRefreshableView().setDividerHeight(1);
	  }

	  @Override
	  protected final View createEmptyView()
	  {
	    if (this.noDataView == null)
	    {
	      this.noDataView = View.inflate(this, R.layout.all_activity_no_data, null);
	      ((TextView)this.noDataView.findViewById(R.id.no_data_tv1)).setText("暂未收到学习规划师发来的分析报告");
	    }
	    return this.noDataView;
	  }

	  @Override
	  protected final void fetchPage(int paramInt)
	  {
	    loadReports(paramInt);
	  }

	  @Override
	  protected final void fetchFirstPage()
	  {
	    // Page numbering starts at 1.
	    loadReports(1);
	  }
	}
