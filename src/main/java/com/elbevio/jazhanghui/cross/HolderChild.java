/*
 * Binds one child row of the cross-class list to a CrossClassInfoItem and handles the row's two
 * taps: deleting the pre-selected class and moving it up one place. Callers set the item and
 * adapter with configHolder and the positions with the two setters before fill or any tap, since
 * both read childItem, groupItem, adapter and position. Deleting asks for confirmation, runs a
 * network task, removes the item from its group, refreshes the adapter and broadcasts a change.
 * Moving up swaps sort numbers with the previous sibling and hands the row to the adapter; when
 * the adapter reports the move is done, the listener refreshes the list and uploads the group's
 * new order.
 */
package com.elbevio.jazhanghui.cross;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.adapter.CrossClassesAdapter;
import com.elbevio.jazhanghui.bitmap.ImageWorkFactory;
import com.elbevio.jazhanghui.dto.CrossClassInfoItem;
import com.elbevio.jazhanghui.dto.CrossGroupInfoItem;
import com.elbevio.jazhanghui.httpTask.DelCrossPreClsTask;
import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.httpTask.UpdatePreClassSequenceTask;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.views.TouchTextView;

public class HolderChild implements View.OnClickListener {
	
	private final View rootView;
	private final ImageView ivDel;
	private final ImageView ivAvatar;
	private final ImageView ivStatus;
	private final ImageView ivDivider;
	private final TouchTextView tvIndex;
	private final TextView tvName;
	private final TextView tvAddr;
	private final TextView tvRemainCount;
	private final TextView tvSelectedCount;
	private final TextView tvPrice;
	private final TextView tvClassName;
	private final TextView tvStartStopDate;
	private final TextView tvClassTime;
	
	private CrossClassesAdapter adapter;
	private CrossGroupInfoItem groupItem;
	private CrossClassInfoItem childItem;
	/**
	 * Zero-based index within the group; it sets the shown number (position + 1), picks the
	 * sibling to swap with, and is the index removed on delete.
	 */
	private int position = 0;
	/**
	 * Only passed on to adapter.changeChildItem.
	 */
	private int groupPosition;
	private final Context context;
	
	/**
	 * Price is always hidden, and the index starts hidden until updateStatus decides; the press
	 * listener mirrors touches on the index onto the whole row's selected state.
	 */
	public HolderChild(Context context, View rootView) {
		
		this.rootView = rootView;
		this.ivDel = (ImageView) rootView.findViewById(R.id.iv_cross_delete);
		this.ivAvatar = (ImageView) rootView.findViewById(R.id.iv_avatar);
		this.ivStatus = (ImageView) rootView.findViewById(R.id.iv_class_status);
		this.ivDivider = (ImageView) rootView.findViewById(R.id.iv_cross_divider);
		this.tvIndex = (TouchTextView) rootView.findViewById(R.id.tv_class_index);
		this.tvName = (TextView) rootView.findViewById(R.id.tv_name);
		this.tvAddr = (TextView) rootView.findViewById(R.id.tv_address);
		this.tvRemainCount = (TextView) rootView.findViewById(R.id.tv_remain_count);
		this.tvSelectedCount = (TextView) rootView.findViewById(R.id.tv_selected_count);
		this.tvPrice = (TextView) rootView.findViewById(R.id.tv_price);
		this.tvClassName = (TextView) rootView.findViewById(R.id.tv_class_name);
		this.tvStartStopDate = (TextView) rootView.findViewById(R.id.tv_class_start_stop_date);
		this.tvClassTime = (TextView) rootView.findViewById(R.id.tv_class_time);
		
		this.tvPrice.setVisibility(View.GONE);
		
		this.ivDel.setOnClickListener(this);
		
		this.tvIndex.setOnClickListener(this);
		this.tvIndex.setOnStatePressListener(new TouchTextView.OnStatePressListener() {
			
			@Override
			public void onTouchUp() {
				HolderChild.this.rootView.setSelected(false);
			}
			
			@Override
			public void onTouchDown() {
				HolderChild.this.rootView.setSelected(true);
				
			}
		});
		this.tvIndex.setVisibility(View.GONE);
		this.context = context;
	}
	
	/**
	 * Registers this holder's move-finished listener on the adapter at every bind; with a null
	 * adapter no listener is set.
	 */
	public void configHolder(CrossClassesAdapter adpater,CrossGroupInfoItem groupItem, CrossClassInfoItem item) {
		this.groupItem = groupItem;
		this.childItem = item;
		this.adapter = adpater;
		if (null != this.adapter) {
			this.adapter.setOnFinishedChangePositionListener(onFinishedChangePositionListener);
		}
	}
    
