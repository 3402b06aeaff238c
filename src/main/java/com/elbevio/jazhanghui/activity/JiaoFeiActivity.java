/*
 * Shows the student's unpaid registered classes as a grouped section list, where the user ticks
 * classes to pay for or, in edit mode, picks classes to cancel. A pull-to-refresh calls loadData,
 * which sends a getRegistList request. Its reply arrives in onResult, which fills classGroups,
 * rebuilds selectedClasses from each child's initial selection, links live classes to their
 * offline discount class, and then refreshes the adapter and the price bar. Ticks come back
 * through onItemSelectChanged and update either toDeleteClasses or selectedClasses and the totals.
 * The pay button passes the selected class ids to PaymentManager, and a confirmed delete sends
 * cancelRegist, which reloads the list when it succeeds.
 */
package com.elbevio.jazhanghui.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.elbevio.jazhanghui.adapter.ClassGroupAdapter;
import com.elbevio.jazhanghui.payment.PaymentManager;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dto.JiaoFeiClsGroup;
import com.elbevio.jazhanghui.fragment.LessonRecommandFragment;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.FontUtil;
import com.elbevio.jazhanghui.utils.UMengStatisHelper;
import com.elbevio.xesspeiyou.adapter.SectionListAdapter;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.ClassInfos;
import com.elbevio.xesspeiyou.services.BaseDataService;
import com.elbevio.xesspeiyou.services.DeleteClassService;
import com.elbevio.xesspeiyou.services.GetRegistListService;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 待缴费班级.
 */
