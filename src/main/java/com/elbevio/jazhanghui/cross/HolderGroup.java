/*
 * Binds one group row of a cross-class list from a CrossGroupInfoItem and runs its countdown. The
 * item is shared with the adapter: this holder changes its remaindTime and flags, and calls
 * notifyDataSetChanged when a threshold is crossed. Call setItem before fill or any click, because
 * fillSameTermCls, updateTimeView and the click paths read that field rather than fill's argument.
 * Call configHolder before ticks, since the threshold refreshes use the adapter. Tapping the
 * same-term label fetches the origin class and opens SameTermClsActivity.
 */
package com.elbevio.jazhanghui.cross;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.SameTermClsActivity;
import com.elbevio.jazhanghui.adapter.CrossClassesAdapter;
import com.elbevio.jazhanghui.dto.CrossClassInfoItem;
import com.elbevio.jazhanghui.dto.CrossGroupInfoItem;
import com.elbevio.jazhanghui.httpTask.GetOriginClassTask;
import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.StringUtil;

public class HolderGroup implements View.OnClickListener {
	private final View viewGroup;
	private final TextView tvGroupName;
	private final TextView tvStartDate;
	private final TextView tvSameTermCls;
	private final TextView tvTransformClassHint;
	private CrossGroupInfoItem item;
	private final Context context;
	private CrossClassesAdapter adapter;
	
	public HolderGroup(Context context,View view) {
		this.viewGroup = view;
		tvGroupName = (TextView) view.findViewById(R.id.tv_cross_group_name);
		this.tvStartDate = (TextView) view.findViewById(R.id.tv_cross_start_date);
		this.tvSameTermCls = (TextView) view.findViewById(R.id.tv_same_term_class);
		this.tvTransformClassHint = (TextView) view.findViewById(R.id.tv_transform_class_hint);
		tvSameTermCls.setVisibility(View.INVISIBLE);
		this.context = context;
	}
	
	@Override
	public void onClick(View v) {
		// A row tap opens the search only once the countdown is negative and no children matched;
		// otherwise it falls through to the id check.
		if(v.equals(viewGroup)){
			if(item.getMatchedChildrenCount() == 0&&item.remaindTime < 0){
				toSearchClass();
				return;
			}
		}
		switch (v.getId()) {
		case R.id.tv_same_term_class:
			requestOriginClass();
			break;
		}
	}

	/**
	 * Keeps the adapter for the waiting indicator and threshold refreshes; groupPosition is not
	 * stored.
	 */
	public void configHolder(CrossClassesAdapter adapter,int groupPosition){
		this.adapter=adapter;
	}
	
	public void setItem(CrossGroupInfoItem item){
		this.item=item;
	}
	
	//配置组元素
	public void fill(CrossGroupInfoItem item1) {
		if(item1 != null){
			String groupTitle = item1.getGroupTitle();
			this.tvGroupName.setText(groupTitle);
			
			String startDate = item1.getCrossStartTimeStr();
			this.tvStartDate.setText(startDate);
			
			fillSameTermCls();
			updateTimeView(false);
		}
	}
	
	private void fillSameTermCls(){
		// With no registerId there is no origin class to fetch, so both the label and the hint are
		// hidden.
		if(StringUtil.isNullOrEmpty(item.registerId)){
			this.tvSameTermCls.setVisibility(View.INVISIBLE);
			this.tvTransformClassHint.setVisibility(View.GONE);
		}else{
			this.tvSameTermCls.setVisibility(View.VISIBLE);
			this.tvSameTermCls.setOnClickListener(this);
			
			// The transfer hint shows only when at least one child is matched.
			if(item.getMatchedChildrenCount() > 0){
				this.tvTransformClassHint.setVisibility(View.VISIBLE);
			}else{
				this.tvTransformClassHint.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * With isSecond true, each call is one tick of 1000 ms. For example, 181000 becomes 180000,
	 * which is at most 180*1000, so the alarm flag is set. Later, -1000 is below zero, so the
	 * cross is marked started and the list refreshes. The flags make each transition happen once.
	 */
	public void updateTimeView(boolean isSecond) {
		if(item == null) return ;
		if(isSecond){
			item.remaindTime -= 1000;
			// The offset refresh fires once remaindTime falls below minus CROSS_START_OFFSET,
			// which is after the start itself.
			if(!item.isOffsetPassed && item.remaindTime < -CrossHelper.CROSS_START_OFFSET){
				item.isOffsetPassed = true;
				adapter.notifyDataSetChanged();
			}
		}
		if(!item.isCrossStarted){
			if(!item.isAlarmPassed && item.remaindTime <= (180*1000)){
				crossPrepareStartUpdate();
				
			}
			if(item.remaindTime < 0){
				crossStartUpdate();
				adapter.notifyDataSetChanged();
			}
		}
	}
	
	private void crossPrepareStartUpdate() {
		item.isAlarmPassed = true;
	}
	
	private void crossStartUpdate() {
		item.isCrossStarted = true;
	}

	private void toSearchClass() {
		CrossHelper.openSearchResult(context, item);
	}
	
	private void showWaitting(){
		if(adapter != null){
			adapter.showWaitting();
		}
	}
	
	private void dismissWaitting(){
		if(adapter != null){
			adapter.dismissWaitting();
		}
	}

	private void toViewOriginClass() {
		//查看原班
		Intent intent=new Intent(context, SameTermClsActivity.class);
		intent.putExtra("TURN_CLASS_NAME", item.crossClassInfo.className);
		// The class date is sent as start and end dates joined by a hyphen.
		intent.putExtra("TURN_CLASS_DATA", item.crossClassInfo.startDate+"-"+item.crossClassInfo.endDate);
		intent.putExtra("TURN_CLASS_TIME", item.crossClassInfo.classTime);
		intent.putExtra("TURN_CLASS_AREA", item.crossClassInfo.classroomName);
		intent.putExtra("TEACHER_NAME", item.crossClassInfo.teacherName);
		intent.putExtra("TEACHER_ICON", item.crossClassInfo.getAvatarUrl());
		context.startActivity(intent);
	}

	private void requestOriginClass(){
		if(!CommonUtils.isNetWorkAvaiable(context)){
			Toast.makeText(context, "网络链接失败,请稍后再试", Toast.LENGTH_LONG).show();
			return;
		}
		// Status is set before the task exists, so the item shows a request in flight.
		item.reqSameTermClsStatus = CrossGroupInfoItem.ReqSameTerClsStatus.requesting;
		GetOriginClassTask task=new GetOriginClassTask(context, item.registerId, new TaskCallback<CrossClassInfoItem, Object>() {
			
			@Override
			public void onSuccess(CrossClassInfoItem content) {
				// A null result skips navigation, but the status is still marked successful.
				if(content != null){
					item.crossClassInfo=content;
					toViewOriginClass();
				}
				dismissWaitting();
				item.reqSameTermClsStatus = CrossGroupInfoItem.ReqSameTerClsStatus.successful;
			}
			
			@Override
			public void onFailure(Throwable error, String failure) {
				dismissWaitting();
				item.reqSameTermClsStatus = CrossGroupInfoItem.ReqSameTerClsStatus.failture;
				DialogUtils.showToast(context, "原班不存在");
			}
		});
		
		// The waiting indicator is shown before execution, and both callbacks dismiss it.
		showWaitting();
		task.executeTask();
	}
	
}
