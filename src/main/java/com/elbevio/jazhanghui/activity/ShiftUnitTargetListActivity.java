package com.elbevio.jazhanghui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbevio.jazhanghui.adapter.BaseListAdapter;
import com.elbevio.jazhanghui.beans.ShiftUnitInfo;
import com.elbevio.jazhanghui.cross.CrossHelper;
import com.elbevio.jazhanghui.dto.PageData;
import com.elbevio.jazhanghui.dto.QueryShiftUnitQueue;
import com.elbevio.jazhanghui.dto.ShiftUnit;
import com.elbevio.jazhanghui.dto.ShiftUnitValidate;
import com.elbevio.jazhanghui.dto.SiftCondition;
import com.elbevio.jazhanghui.httpTask.GetShiftUnitConditionTask;
import com.elbevio.jazhanghui.httpTask.GetShiftUnitTargetClsListTask;
import com.elbevio.jazhanghui.httpTask.QueryShiftUnitResultTask;
import com.elbevio.jazhanghui.httpTask.ShiftUnitTask;
import com.elbevio.jazhanghui.httpTask.ShiftUnitValidateTask;
import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.StringUtil;

/**
 * 转班：原班（extra "original_unit_info"）可转入的目标班级列表，按时间、时段、辅导老师筛选；
 * 选中一个班先校验，确认后提交转班，再按queryKey查询结果，成功后回到转班班级列表并刷新
 */
