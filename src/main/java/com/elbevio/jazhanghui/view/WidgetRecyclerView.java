/*
 * Wraps a RecyclerView inside a PullToRefreshScrollView inflated from one layout, and forwards
 * adapter, layout, refresh-mode and listener calls to the matching inner view. The pull labels set
 * here apply only to the bottom loading indicator. If an adapter with no items is set after
 * setEmptyView has given a layout id, the adapter is swapped for a one-row adapter that shows that
 * layout.
 */
package com.elbevio.jazhanghui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.garrora.app.seaside.util.LogUtil;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.adapter.BaseRecyclerAdapter;
import com.elbevio.jazhanghui.adapter.RecyclerItemHolder;

/**
 * 组合叠加RecyclerView
 */

public class WidgetRecyclerView extends LinearLayout {

    private PullToRefreshScrollView scrollView;
    private RecyclerView recyclerView;
    private View contentView;
    /**
     * Zero means no empty layout has been set, and showEmptyView then only logs.
     */
    private int emptyViewId=0;
    /**
     * Field initializers run after the super constructor returns and before initView, so
     * getContext() already holds the constructor's context here.
     */
    private Context context=getContext();

    public WidgetRecyclerView(Context context) {
        this(context,null);
    }

    public WidgetRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public WidgetRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with this as root attaches the layout's views to this LinearLayout and returns
        // this itself, so the lookups below search the inflated children.
        contentView=View.inflate(context, R.layout.widget_recyclerview,this);
        scrollView= (PullToRefreshScrollView) contentView.findViewById(R.id.widget_PullToRefresh);
        recyclerView= (RecyclerView) contentView.findViewById(R.id.widget_recyclerView);
        // With nested scrolling turned off, the enclosing scroll view handles the scrolling and
        // the pull gestures.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    public void setPullText(String text){
        // The (false, true) arguments select only the end loading layout, so the pull-down header
        // keeps its own labels; the same text is used for all three states.
        ILoadingLayout proxy=scrollView.getLoadingLayoutProxy(false,true);
        proxy.setPullLabel(text);
        proxy.setReleaseLabel(text);
        proxy.setRefreshingLabel(text);
    }

    public void setDefaultPullLabels(){
        ILoadingLayout proxy=scrollView.getLoadingLayoutProxy(false,true);
        proxy.setPullLabel("上拉刷新");
        proxy.setReleaseLabel("松开加载");
        proxy.setRefreshingLabel("加载中");
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public PullToRefreshScrollView getScrollView(){
        return scrollView;
    }

    public void setAdapter(RecyclerView.Adapter adapter){
        recyclerView.setAdapter(adapter);
        // The layout manager reports the item count of the adapter just set, so an empty adapter
        // is replaced at once. Data added to it later does not show until setAdapter is called
        // again.
        if (recyclerView.getLayoutManager().getItemCount()==0){
            showEmptyView();
        }
    }

    public void setMode(PullToRefreshBase.Mode mode){
        scrollView.setMode(mode);
    }

    public boolean isRefreshing(){
        return scrollView.isRefreshing();
    }

    public void setRefreshing(){
        scrollView.setRefreshing();
    }

    public void onRefreshComplete(){
        scrollView.onRefreshComplete();
    }
    public void setLayoutManager(RecyclerView.LayoutManager layout){
        recyclerView.setLayoutManager(layout);
    }
    public void setOnRefreshListener(PullToRefreshBase.OnRefreshListener2 listener){
        scrollView.setOnRefreshListener(listener);
    }
    public void setOnRefreshListener(PullToRefreshBase.OnRefreshListener listener){
        scrollView.setOnRefreshListener(listener);
    }
    public void setItemAnimator(RecyclerView.ItemAnimator animator){
        recyclerView.setItemAnimator(animator);
    }

    /**
     * 设置空数据页面
     * @param emptyViewId emptyView id
     */
    public void setEmptyView(int emptyViewId) {
       this.emptyViewId=emptyViewId;
    }

    /**
     * 显示空数据
     */
    public void showEmptyView(){
        if (emptyViewId==0){
            LogUtil.d("未设置空数据view");
        }else {
            recyclerView.setAdapter(new BaseRecyclerAdapter<String>(context,0,null) {

                @Override
                public void bindItem(RecyclerItemHolder holder, String s, int position) {

                }

                @Override
                public RecyclerItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    // The empty layout is inflated as the single row, since getItemCount is fixed
                    // at 1 and the bind methods do nothing.
                    return RecyclerItemHolder.create(context,WidgetRecyclerView.this.emptyViewId,parent);
                }

                @Override
                public void onBindViewHolder(RecyclerItemHolder holder, int position) {

                }

                @Override
                public int getItemCount() {
                    return 1;
                }
            });
        }
    }
}
