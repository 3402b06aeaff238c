package com.elbevio.xesspeiyou.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import com.elbevio.jazhanghui.adapter.ExpandableGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 分组列表的适配器：一组一个标题行，组里的项是子行。子类画出组行和子行；setGroups/refreshGroups
 * 换数据后展开全部分组
 */
public abstract class SectionListAdapter<G extends ExpandableGroup<C>, C> extends BaseExpandableListAdapter {

	protected final Context context;
	protected final ExpandableListView listView;
	protected final Handler handler;
	protected final LayoutInflater inflater;
	protected List<G> groups = new ArrayList<G>();
	private int scrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;

	public SectionListAdapter(Context context, ExpandableListView listView, Handler handler) {
		this.context = context;
		this.listView = listView;
		this.handler = handler;
		this.inflater = LayoutInflater.from(context);
		if (listView != null) {
			listView.setOnScrollListener(new AbsListView.OnScrollListener() {
				@Override
				public void onScrollStateChanged(AbsListView view, int state) {
					int old = scrollState;
					scrollState = state;
					if (state == SCROLL_STATE_IDLE && old == SCROLL_STATE_FLING) {
						notifyDataSetChanged();
					}
				}

				@Override
				public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				}
			});
			listView.setRecyclerListener(new AbsListView.RecyclerListener() {
				@Override
				public void onMovedToScrapHeap(View view) {
					recycleView(view);
				}
			});
		}
	}

	/** 滑动中（惯性）不加载图片，停下后刷新让可见行补上 */
	public boolean shouldLoadImg(String url) {
		return url != null && url.length() > 0 && scrollState != AbsListView.OnScrollListener.SCROLL_STATE_FLING;
	}

	/** 行离开屏幕时调用，子类释放行里的资源 */
	public void recycleView(View convertView) {
	}

	/** 收起全部分组 */
	public void collapseall() {
		if (listView != null) {
			for (int i = 0; i < getGroupCount(); i++) {
				listView.collapseGroup(i);
			}
		}
	}

	public void setGroups(List<G> groups) {
		this.groups = groups == null ? new ArrayList<G>() : groups;
	}

	public List<G> getGroups() {
		return groups;
	}

	public void clearGroups() {
		groups = new ArrayList<G>();
	}

	public void clearData() {
		clearGroups();
	}

	/** 刷新并展开全部分组 */
	public void refreshGroups() {
		notifyDataSetChanged();
		if (listView != null) {
			for (int i = 0; i < getGroupCount(); i++) {
				listView.expandGroup(i);
			}
		}
	}

	@Override
	public int getGroupCount() {
		return groups == null ? 0 : groups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		G group = getGroup(groupPosition);
		return group == null || group.getChildren() == null ? 0 : group.getChildren().size();
	}

	@Override
	public G getGroup(int groupPosition) {
		return groups != null && groupPosition >= 0 && groupPosition < groups.size() ? groups.get(groupPosition) : null;
	}

	@Override
	public C getChild(int groupPosition, int childPosition) {
		G group = getGroup(groupPosition);
		if (group == null || group.getChildren() == null || childPosition < 0
				|| childPosition >= group.getChildren().size()) {
			return null;
		}
		return group.getChildren().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
