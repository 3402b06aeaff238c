package com.elbevio.jazhanghui.adapter;

import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表 adapter 基类: 持有数据, 滑动时暂停加载图片, 停下后让可见的行补上.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter implements AbsListView.OnScrollListener,
        AbsListView.RecyclerListener {

    protected final Handler handler;
    protected final AbsListView listView;
    protected LayoutInflater inflater;
    protected List<T> data = new ArrayList<T>();
    private OnAdapterChangeListener dataChangedListener;
    private int scrollState = SCROLL_STATE_IDLE;

    public BaseListAdapter(Handler handler, AbsListView listView) {
        this.handler = handler;
        this.listView = listView;
        if (listView != null) {
            this.inflater = LayoutInflater.from(listView.getContext());
            listView.setOnScrollListener(this);
            listView.setRecyclerListener(this);
        }
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<T> getData() {
        return data;
    }

    public List<T> getItems() {
        return data;
    }

    public void setList(List<T> list) {
        data.clear();
        add(list);
    }

    public void add(List<T> list) {
        if (list != null) {
            data.addAll(list);
        }
        dataChanged();
    }

    public void addData(List<T> list) {
        add(list);
    }

    public void addItems(List<T> list) {
        add(list);
    }

    public void clearData() {
        data.clear();
        dataChanged();
    }

    public void clearItems() {
        clearData();
    }

    public void setDataChangedListener(OnAdapterChangeListener listener) {
        this.dataChangedListener = listener;
    }

    private void dataChanged() {
        if (dataChangedListener != null) {
            dataChangedListener.onDataChanged(data.size());
        }
    }

    /** Images are loaded only while the list is not flung; the rows get them when it stops. */
    /** 列表正在滑动（拖动或惯性滑动）中 */
    protected boolean isScrolling() {
        return scrollState != SCROLL_STATE_IDLE;
    }

    protected boolean shouldLoadImg(String url) {
        return !TextUtils.isEmpty(url) && scrollState != SCROLL_STATE_FLING;
    }

    /** Called for each visible row when the list comes to rest. */
    protected void handleView(View view) {
    }

    /** Called when a row leaves the screen. */
    protected void recycleView(View view) {
    }

    @Override
    public void onMovedToScrapHeap(View view) {
        recycleView(view);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int state) {
        int old = scrollState;
        scrollState = state;
        if (state == SCROLL_STATE_IDLE && old == SCROLL_STATE_FLING) {
            for (int i = 0; i < view.getChildCount(); i++) {
                handleView(view.getChildAt(i));
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