public class ShiftUnitTargetListActivity extends SiftClaUnitConditionListActivity<ShiftUnitInfo> {
	ShiftUnitInfo originalUnitInfo;
	ShiftUnit shiftUnit;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// read before super.onCreate, whose refresh already asks for the first page
		originalUnitInfo = (ShiftUnitInfo) getIntent().getSerializableExtra("original_unit_info");
		super.onCreate(savedInstanceState);
		setTitleText("请选择目标班级");
	}

	@Override
	protected BaseListAdapter<ShiftUnitInfo> createAdapter() {
		return new BaseListAdapter<ShiftUnitInfo>(handler, pullListView.getRefreshableView()) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				if (convertView == null) {
					convertView = inflater.inflate(R.layout.shift_unit_list_item, parent, false);
					convertView.findViewById(R.id.shift_tv_cla_recode).setVisibility(View.GONE);
					convertView.findViewById(R.id.shift_unit_num).setVisibility(View.GONE);
					convertView.findViewById(R.id.shift_unit_recode_layout).setVisibility(View.GONE);
				}
				final ShiftUnitInfo info = data.get(position);
				((TextView) convertView.findViewById(R.id.shift_tv_teacher_name)).setText(info.teacherName);
				((TextView) convertView.findViewById(R.id.shift_tv_unit_name)).setText(info.className);
				((TextView) convertView.findViewById(R.id.shift_tv_unit_address)).setText(info.getClassAddressName());
				((TextView) convertView.findViewById(R.id.shift_tv_cla_unitdate_name)).setText(info.getClassDateName());
				((TextView) convertView.findViewById(R.id.shift_tv_cla_unittime_names)).setText(info.classBeginsTime);
				TextView choose = (TextView) convertView.findViewById(R.id.shift_unit_checked);
				choose.setText("转入");
				choose.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						validateShift(info);
					}
				});
				return convertView;
			}
		};
	}

	@Override
	protected void fetchFirstPage() {
		fetchPage(1);
	}

	@Override
	protected void fetchPage(int page) {
		if (!CommonUtils.isNetWorkAvaiable(this)) {
			DialogUtils.showNetErrorToast(this);
			completeRefreshDelayed();
			return;
		}
		if (originalUnitInfo == null || StringUtil.isNullOrEmpty(originalUnitInfo.classId)) {
			completeRefreshDelayed();
			showEmptyState();
			return;
		}
		new GetShiftUnitTargetClsListTask(this, originalUnitInfo.classId, originalUnitInfo.classLevelId, String.valueOf(pageSize),
				String.valueOf(page), null, slotId, tutorTeacherId, new TaskCallback<PageData<ShiftUnitInfo>, Object>() {
			@Override
			public void onSuccess(PageData<ShiftUnitInfo> content) {
				onDataLoaded(content);
			}

			@Override
			public void onFailure(Throwable error, String content) {
				completeRefresh();
				DialogUtils.showCommonErrorCodeToast(ShiftUnitTargetListActivity.this, error);
			}
		}).executeTask();
	}

	@Override
	protected void onPreload() {
		if (originalUnitInfo == null || !CommonUtils.isNetWorkAvaiable(this)) {
			return;
		}
		siftCondition.requestStatus = SiftCondition.LoadStatus.loading;
		new GetShiftUnitConditionTask(this, originalUnitInfo.registId, "timeTypes,slotTypes,tutorTeachers", new TaskCallback<SiftCondition, Object>() {
			@Override
			public void onSuccess(SiftCondition content) {
				applyCondition(content);
			}

			@Override
			public void onFailure(Throwable error, String content) {
				siftCondition.requestStatus = SiftCondition.LoadStatus.failure;
			}
		}).executeTask();
	}

	/** 先让服务器校验能否转入，再请用户确认 */
	void validateShift(final ShiftUnitInfo target) {
		if (!CommonUtils.isNetWorkAvaiable(this)) {
			DialogUtils.showNetErrorToast(this);
			return;
		}
		showWaitting();
		new ShiftUnitValidateTask(this, originalUnitInfo.registId, originalUnitInfo.classId, target.classId, new TaskCallback<ShiftUnitValidate, Object>() {
			@Override
			public void onSuccess(ShiftUnitValidate content) {
				dismissWaitting();
				DialogUtils.dialogCancelAndSure(ShiftUnitTargetListActivity.this, new DialogUtils.SetDoubleDataListener() {
					@Override
					public void setCancelButton(Dialog dialog) {
						dialog.dismiss();
					}

					@Override
					public void setPositiveButton(Dialog dialog) {
						dialog.dismiss();
						submitShift(target);
					}

					@Override
					public String setMessage() {
						return "确认从" + originalUnitInfo.className + "转入" + target.className + "吗？";
					}

					@Override
					public String setTitle() {
						return "确认转班";
					}
				});
			}

			@Override
			public void onFailure(Throwable error, String content) {
				dismissWaitting();
				showFailure(error);
			}
		}).executeTask();
	}

	void submitShift(ShiftUnitInfo target) {
		showWaitting();
		new ShiftUnitTask(this, originalUnitInfo.registId, originalUnitInfo.classId, target.classId, new TaskCallback<ShiftUnit, Object>() {
			@Override
			public void onSuccess(ShiftUnit content) {
				shiftUnit = content;
				if (content == null || StringUtil.isNullOrEmpty(content.queryKey)) {
					dismissWaitting();
					DialogUtils.showPullRefreshToast(ShiftUnitTargetListActivity.this);
				} else {
					queryResult();
				}
			}

			@Override
			public void onFailure(Throwable error, String content) {
				dismissWaitting();
				showFailure(error);
			}
		}).executeTask();
	}

	/** 转班在服务器排队处理：按queryKey查结果，失败时隔一会儿再查，最多QUEUQ_TIMES_MAX次 */
	void queryResult() {
		shiftUnit.queriedNum++;
		new QueryShiftUnitResultTask(this, originalUnitInfo.registId, shiftUnit.queryKey, new TaskCallback<QueryShiftUnitQueue, Object>() {
			@Override
			public void onSuccess(QueryShiftUnitQueue content) {
				dismissWaitting();
				showSuccess(content == null ? null : content.leftTime);
			}

			@Override
			public void onFailure(Throwable error, String content) {
				if (shiftUnit.queriedNum < ShiftUnit.QUEUQ_TIMES_MAX) {
					pullListView.postDelayed(new Runnable() {
						@Override
						public void run() {
							queryResult();
						}
					}, CrossHelper.QUERY_TIME_INTERVAL);
				} else {
					dismissWaitting();
					showFailure(error);
				}
			}
		}).executeTask();
	}

	private void showSuccess(final String leftTime) {
		DialogUtils.dialogSingleSure(this, new DialogUtils.SetSingleSureDataListener() {
			@Override
			public void setPositiveButton(Dialog dialog) {
				dialog.dismiss();
				// 回到业务页打开的转班班级列表，它收到NEW_INTENT后刷新
				Intent intent = new Intent(ShiftUnitTargetListActivity.this, TransferClassActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent.putExtra(ShiftUnitActivity.NEW_INTENT, ShiftUnitActivity.NEW_INTENT);
				startActivity(intent);
				finish();
			}

			@Override
			public String setMessage() {
				return StringUtil.isNullOrEmpty(leftTime) ? "请您记得准时上课" : "请您记得准时上课，剩余转班次数：" + ("9999".equals(leftTime) ? "不限" : leftTime);
			}

			@Override
			public String setTitle() {
				return "转班成功";
			}
		});
	}

	private void showFailure(Throwable error) {
		DialogUtils.showCommonErrorCodeToast(this, error);
	}
}
