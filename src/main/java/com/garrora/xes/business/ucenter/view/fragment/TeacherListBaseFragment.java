/*
 * Base fragment for a paged list shown in a RecyclerView. Initialisation finds the list view by a
 * subclass-supplied id and turns on pull-to-refresh and load-more only when that view is an
 * XRecyclerView. It then installs the layout manager, the adapter and an optional decoration.
 * loadListData writes the current page into the request and hands it to the presenter. The
 * presenter's result returns through onListDataLoaded to onDataLoaded, which fills mList and
 * either advances mCurrentPageno or marks the end of the list.
 */
package com.garrora.xes.business.ucenter.view.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.ktx.entity.BaseBean;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.resource.base.MvpFragment;
import com.garrora.xes.app.resource.widget.xrecyclerview.LoadingMoreFooter;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.business.ucenter.presenter.ListContract;
import com.garrora.xes.business.ucenter.widget.AppLoadMoreFooter;

import java.util.ArrayList;
import java.util.List;

public abstract class TeacherListBaseFragment<T extends ListContract.Presenter> extends MvpFragment<T> implements ListContract.View{
	
	protected RecyclerView mRecyclerView;
	
	protected RecyclerView.LayoutManager mLayoutManager;
	
	protected RecyclerView.Adapter mAdapter;
	
	protected List mList;
	
	protected boolean mSupportPull;
	
	private final int DEFAULT_START_PAGENO = 1;
	
	protected int mCurrentPageno = DEFAULT_START_PAGENO;
	
	@Override
	protected void initEventAndData() {
		initRecycleview();
	}
	
	private void initRecycleview() {
		int recyId = initRecycleviewId();
		// The subclass must return a positive view id; any value of zero or below aborts
		// initialisation.
		if(recyId <= 0) {
			throw new NullPointerException("can not find recycleview id");
		}
		mRecyclerView  = mView.findViewById(recyId);
		// Runs before the adapter is created and sets mSupportPull, which every later
		// setPullRefreshEnabled and setLoadingMoreEnabled call depends on.
		setXRecyclerView();
		mLayoutManager = getLayoutManager();
		mRecyclerView.setLayoutManager(mLayoutManager);
		
		// The adapter keeps this same list, so later clear and addAll calls on mList change what
		// it shows once it is notified.
		mList = new ArrayList();
		mAdapter = getAdapter(mList);
		
		// A null decoration means none is added.
		if(getItemDecoration() != null) {
			mRecyclerView.addItemDecoration(getItemDecoration());
		}
		mRecyclerView.setAdapter(mAdapter);
	}
	
	protected void setXRecyclerView() {
		mSupportPull = mRecyclerView instanceof XRecyclerView;
		if(mSupportPull) {
			((XRecyclerView) mRecyclerView).setPullRefreshEnabled(true);
			((XRecyclerView) mRecyclerView).setLoadingMoreEnabled(true);
			((XRecyclerView) mRecyclerView).setFootView(getLoadMoreFooter());
			
			((XRecyclerView) mRecyclerView).setLoadingListener(new XRecyclerView.LoadingListener() {
				@Override
				public void onRefresh() {
					TeacherListBaseFragment.this.onRefresh();
					
				}
				
				@Override
				public void onLoadMore() {
					TeacherListBaseFragment.this.onLoadMore();
					
				}
			});
		}
	}
	
	public LoadingMoreFooter getLoadMoreFooter() {
		return new AppLoadMoreFooter(getActivity());
	}
	
	protected void setPullRefreshEnabled(boolean enable) {
		if(mSupportPull) {
			((XRecyclerView) mRecyclerView).setPullRefreshEnabled(enable);
		}
	}
	
	/**
	 * Passing false does not disable load-more; it calls setNoMore(true) so the footer shows the
	 * end of the list. Both branches do nothing unless the view is an XRecyclerView.
	 */
	protected void setLoadingMoreEnabled(boolean enable) {
		if(mSupportPull) {
			if(enable) {
				((XRecyclerView) mRecyclerView).setLoadingMoreEnabled(true);
				return;
			}
			((XRecyclerView) mRecyclerView).setNoMore(true);
		}
	}
	
	protected <M>  void loadListData(boolean isRefresh, M param) {
		// A refresh restarts from page 1 and re-opens load-more before the page is written into
		// the request.
		if(isRefresh) {
			mCurrentPageno = DEFAULT_START_PAGENO;
			setLoadingMoreEnabled(true);
		}
		setPagenoTobean(param);
		mPresenter.loadListData(isRefresh, param);
	}
	
	/**
	 * 向bean设置分页码数
	 * @param param 请求参数
	 * @param <M>
	 */
	protected <M> void setPagenoTobean(M param) {
		// Only BaseBean requests receive the page number; other parameter types are sent
		// unchanged.
		if(param instanceof BaseBean) {
			((BaseBean) param).setPage(mCurrentPageno);
		}
	}
	
	protected void onDataLoaded(boolean isRefresh, List dataList) {
		// Both spinners are stopped first, whether the load was a refresh or a load-more.
		if(mRecyclerView instanceof XRecyclerView) {
			((XRecyclerView)mRecyclerView).refreshComplete();
			((XRecyclerView)mRecyclerView).loadMoreComplete();
		}
		
		if(isRefresh) {
			mList.clear();
			mAdapter.notifyDataSetChanged();
		}
		
		// An empty result shows the empty state when nothing is listed, and otherwise marks the
		// end of the list.
		if(ListUtils.isEmpty(dataList)) {
			if(ListUtils.isEmpty(mList)) {
				stateEmpty();
			} else {
				setLoadingMoreEnabled(false);
			}
			return;
		}
		mList.addAll(dataList);
		mAdapter.notifyDataSetChanged();
		 // With the default page size of 10, a result of 10 items moves the next request to page
		 // 2, while 7 items mark the end. When paging is unsupported, every non-empty result marks
		 // the end.
		 if(getSupportFenye() && dataList.size() >= getFenyeCount()) {
		 	mCurrentPageno ++;
		 }else {
		 	setLoadingMoreEnabled(false);
		 }
	}
	
	@Override
	public void onListDataLoaded(boolean isRefresh, List dataList) {
		onDataLoaded(isRefresh, dataList);
	}
	
	protected RecyclerView.LayoutManager getLayoutManager() {
		return new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
	}
	
	
	/**
	 * 子类实现，提供一个adapter
	 * @param list
	 * @return
	 */
	protected abstract RecyclerView.Adapter getAdapter(List list);
	
	/**
	 *  子类实现，提供一个RecyclerView.id
	 */
	protected abstract int initRecycleviewId();
	
	/**
	 * 获取列表分页每一页的数量，默认 10条
	 * @return
	 */
	protected int getFenyeCount(){
		return 10;
	}
	

	protected RecyclerView.ItemDecoration getItemDecoration() {
		return null;
	}
	
	/**
	 * Hooks for the XRecyclerView listener that do nothing here; subclasses issue the actual
	 * requests.
	 */
	protected void onRefresh() {
	}
	
	protected void onLoadMore() {
	}
	
	protected boolean getSupportFenye() {
		return true;
	}
	
}