public class JiaoFeiActivity extends
		BaseSectionListActivity<JiaoFeiClsGroup, ClassInfos> implements
		View.OnClickListener, ClassGroupAdapter.SelectionListener,
		BaseDataService.DataServiceResponder {

	private final int editActionId = 101;
	/**
	 * True while the user is picking classes to delete; it drives the top-bar label, the bottom
	 * bars, the adapter's mode and the Back key.
	 */
	private boolean editMode;

	private View headerView;
	private EditText headerInput;

	/**
	 * Created the first time edit mode is entered; filled through ClassInfos.setSelected and sent
	 * to cancelRegist by deleteSelectedClasses.
	 */
	private List<ClassInfos> toDeleteClasses;
	/**
	 * Rebuilt on every successful non-empty load, so it stays null until the first such load;
	 * drives the totals and the pay request.
	 */
	private List<ClassInfos> selectedClasses;

	private View noDataView;

	final Context context = this;

	private RelativeLayout bottomPayLayout;
	private TextView totalLabel;
	private TextView totalMoney;
	TextView payButton;
	private TextView deleteButton;
	/**
	 * Both this and totalPrice are only added to by updatePriceSummary, so resetPriceAndCount must
	 * run before each recount.
	 */
	private int selectedCount;
	private double totalPrice; // 钱数

	/**
	 * Last successfully loaded groups; a failed load leaves the previous list in place.
	 */
	private ArrayList<JiaoFeiClsGroup> classGroups;
	private ClassGroupAdapter adapter;
	private final String currencySymbol = "￥";
	private TextView editButton;
	private PaymentManager paymentManager;

	@Override
	protected final int getLayoutId() {
		return R.layout.un_pay_alre;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addListFooter(View.inflate(context, R.layout.xubao_bottom_space, null));
		headerView = View.inflate(context, R.layout.daijiaofei_header_view,
				null);
		headerInput = (EditText) headerView
				.findViewById(R.id.jiaofei_hander_view);
		addListHeader(headerView);

		bottomPayLayout = (RelativeLayout) findViewById(R.id.jiaofei_rlBottomPay);
		// The pay bar stays hidden until a load returns at least one class.
		bottomPayLayout.setVisibility(View.GONE);
		totalLabel = (TextView) findViewById(R.id.tv_total_label);
		totalMoney = (TextView) findViewById(R.id.tv_total_money);
		payButton = (TextView) findViewById(R.id.tv_to_pay);
		payButton.setOnClickListener(this);
		deleteButton = (TextView) findViewById(R.id.tv_delete);
		deleteButton.setVisibility(View.GONE);
		FontUtil.setTvTypeface(this, totalMoney);

		setTopTitle("待缴费班级");
		showBackButton();
		this.editButton = new TextView(this);
		this.editButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F);
		this.editButton.setTextColor(Color.WHITE);
		this.editButton.setText("编辑");
		// Action id 101 is the one handled in onTopBarItemClick; the button stays hidden until
		// onResult shows it for a non-empty list.
		addTopBarRightView(this.editButton, 101);
		hideTopBarItem(101);
	}

	@Override
	protected final void initListView() {
		super.initListView();
		this.listView.setDivider(getResources().getDrawable(
				R.color.transparent));
		this.listView.setDividerHeight(0);
		this.listView.setChildDivider(getResources()
				.getDrawable(R.color.transparent));
		this.listView.setOnGroupClickListener(new GroupClickListener(this));
	}

	@Override
	public final void onTopBarItemClick(View view, int paramInt) {
		try {
			switch (paramInt) {
			case 101:
				if (this.editMode) {
					exitEditMode();
				} else {
					// Entering edit mode discards earlier delete picks and hides the pay bar in
					// favour of the delete button.
					if (toDeleteClasses == null)
						toDeleteClasses = new ArrayList<ClassInfos>();
					this.editMode = true;
					this.editButton.setText("取消");
					toDeleteClasses.clear();
					deleteButton.setVisibility(View.VISIBLE);
					deleteButton.setSelected(false);
					deleteButton.setOnClickListener(this);
					bottomPayLayout.setVisibility(View.GONE);
					setTopTitle("选择删除班级");
					// This walks classGroups, which is non-null here because the edit button is
					// only shown after a load with data.
					clearSelectedEditState();
					this.adapter
							.setEditMode(this.editMode);
				}
				this.adapter.notifyDataSetChanged();
				return;
			default:
				super.onTopBarItemClick(view, paramInt);
			}
		} catch (Throwable localThrowable) {
			CommonUtils.log(this.tag, "exception happened");
		}
	}

	/**
	 * Entering edit mode clears toDeleteClasses, so leaving it does not need to.
	 */
	private void exitEditMode() {
		this.editMode = false;
		this.editButton.setText("编辑");
		deleteButton.setVisibility(View.GONE);
		bottomPayLayout.setVisibility(View.VISIBLE);
		setTopTitle("待缴费班级");
		this.adapter.setEditMode(this.editMode);
	}

	/**
	 * Used when there is nothing to show, so it also hides the edit button and both bottom bars.
	 */
	private void resetState() {
		hideTopBarItem(101);
		setTopTitle("待缴费班级");
		bottomPayLayout.setVisibility(View.GONE);
		deleteButton.setVisibility(View.GONE);
		this.editMode = false;
		this.editButton.setText("编辑");
		this.adapter.setEditMode(this.editMode);
	}

	private void loadData() {
		if (isNetworkConnected()) {
			this.refreshView.setRefreshing();
			Map<String, Object> localHashMap = new HashMap<String, Object>();
			// All request values are strings; the same service URL is used for deletion.
			localHashMap.put("mode", "0");
			localHashMap.put("stuId", XESUserInfo.sharedUserInfo()
					.getUserId());
			localHashMap.put("isCheckRXCE", "1");
			localHashMap.put("isSatisfied", "1");
			localHashMap.put("updateMark", "1");
			localHashMap.put("returnCount", "0");
			GetRegistListService localGetRegistListService = new GetRegistListService(
					this, this,
					XesConfig.getServerUrl("classes"), "getRegistList",
					localHashMap);
			localGetRegistListService.setMode(0);
			localGetRegistListService.executeTask();
		} else {
			// When offline, RetryRunnable is posted to run after 300 ms; the empty view is shown
			// only if nothing was loaded before.
			new Handler().postDelayed(new RetryRunnable(this), 300L);
			if (this.classGroups == null || this.classGroups.size() <= 0) {
				resetState();
				showEmptyView();
			}
			DialogUtils.showNetErrorToast(this);
		}
	}

	/**
	 * Does nothing when nothing is picked or the network is down. One class is sent as mode "1"
	 * with a single claId string, and several as mode "2" with a claId array, e.g. 3 picks give a
	 * String[3]; the reply is handled under "cancelRegist" in onResult.
	 */
	public final void deleteSelectedClasses() {
		if ((this.toDeleteClasses != null)
				&& (this.toDeleteClasses.size() != 0) && isNetworkConnected()) {
			this.loadingDialog.show();
			Map<String, Object> localHashMap = new HashMap<String, Object>();
			if (this.toDeleteClasses.size() != 1) {
				localHashMap.put("mode", "2");
				int i = this.toDeleteClasses.size();
				String[] arrayOfString2 = new String[i];
				// Copies each cla_id in list order, then stores the array and stops.
				for (int j = 0;; j++) {
					if (j >= i) {
						localHashMap.put("claId", arrayOfString2);
						break;
					}
					arrayOfString2[j] = this.toDeleteClasses
							.get(j).cla_id;
				}
			} else {
				localHashMap.put("mode", "1");
				localHashMap.put(
						"claId",
						this.toDeleteClasses.get(0).cla_id);
			}
			localHashMap.put("stuId", XESUserInfo.sharedUserInfo()
					.getUserId());
			new DeleteClassService(this, this,
					XesConfig.getServerUrl("classes"), "cancelRegist",
					localHashMap).executeTask();
		}
	}

	@Override
	public void onLoading() {

	}

	@Override
	public void onResult(BaseDataService.DataServiceResult dataServiceResult) {
		if (dataServiceResult.action.equals("getRegistList")) {
			// Hidden first; it is shown again only for a non-empty list outside edit mode.
			bottomPayLayout.setVisibility(View.GONE); // 一开始要隐藏
			if (dataServiceResult.msg
					.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
				this.classGroups = ((ArrayList) dataServiceResult.result);
				// i acts as a flag meaning the reply held at least one group.
				int i = 0;
				if (this.classGroups != null && this.classGroups.size() > 0) {
					i = 1;
				}
				if (i != 0) {
					this.headerView.setVisibility(View.VISIBLE);
					headerInput
							.setText(Html.fromHtml(getResources().getString(
									R.string.jiaofei_header_txt)));
					if (this.classGroups != null) {
						// A fresh list means selections made before the reload are replaced by
						// each child's state after initSelected.
						this.selectedClasses = new ArrayList<ClassInfos>();
						ArrayList<ClassInfos> localArrayList2 = new ArrayList<ClassInfos>();
						ArrayList<ClassInfos> localArrayList3 = new ArrayList<ClassInfos>();
						Iterator<JiaoFeiClsGroup> groupIterator = this.classGroups.iterator();
						// Children are split into live classes (localArrayList3) and others
						// (localArrayList2).
						while (groupIterator.hasNext())
							for (ClassInfos info : groupIterator
									.next().getChildren()) {
								info.initSelected();
								if (info.isSelected)
									this.selectedClasses.add(info);
								if (info.isLiveCls)
									localArrayList3.add(info);
								else {
									localArrayList2.add(info);
								}
							}
						// Each live class is linked to the other class whose reg_id equals its
						// discountRegId; if several match, the last one wins, and if none match
						// the field is left unchanged.
						for (ClassInfos info1 : localArrayList3) {
							for (ClassInfos localClassInfos2 : localArrayList2) {
								if (!info1.discountRegId.equals(localClassInfos2.reg_id)) // offlineCls.regId
								{
									continue;
								}
								info1.offLineDiscountCls = localClassInfos2;
							}
						}
					}
					bottomPayLayout.setVisibility(this.editMode ? View.GONE : View.VISIBLE);
					showTopBarItem(101);
					// Totals are zeroed before being recomputed because updatePriceSummary
					// accumulates.
					resetPriceAndCount();
					updatePriceSummary();
					this.adapter.clearGroups();
					this.adapter.setGroups(this.classGroups);
					this.adapter.refreshGroups();
				} else {
					resetState();
					showEmptyView();
				}
				// The reload replaced the ClassInfos objects, so pending delete picks are dropped
				// and the delete button is dimmed.
				if (this.editMode && this.toDeleteClasses != null) {
					this.toDeleteClasses.clear();
					this.deleteButton.setSelected(false);
				}
			} else {
				// On failure, an earlier list stays on screen; the empty state appears only if
				// nothing was ever loaded.
				if ((this.classGroups == null) || (this.classGroups.size() == 0)) {
					this.headerView.setVisibility(View.GONE);
					resetState();
					showEmptyView();
				}
				showErrorMessage(dataServiceResult.msg);
			}
			this.refreshView.onRefreshComplete();
			this.adapter.notifyDataSetChanged();
		} else if (dataServiceResult.action.equals("cancelRegist")) {
			// Closes the dialog opened by deleteSelectedClasses.
			if (this.loadingDialog.isShowing())
				this.loadingDialog.dismiss();
			if (dataServiceResult.msg
					.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
				// After the broadcast, the list is reloaded; edit mode stays on, and the reload
				// clears the delete picks.
				sendBroadcast(new Intent("action_receive_registed_success"));
				loadData();
			} else if (dataServiceResult.msg
					.equals(XesConfig.ResponseStatus.STATUSCODE_STUID_NO_EXIST_S.code)) {
				Toast.makeText(this.context, "学员stu_uid为空", Toast.LENGTH_SHORT)
						.show();
			} else if (dataServiceResult.msg
					.equals(XesConfig.ResponseStatus.STATUSCODE_CLASS_NO_EXIST.code)) {
				Toast.makeText(this.context, "对应班级不存在", Toast.LENGTH_SHORT)
						.show();
			} else if (dataServiceResult.msg
					.equals(XesConfig.ResponseStatus.STATUSCODE_STUDENT_NO_SIGN_CLASS.code)) {
				Toast.makeText(this.context, "未报名此班级", Toast.LENGTH_SHORT)
						.show();
			} else if (dataServiceResult.msg
					.equals(XesConfig.ResponseStatus.STATUSCODE_CLASS_PAYING.code)) {
				Toast.makeText(this.context, "班级缴费中", Toast.LENGTH_SHORT)
						.show();
			} else if (dataServiceResult.msg
					.equals(XesConfig.ResponseStatus.STATUSCODE_CLASS_PAY_FINISH.code)) {
				Toast.makeText(this.context, "班级已缴费", Toast.LENGTH_SHORT)
						.show();
			} else if (dataServiceResult.msg
					.equals(XesConfig.ResponseStatus.STATUSCODE_NO_DATA.code)) {
				Toast.makeText(this.context, "删除失败", Toast.LENGTH_SHORT)
						.show();
			} else {
				showErrorMessage(dataServiceResult.msg);
			}
		}
	}

	/**
	 * Known status codes get a toast with their own numeric suffix, while empty or unknown codes
	 * get the generic text; it also ends the refresh spinner for both request types.
	 */
	private void showErrorMessage(String paramString) {
		if (!TextUtils.isEmpty(paramString)) {
			if ((XesConfig.ResponseStatus.STATUSCODE_LOGIN_JSON_ERROR.code)
					.equals(paramString))
				Toast.makeText(context, "系统开小差，请稍后再试（003）",
						Toast.LENGTH_SHORT).show();
			else if (XesConfig.ResponseStatus.STATUSCODE_ERROR.code
					.equals(paramString))
				Toast.makeText(context, "系统开小差，请稍后再试（021）",
						Toast.LENGTH_SHORT)
						.show();
			else if (XesConfig.ResponseStatus.STATUSCODE_CHECK_ERROR.code
					.equals(paramString))
				Toast.makeText(context, "系统开小差，请稍后再试（022）",
						Toast.LENGTH_SHORT)
						.show();
			else if (XesConfig.ResponseStatus.STATUSCODE_PARAMS_MATCH_ERROR.code
					.equals(paramString))
				Toast.makeText(context, "系统开小差，请稍后再试（023）",
						Toast.LENGTH_SHORT)
						.show();
			else if (XesConfig.ResponseStatus.STATUSCODE_PARAMS_LENGTH_ERROR.code
					.equals(paramString))
				Toast.makeText(context, "系统开小差，请稍后再试（024）",
						Toast.LENGTH_SHORT)
						.show();
			else if (XesConfig.ResponseStatus.STATUSCODE_DATA_ERROR.code
					.equals(paramString))
				CommonUtils.myToast(this, "系统开小差，请稍后再试（010）");
			else
				CommonUtils.myToast(this, "系统开小差，请稍后再试");
		} else {
			CommonUtils.myToast(this, "系统开小差，请稍后再试");
		}
		this.refreshView.onRefreshComplete();
	}

	/**
	 * Builds one map per selected class with the key classId, in selectedClasses order; e.g. two
	 * picks give [{classId:a},{classId:b}].
	 */
	private List<HashMap<String, String>> buildClassIdMaps()
	{
		List<HashMap<String, String>> classIds = new ArrayList<HashMap<String, String>>();
		for (int i = 0; i < this.selectedClasses.size(); i++) {
			ClassInfos localClassInfos = this.selectedClasses
					.get(i);
			HashMap<String, String> localHashMap = new HashMap<String, String>();
			localHashMap.put("classId", localClassInfos.cla_id);
			classIds.add(localHashMap);
		}
		return classIds;

	}

	@Override
	public void onClick(View paramView) {
		switch (paramView.getId()) {
		case R.id.tv_to_pay:
			// The statistics event is recorded on every tap, including taps with nothing selected.
			UMengStatisHelper.statisticsByKey(this, "xes_s_click_jiesuan_count");
			// This covers taps before any summary has run; after one, a zero count removes the
			// listener.
			if (this.selectedCount == 0)
				Toast.makeText(this.context, "选择符合条件的缴费班级", Toast.LENGTH_SHORT)
						.show();
			else if (CommonUtils.isNetWorkAvaiable(this)) {
				// Created once and reused, with request code 5001 and PayCallback as the callback.
				if (this.paymentManager == null) {
					this.paymentManager = new PaymentManager(this);
					this.paymentManager.setRequestCode(5001);
					this.paymentManager.setCallback(new PayCallback(this));
				}

				// The current groups are handed over again on each tap because a reload replaces
				// them.
				this.paymentManager.setClassGroups(this.classGroups);
				Map<String, Object> localHashMap = new HashMap<String, Object>();
				localHashMap.put("mode", "0");
				localHashMap.put("updateMark", "1");
				localHashMap.put("stuId", XESUserInfo.sharedUserInfo()
						.getUserId());
				localHashMap.put("classInfo", buildClassIdMaps());
				this.paymentManager.setParams(localHashMap);
				this.paymentManager.start();
			} else {
				Toast.makeText(this, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
			}
			
			break;
		case R.id.tv_delete:
			// The confirmation dialog opens only when at least one class is picked; this listener
			// is attached only on entering edit mode.
			if (this.toDeleteClasses.size() != 0)
				DialogUtils.dialogCancelSureForNoTitleNoLine(this.context,
						new DeleteConfirmListener(this));
		}

	}

	@Override
	public final void onRefresh() {
		resetListState();
		loadData();
	}

	@Override
	public final void onLoadMore() {
	}

	@Override
	public void onActivityResult(int paramInt1, int paramInt2,
			Intent paramIntent) {
		// Only result code 0 (Activity.RESULT_CANCELED) triggers a reload; the request code is not
		// checked.
		if (paramInt2 == 0)
			loadData();
	}

	/**
	 * Clears the delete tick on every child; classGroups must be non-null.
	 */
	private void clearSelectedEditState() {
		for (int i = 0; i < this.classGroups.size(); i++)
			for (int y = 0; y < this.classGroups.get(i).getChildren()
					.size(); y++)
				this.classGroups.get(i).getChildren()
						.get(y).isEditSelected = false;
	}

	// 当选择发生变化的时候
	@Override
	public final void onItemSelectChanged(boolean isGroup, boolean flag,
			ClassInfos info) {
		// A null item is ignored.
		if (info != null) {
			if (isGroup) {
				// In this branch a new pick replaces, rather than adds to, any earlier delete
				// picks.
				if (toDeleteClasses.size() != 0) {
					clearSelectedEditState();
					toDeleteClasses.clear(); // 清空要删除的班级集合;
				}
				info.setSelected(isGroup, !flag, toDeleteClasses);// 更新数据model选择状态
				// The delete button is highlighted only while something is picked.
				deleteButton.setSelected(toDeleteClasses.size() == 0 ? false
						: true);// 设置删除按钮的选择状态
			} else {
				// In this branch the pay selection is toggled and the totals are recounted from
				// scratch.
				info.setSelected(isGroup, !flag ? true : false, selectedClasses);// 更新数据model选择状态
				resetPriceAndCount();
				updatePriceSummary();
			}
			this.adapter.notifyDataSetChanged();
		}
	}

	private void resetPriceAndCount() {
		this.selectedCount = 0;
		this.totalPrice = 0.0D;
	}

	/**
	 * Sums getPayPrice parsed as a double over selectedClasses. For example, "1200.5" and "800"
	 * give a total of 2000.5 and a count of 2, shown as "总计班级(2个): " and "￥2000.50"; the pay
	 * button is enabled only when the count is above zero.
	 */
	private void updatePriceSummary() {
		for (int i = 0; i < this.selectedClasses.size(); i++) {
			ClassInfos localClassInfos = this.selectedClasses
					.get(i);

			this.totalPrice = this.totalPrice
					+ Double.valueOf(localClassInfos.getPayPrice())
							.doubleValue();
			this.selectedCount += 1;
		}

		if (this.selectedCount == 0) {
			payButton.setOnClickListener(null);
			payButton.setSelected(false);
		} else {
			payButton.setOnClickListener(this);
			payButton.setSelected(true);
		}
		totalLabel.setText("总计班级" + "(" + this.selectedCount + "个" + "): ");
		// "#0.00" always prints two decimals and at least one whole digit, so zero shows as
		// "0.00".
		DecimalFormat localDecimalFormat = new DecimalFormat("#0.00");
		totalMoney.setText(this.currencySymbol
				+ localDecimalFormat.format(this.totalPrice));
	}

	// 当无数据时,显示缺省view
	@Override
	protected final View createNoDataView() {
		// The view is built once and cached, so the recommendation fragment is added only on first
		// creation; commitAllowingStateLoss lets the commit go through even after the state has
		// been saved.
		if (this.noDataView == null) {
			this.noDataView = View.inflate(this,
					R.layout.jiaofei_activity_no_data, null);
			TextView tv1 = (TextView) this.noDataView
					.findViewById(R.id.no_data_tv1);
			final ScrollView scrollBoard = (ScrollView) this.noDataView
					.findViewById(R.id.scrollView);
			tv1.setText("您还没有待缴费班级，报名成功后才会出现在这里哦~");

			scrollBoard.getViewTreeObserver().addOnScrollChangedListener(
					new ScrollChangedListener(this, scrollBoard));
			FragmentManager manager = getFragmentManager();
			FragmentTransaction transaction = manager.beginTransaction();
			transaction.add(R.id.lesson_recommand_layout,
					new LessonRecommandFragment());
			transaction.commitAllowingStateLoss();
		}
		return this.noDataView;
	}

	@Override
	protected final SectionListAdapter<JiaoFeiClsGroup, ClassInfos> createAdapter() {
		// The adapter is kept in a field because many methods drive it, and it starts in the
		// current edit mode.
		this.adapter = new ClassGroupAdapter(this, this.listView, this.handler,
				this.loadingDialog);
		this.adapter.setEditMode(this.editMode);
		this.adapter.setSelectionListener(this);
		return this.adapter;

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent paramKeyEvent) {
		boolean tag = false;
		// In edit mode, Back only leaves edit mode and consumes the
		// event instead of closing the screen.
		if (keyCode == KeyEvent.KEYCODE_BACK && this.editMode) {
			tag = true;
			exitEditMode();
			this.adapter.notifyDataSetChanged();
		} else {
			// Other keys, and Back outside edit mode, get the default handling.
			tag = super.onKeyDown(keyCode, paramKeyEvent);
		}
		return tag;
	}
}
