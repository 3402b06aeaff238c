/*
 * Drives an ExpandableListView of course groups and their class rows, drawing each child either as
 * a class row (HolderChild) or as a selection row (HolderSelect), chosen by the item's
 * childViewType. Callers set the root view, the current group position and the term id;
 * crossStartedExSingle and crossStartedExMore read curGroupPosition to decide which groups to
 * expand. Group holders are cached by position in groupArray so updateTimeView can refresh their
 * time text later. Swapping a child with the row above runs paired 500 ms translate animations,
 * then notifies onFinishedChangePositionListener after the same delay.
 */
package com.elbevio.jazhanghui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ExpandableListView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.cross.CrossHelper;
import com.elbevio.jazhanghui.cross.HolderChild;
import com.elbevio.jazhanghui.cross.HolderGroup;
import com.elbevio.jazhanghui.cross.HolderSelect;
import com.elbevio.jazhanghui.dto.CrossClassInfoItem;
import com.elbevio.jazhanghui.dto.CrossGroupInfoItem;
import com.elbevio.xesspeiyou.adapter.SectionListAdapter;
import com.elbevio.xesspeiyou.utils.CommonUtils;

/**
 * 交叉主页适配器
 * 
 */
public class CrossClassesAdapter extends SectionListAdapter<CrossGroupInfoItem, CrossClassInfoItem> { 
	
	private final Context context;
	private final ExpandableListView eListView;
	/**
	 * Created once in the constructor; showWaitting and dismissWaitting check isShowing first, so
	 * repeated calls neither stack dialogs nor dismiss one that is not shown.
	 */
	private final Dialog progressDialog;
	
	/**
	 * Index of the group the user is on; it stays 0 until setCurGroupPosition is called, and both
	 * cross methods treat it as the group to skip.
	 */
	private int curGroupPosition;
	
	private HolderSelect curHolderSelect;
	
	/**
	 * Handed to every HolderSelect in getChildView, so it should be set before the list first
	 * draws a selection row.
	 */
	private View rootView; 
	
	/**
	 * Sent with the delete-all broadcast in notifyDataSetChanged when no groups remain.
	 */
	private String termId;
	
	/**
	 * Keyed by group position and created lazily by getGroupView; each key holds the holder built
	 * most recently for that position.
	 */
	private SparseArray<HolderGroup> groupArray;
	
	
	public CrossClassesAdapter(Context context, ExpandableListView eListView) {
		super(context, eListView, null);
		this.context = context;
		this.eListView = eListView;
		
		progressDialog = CommonUtils.myProgressDialog(context);
	}

	public void setRootView(View rootView) {
		this.rootView = rootView;
	}

	public void setCurHolderSelect(HolderSelect holderSelect) {
		this.curHolderSelect = holderSelect;
	}

	public void setCurGroupPosition(int curGroupPosition) {
		this.curGroupPosition = curGroupPosition;
	}

	public void setCurTermId(String termId) {
		this.termId = termId;
	}

	@Override
	public CrossGroupInfoItem getGroup(int groupPosition) {
		// A null list or a position at or past the end yields null instead of an exception.
		return groups != null && groups.size() > groupPosition ? groups.get(groupPosition) : null;
	}

	@Override
	public int getGroupCount() {
		return groups == null ? 0 : groups.size();
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

		CrossClassInfoItem item = getChild(groupPosition, childPosition);
		// A childViewType of 0 means a class row; any other value gets a selection row.
		if(item.childViewType == 0) {
			HolderChild holderChild;
			// A recycled view is reused only if its tag holds the matching holder type, because
			// the list may hand back a view built for the other row kind.
			if(convertView != null && convertView.getTag() instanceof HolderChild) {
				holderChild = (HolderChild) convertView.getTag();
			} else {
				convertView = inflater.inflate(R.layout.cross_class, null);
				holderChild = new HolderChild(context, convertView);
				convertView.setTag(holderChild);
			}
			// Positions are set before configHolder and fill, so the holder knows where it sits
			// when it binds.
			holderChild.setChildPosition(childPosition);
			holderChild.setGroupPosition(groupPosition);
			holderChild.configHolder(this, getGroup(groupPosition), item);
			holderChild.fill();
		} else {
			HolderSelect holderSelect;
			if(convertView != null && convertView.getTag() instanceof HolderSelect) {
				holderSelect = (HolderSelect) convertView.getTag();
			} else {
				convertView = inflater.inflate(R.layout.cross_selected, null);
				holderSelect = new HolderSelect(context, convertView);
				convertView.setTag(holderSelect);
			}

			holderSelect.configHolder(this, getGroup(groupPosition), rootView);
			holderSelect.fill();
		}
		
		return convertView;
	}
	
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		// convertView is ignored and a new view and holder are built on every call, so the holder
		// stored for this position is always the one currently on screen.
		View view = inflater.inflate(R.layout.cross_group, null);
		HolderGroup holderGroup = new HolderGroup(context, view);
		CrossGroupInfoItem item = getGroup(groupPosition);
		holderGroup.configHolder(this, groupPosition);
		holderGroup.setItem(item);
		holderGroup.fill(item);
		