	public void fill() {
		String url = childItem.getAvatarUrl();
		// The default avatar is shown when there is no URL or the adapter declines to load it.
		if (StringUtil.isNullOrEmpty(url) || !adapter.shouldLoadImg(url)) {
			ImageWorkFactory.getCircleFetcher().setImageResource(ivAvatar, R.drawable.user_image_default);
		}else {
			ImageWorkFactory.getCircleFetcher().loadImage(url, ivAvatar, R.drawable.user_image_default);
		}
		tvName.setText(childItem.teacherName);
		tvClassName.setText(childItem.className);
		tvRemainCount.setText(childItem.getQuotation());
		tvSelectedCount.setText("预选" + childItem.getPreNumber() + "人");
		tvAddr.setText(childItem.getAddr());
		tvStartStopDate.setText(childItem.getDateRange());
		tvClassTime.setText(childItem.classTime);
		
		updateStatus();

		// The first row cannot move up, so it gets no arrow: position 0 shows "1" on a transparent
		// background, while position 2 shows "3" over the arrow drawable.
		final int sortIndex = position + 1;
		if (sortIndex > 1) {
			tvIndex.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.sel_bg_arrow));
		} else {
			tvIndex.setBackgroundColor(Color.TRANSPARENT);
		}
		tvIndex.setText(sortIndex + "");
		
		// Only the last matched child gets the shadow divider, e.g. with 4 matched children, the
		// row at position 3.
		if (position == groupItem.getMatchedChildrenCount() - 1) {
			ivDivider.setBackgroundResource(R.drawable.bg_shape_yinying);
		} else {
			ivDivider.setBackgroundResource(R.drawable.line_divider_all);
		}
	}
	

	/**
	 * Both views are hidden first so a rebound row keeps no icon from its previous item.
	 * signStatus 0 shows the index until the group's one-key handling finishes, then shows the
	 * fail icon only if the group has a registered class; 1 shows success, 2 shows fail, and any
	 * other value leaves both hidden.
	 */
	private void updateStatus() {
		this.ivStatus.setVisibility(View.GONE);
		this.tvIndex.setVisibility(View.GONE);
		switch (childItem.signStatus) {
		case 0:
			if (!groupItem.isFinishedOnekeyHandle()) {
				this.tvIndex.setVisibility(View.VISIBLE);
			}else {
				if (groupItem.hasRegisteredCls()) {
					ivStatus.setVisibility(View.VISIBLE);
					ivStatus.setImageResource(R.drawable.status_class_fail);
				}
			}
			break;
		case 1:
			ivStatus.setVisibility(View.VISIBLE);
			ivStatus.setImageResource(R.drawable.succeed);
			break;
		case 2:
			ivStatus.setVisibility(View.VISIBLE);
			ivStatus.setImageResource(R.drawable.status_class_fail);
			break;
		default:
			break;
		}
	}
	
	
	public void setChildPosition(int position) {
		this.position = position;
	}
	
	public void setGroupPosition(int position) {
		this.groupPosition = position;
	}

	public void  dismissWaitting() {
		if (null != adapter) {
			this.adapter.dismissWaitting();
		}
	}
	
	public void showWaitting() {
		if (null != adapter) {
			this.adapter.showWaitting();
		}
	}
	
	/**
	 * Drops the avatar bitmap so a recycled row does not keep showing it.
	 */
	public void recycleView() {
		this.ivAvatar.setImageBitmap(null);
	}

	/**
	 * Refreshes the list first so the new order shows even offline; the order is uploaded only
	 * when the network is up, and both callbacks are empty, so a failed upload leaves the local
	 * order unchanged without notice.
	 */
	private final CrossClassesAdapter.OnFinishedChangePositionListener onFinishedChangePositionListener = new CrossClassesAdapter.OnFinishedChangePositionListener() {
		
		@Override
		public void onFinishedChangePosition() {
			adapter.notifyDataSetChanged();
			if (CommonUtils.isNetWorkAvaiable(context)) {
				String sortArr = groupItem.getSortString();
				UpdatePreClassSequenceTask task = new UpdatePreClassSequenceTask(context, sortArr, new TaskCallback<Object, Object>() {

					@Override
					public void onSuccess(Object content) {

					}

					@Override
					public void onFailure(Throwable error, String failture) {

					}
				});
				task.executeTask();
			}
		}
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Confirms before deleting; offline, only a toast is shown and nothing is removed.
		case R.id.iv_cross_delete:
			DialogUtils.dialogCancelSureForNoTitle(context, new DialogUtils.SetDoubleDataForNoTitleListener() {

				@Override
				public void setPositiveButton(Dialog dialog) {

					dialog.dismiss();

					if (!CommonUtils.isNetWorkAvaiable(context)) {
						Toast.makeText(context, "网络链接失败,请稍后再试", Toast.LENGTH_LONG).show();
					} else {
						showWaitting();
						// The item is removed at the index held in position when the reply
						// arrives, then the broadcast lets other listeners react to the changed
						// selection.
						DelCrossPreClsTask task = new DelCrossPreClsTask(context, childItem.id, new TaskCallback<Object, Object>() {

							@Override
							public void onSuccess(Object content) {
								dismissWaitting();
								groupItem.delItem(position);
								if (adapter != null) {
									adapter.notifyDataSetChanged();
								}
								context.sendBroadcast(new Intent("action_receive_selected_cls_change"));
							}

							@Override
							public void onFailure(Throwable error, String failture) {
								dismissWaitting();
							}
						});
						task.executeTask();
					}

				}

				@Override
				public String setMessage() {

					return "删除预选班级";
				}

				@Override
				public void setCancelButton(Dialog dialog) {
					dialog.dismiss();

				}
			});
			break;
		case R.id.tv_class_index:
			// E.g. position 2 gives sortNum 3: this item becomes "2" and the child at index 1
			// becomes "3", then the adapter moves the row; at position 0 nothing happens.
			final int sortNum = this.position + 1;
			if (sortNum > 1) {
				this.childItem.sortNum = (sortNum-1) + "";
				this.groupItem.getChildren().get(sortNum-2).sortNum = sortNum + "";
				
				adapter.changeChildItem(rootView, groupPosition, position);
			}
			break;
		default:
			break;
		}
		
	}
	

}
