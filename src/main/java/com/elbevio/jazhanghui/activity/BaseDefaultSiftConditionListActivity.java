/*
 * Base for list screens filtered through a drop-down panel. The panel is the expand area, a
 * FrameLayout holding two stacked views: a tree list for most tabs and a pinned-section list of
 * people for the two teacher tabs. switchTab brings the matching view to the front, fills it from
 * siftCondition, and slides the area in or out with short TranslateAnimations. Selections and the
 * end of a hide are passed to the abstract hooks. The back key closes an open panel, and an empty
 * list shows a fixed no-match message.
 */
package com.elbevio.jazhanghui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.elbevio.jazhanghui.R;
import com.elbevio.jazhanghui.beans.SiftConditionListData;
import com.elbevio.jazhanghui.beans.SiftConditionUserItem;
import com.elbevio.jazhanghui.dto.SiftCondition;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.view.TreeList;
import com.elbevio.xesspeiyou.view.PinnedSectionSiftView;

public abstract class BaseDefaultSiftConditionListActivity<T> extends BaseSiftConditionTabListActivity<T> implements View.OnClickListener{
	/**
	 * Static, so it is computed once when the class loads: 8dp converted to pixels.
	 */
	private static int ITEM_SPACING = DensityUtil.dip2px(8);
	protected SiftCondition siftCondition;
	protected PinnedSectionSiftView pinnedView;
	protected TreeList treeList;
	protected View treeView;