		if(groupArray == null) {
			groupArray = new SparseArray<HolderGroup>();
		}
		groupArray.put(groupPosition, holderGroup);
		
		return view;
	}

	@Override
	public void notifyDataSetChanged() {
		// Sorting happens before the base class notifies observers, so rows are rebuilt in the
		// sorted order.
		CrossHelper.crossSort2(groups);//排序
		// When the list is empty or null, listeners of action_receive_delete_all_pre receive the
		// current termId, which should therefore be set beforehand.
		if(groups == null || groups.size() == 0) {
			//删除所有课前预习
			Intent intent = new Intent("action_receive_delete_all_pre");
			intent.putExtra("termId", termId);
			context.sendBroadcast(intent);
		}
		super.notifyDataSetChanged();
	}
	
	/*
	 * 刷新时间的View
	 */
	public void updateTimeView() {
		if(groupArray == null || groupArray.size() <= 0) {
			return ;
		}
		
		// SparseArray.get takes a key, so this loop checks positions 0 through size()-1 and skips
		// any that have no holder.
		for(int i = 0; i < groupArray.size(); i++) {
			HolderGroup holderGroup = groupArray.get(i);
			if(holderGroup == null) {
				continue;
			}
			
			holderGroup.updateTimeView(true);
		}
	}
	
	/**
	 * 显示加载等待
	 */
	public void showWaitting() {
		if(!progressDialog.isShowing()) {
			progressDialog.show();
		}
	}
	
	public void dismissWaitting() {
		if(progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}
	
	/**
	 * 交叉相应--单开
	 */
	public void crossStartedExSingle(int groupPosition) {
		// The clicked group is already the current one, so its expanded state is left as it is.
		if(curGroupPosition == groupPosition) {
			// 当前所在的课程--早展开状态未变--不处理
			return ;
		}
		
		// curGroupPosition must be a valid index here, or get throws.
		CrossGroupInfoItem itemCur = groups.get(curGroupPosition);
		CrossGroupInfoItem itemTo = groups.get(groupPosition);
		long startTimeCur = CrossHelper.parseDateTime(itemCur.startDate);
		long startTimeTo = CrossHelper.parseDateTime(itemTo.startDate);
		// Groups whose start dates parse to the same time form one time slot, and
		// crossStartedExMore expands them together, so single-open mode leaves them alone.
		if(startTimeCur == startTimeTo) {
			// 当前所在的课程开课日期一样-处于同一时间段-早展开一起操作-在单开中不处理
			return ;
		}
		
		// 竖屏中改动多条课程-可能会引起数据排序改变-最好先收拢
		collapseall();
		
		/*
		 * 展开当前点击的课程--单开
		 */
		eListView.expandGroup(groupPosition);
	}
	
	/**
	 * 交叉相应-单开--以及单开配置多次调用--开课冲突一次多节课
	 */
	public void crossStartedExMore(int groupPosition) {
		// Expands every group whose start time equals the clicked group's, except
		// curGroupPosition. Example: if groups 0, 2 and 3 share a start time and curGroupPosition
		// is 2, groups 0 and 3 are expanded.
		CrossGroupInfoItem itemTo = groups.get(groupPosition);
		long startTimeTo = CrossHelper.parseDateTime(itemTo.startDate);
		for(int i = 0; i < groups.size(); i ++) {
			long startTime = CrossHelper.parseDateTime(groups.get(i).startDate);
			if(startTime == startTimeTo) {
				if(i != curGroupPosition) {
					//当前点击的课程不会处理
					eListView.expandGroup(i);
				}
			}
		}
	}
	
	/**
	 * 获取ExpandableListView
	 */
	public ExpandableListView getExpandableListView() {
		return eListView;
	}
	
	/**
	 * 根据所在组的groupPosition和childPosition和当前ExpandableListView的数目，获取总的Pos
	 * @param groupPosition
	 * @param childPosition
	 */
	public int getTotalPos(int groupPosition, int childPosition) {
		// Flat row = header views + one row for each earlier group + all children of earlier
		// groups + childPosition + 1 for this group's own row. Example: 1 header, group 2, child
		// 1, and earlier groups holding 3 and 2 children gives 2+1+1+1 = 5, plus 5 = 10. Every
		// child of earlier groups is counted, so the result matches the list only when those
		// groups are expanded.
		int headerViewCount = eListView.getHeaderViewsCount();
		int pos = groupPosition + childPosition + 1 + headerViewCount;
		for(int i = 0; i < groupPosition; i++) {
			pos += getChildrenCount(i);
 		}
		return pos;
	}
	
	/**
	 * 改变childItem的位置
	 */
	public void changeChildItem(View curChildView, int groupPosition, int childPosition) {
		// A first child has no sibling above it, so nothing animates and the listener is not
		// called.
		if(childPosition > 0) {
			int totalPos = getTotalPos(groupPosition, childPosition);
			// The flat position minus the first visible position gives the on-screen child index;
			// getChildAt returns null when the row above is off-screen.
			View upView = eListView.getChildAt(totalPos-1 - eListView.getFirstVisiblePosition());
			if(upView != null) { 
				// The current row slides up by its own height while the row above slides down by
				// its own height, so the two appear to swap places.
				upTrans(curChildView);
				downTrans(upView);
			} else {
				// 处于第一个位置
				downTransNull(curChildView);
				upTransNull(curChildView);
			}
			
			// The 500 ms delay matches the animation duration. new Handler() binds to the calling
			// thread's Looper, so this must run on a thread that has one, such as the UI thread.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					if(onFinishedChangePositionListener != null) {
						onFinishedChangePositionListener.onFinishedChangePosition();
					}
				}
			}, 500L);
		}
	}

	/**
	 * When the animation ends, the view's animation is replaced by a zero-offset translation, so
	 * the view is no longer drawn at the offset kept by setFillAfter.
	 */
	public void setAnimationListener(Animation ta, final View view) {
		ta.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				view.setAnimation(new TranslateAnimation(0.0f, 0.0f, 0.0f, 0.0f));
			}
		});
	}
	
	private void downTrans(View curChildView) {
		// Y goes from 0 to 1.0 of the view's own height, moving it down one row over 500 ms.
		TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
		ta.setDuration(500L);
		ta.setRepeatCount(0); //不重复
		ta.setFillAfter(true); //不重置
		setAnimationListener(ta, curChildView);
		curChildView.startAnimation(ta);
	}

	private void upTrans(View curChildView) {
		// Y goes from 0 to -1.0 of the view's own height, moving it up one row.
		TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
		ta.setDuration(500L);
		ta.setRepeatCount(0); //不重复
		ta.setFillAfter(true); //结束不重置
		setAnimationListener(ta, curChildView);
		curChildView.startAnimation(ta);
	}
	
	private void upTransNull(View curChildView) {
		TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
		ta.setDuration(500L);
		ta.setRepeatCount(0); //不重复
		ta.setFillAfter(true);
		setAnimationListener(ta, curChildView);
		curChildView.startAnimation(ta);
	}
	
	private void downTransNull(View curChildView) {
		// Starts one row above (-1.0 of its height) and slides down into place.
		TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		ta.setDuration(500L);
		ta.setRepeatCount(0); //不重复
		ta.setFillAfter(true); //不重置
		setAnimationListener(ta, curChildView);
		curChildView.startAnimation(ta);
	}

	public void setOnFinishedChangePositionListener(
			OnFinishedChangePositionListener listener) {
		onFinishedChangePositionListener = listener;
	}
	
	@Override
	public void recycleView(View convertView) {
		// Only class rows release resources; group views are rebuilt on every getGroupView call.
		if(convertView != null) {
			Object tag = convertView.getTag();
			if(tag != null && tag instanceof HolderChild) {
				HolderChild holderChild = (HolderChild) tag;
				holderChild.recycleView();
			}
			//HolderGroup不用回收
		}
	}
	
	
	/**------------------------------动画相关begin---------------------------*/
	
	public OnFinishedChangePositionListener onFinishedChangePositionListener;
	

	/**
	 * 动画完成后回调
	 * 
	 */
	public interface OnFinishedChangePositionListener {
		/**
		 * 交换完毕
		 */
		void onFinishedChangePosition();
	}

	

}