	protected View noDataView;
	/**
	 * Set true when any slide starts; showTabPanel, hideTabPanel and the tree-tab switch clear it
	 * when their slide ends.
	 */
	protected boolean animating = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate, because the override below creates siftCondition and needs
		// expandArea to exist already.
		initTitleBar();
		getListView().setDivider(getResources().getDrawable(R.color.transparent));
		getListView().setDividerHeight(0);
		((ListView)pullListView.getRefreshableView()).setDividerHeight(ITEM_SPACING);
		((ListView)pullListView.getRefreshableView()).setPadding(ITEM_SPACING, 0, ITEM_SPACING, 0);
	}

	public void initTitleBar() {
		siftCondition = new SiftCondition();
		// Unlike the base version, this builds no TitleBar. It creates a fresh filter state and
		// routes taps on the expand area to this activity's onClick.
		expandArea.setOnClickListener(this);
	}
	
	private void initViews() {
		treeList = new TreeList(this);
		treeView = treeList.getView();
		// Tree selections and person selections are forwarded unchanged to the two abstract hooks.
		treeList.setOnItemSelectListener(new TreeList.OnItemSelectListener() {

			@Override
			public void onItemSelected(SiftConditionListData data) {
				CommonUtils.log("SiftConditionTabListActivity", "");
				onListItemSelected(data);
			}
		});
		// Inflated without a parent; initExpandArea sizes it to match the expand area when adding
		// it.
		pinnedView = (PinnedSectionSiftView) LayoutInflater.from(this).inflate(R.layout.pinned_section_view, null);
		pinnedView.setOnSelectedListener(new PinnedSectionSiftView.ItemSelectListener() {
			
			@Override
			public void onItemSelected(SiftConditionUserItem user) {
				onUserItemSelected(user);
			}
		});
	}
	
	public abstract void onListItemSelected(SiftConditionListData data);
	public abstract void onUserItemSelected(SiftConditionUserItem user);
	public abstract void onPanelHidden();
	
	protected void onPreload() {}
	
	protected boolean isLoadRequired() {
		// A load is needed only before the first request or after a failed one. Loading and loaded
		// states skip it.
		return siftCondition.requestStatus == SiftCondition.LoadStatus.none || siftCondition.requestStatus == SiftCondition.LoadStatus.failure;
	}
	
	@Override
	protected void initExpandArea(FrameLayout expandArea) {
		initViews();
		expandArea.addView(treeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// Both views fill the same FrameLayout, so only the front one is seen; switchTab picks it
		// with bringChildToFront.
		expandArea.addView(pinnedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}
	
	public void updateTabData(SiftCondition.TabItem tabItem) {
		// Ignored while the panel is hidden. The next switchTab refills from siftCondition anyway.
		if (tabItem == null || expandArea.getVisibility() != View.VISIBLE) return;
		if (tabItem == SiftCondition.TabItem.teachers) {
			pinnedView.setData(siftCondition.getTeachers());
		}  else if (tabItem == SiftCondition.TabItem.tutorTeachers) {
			pinnedView.setData(siftCondition.getTutorTeachers());
		} else {
			treeList.setData(siftCondition.getTabData(tabItem));
		}
	}
	
	protected void showTabPanel() {
		// Starting at -h makes the panel slide down from just above its resting place. The height
		// is read before the view is made visible.
		int h = expandArea.getHeight();
		expandArea.setVisibility(View.VISIBLE);
		TranslateAnimation anim = new TranslateAnimation(0, 0, -h, 0);
		anim.setDuration(150);
		anim.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {}

			@Override
			public void onAnimationRepeat(Animation animation) {}

			@Override
			public void onAnimationEnd(Animation animation) {
				animating = false;
			}
		});
		expandArea.startAnimation(anim);
		animating = true;
	}
	
	protected void hideTabPanel() {
		int h = expandArea.getHeight();
		TranslateAnimation anim = new TranslateAnimation(0, 0, 0, -h);
		anim.setDuration(100);
		anim.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				animating = false;
				// Set to INVISIBLE rather than GONE, so the area keeps its measured height for the
				// -h offset of the next slide.
				expandArea.setVisibility(View.INVISIBLE);
				// Runs only after a full hide. Switching between tabs slides the panel out without
				// calling it.
				onPanelHidden();
			}
		});
		expandArea.startAnimation(anim);
		animating = true;
	}
	
	protected void slideUpWithListener(Animation.AnimationListener listener) {
		int h = expandArea.getHeight();
		TranslateAnimation anim = new TranslateAnimation(0, 0, 0, -h);
		anim.setDuration(100);
		// The caller's listener decides what happens after the slide up; this method does not
		// clear animating itself.
		anim.setAnimationListener(listener);
		expandArea.startAnimation(anim);
		animating = true;
	}
	
	/**
	 * Handles three cases. Panel closed: record the tab, fill it and slide it in. Panel open on
	 * another tab: record the tab, slide up, then refill and slide back in. Panel open on the same
	 * tab: slide it out. For example, tapping teachers twice opens and then closes the panel;
	 * tapping another tab while teachers is open swaps to the tree list.
	 */
	protected synchronized void switchTab(final SiftCondition.TabItem tabItem) {
		// Both teacher tabs use the pinned list, and every other tab uses the tree list.
		if (tabItem == SiftCondition.TabItem.teachers|| tabItem == SiftCondition.TabItem.tutorTeachers) {
			expandArea.bringChildToFront(pinnedView);
			if (expandArea.getVisibility() != View.VISIBLE) {
				siftCondition.curTabItem = tabItem;
				if (tabItem == SiftCondition.TabItem.teachers) {
					pinnedView.setData(siftCondition.getTeachers());
				} else if (tabItem == SiftCondition.TabItem.tutorTeachers) {
					pinnedView.setData(siftCondition.getTutorTeachers());
				}
				showTabPanel();
			} else {
				if (siftCondition.curTabItem != tabItem) {
					siftCondition.curTabItem = tabItem;
					slideUpWithListener(new Animation.AnimationListener() {

						@Override
						public void onAnimationStart(Animation animation) {

						}

						@Override
						public void onAnimationRepeat(Animation animation) {

						}

						@Override
						public void onAnimationEnd(Animation animation) {
							// Hidden between the two slides, so the swap of data happens off
							// screen. showTabPanel then makes the area visible again.
							expandArea.setVisibility(View.INVISIBLE);
							if (tabItem == SiftCondition.TabItem.teachers) {
								pinnedView.setData(siftCondition.getTeachers());
							} else if (tabItem == SiftCondition.TabItem.tutorTeachers) {
								pinnedView.setData(siftCondition.getTutorTeachers());
							}
							showTabPanel();
						}
					});
				} else {
					hideTabPanel();
				}
			}
		} else {
			expandArea.bringChildToFront(treeView);
			if (expandArea.getVisibility() != View.VISIBLE) {
				siftCondition.curTabItem = tabItem;
				treeList.setData(siftCondition.getTabData(tabItem));
				showTabPanel();
			} else {
				if (siftCondition.curTabItem != tabItem) {
					siftCondition.curTabItem = tabItem;
					slideUpWithListener(new Animation.AnimationListener() {

						@Override
						public void onAnimationStart(Animation animation) {}

						@Override
						public void onAnimationRepeat(Animation animation) {}

						@Override
						public void onAnimationEnd(Animation animation) {
							animating = false;
							expandArea.setVisibility(View.INVISIBLE);
							treeList.setData(siftCondition.getTabData(tabItem));
							showTabPanel();
						}
					});
				} else {
					hideTabPanel();
				}
			}
		}
	}
	
	/**
	 * Tells whether a filter value really changed. Traces: ("", "") gives false; ("", any value
	 * containing 不限) gives false; ("", "x") gives true; ("a", "a") gives false; ("a", "") gives
	 * true; ("a", "b") gives true.
	 */
	protected boolean isConditionChanged(String oldValue, String newValue) {
		boolean changed = true;
		if (StringUtil.isNullOrEmpty(oldValue)) {
			if (StringUtil.isNullOrEmpty(newValue) || newValue.contains("不限")) {
				changed = false;
			}
		} else {
			if (StringUtil.isNullOrEmpty(newValue) || !oldValue.equals(newValue)) {
				changed = true;
			} else {
				changed = false;
			}
		}
		return changed;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// While the panel is visible, back only closes it. The next back press, after it is
		// INVISIBLE, goes to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK && expandArea.getVisibility() == View.VISIBLE) {
			hideTabPanel();
			handled = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}
	
    @Override
    protected View createEmptyView() {
        // Inflated once and reused. The first line shows the no-matching-class text and the second
        // line is hidden.
        if (noDataView == null) {
            noDataView = inflater.inflate(R.layout.all_activity_no_data, null);

            TextView no_data_tv1 = (TextView) noDataView.findViewById(R.id.no_data_tv1);
            TextView no_data_tv2 = (TextView) noDataView.findViewById(R.id.no_data_tv2);

            no_data_tv1.setText("没有找到符合条件的班级");
            no_data_tv2.setVisibility(View.GONE);
        }
        return noDataView;
    }
    
    protected void refreshList() {
		// Resets the pull mode and shows the refreshing indicator before loading page one again.
		pullListView.resetCurrentMode();
		pullListView.setRefreshing();
		fetchFirstPage();
    }
}
