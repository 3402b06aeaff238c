/*
 * Shows the signed-in user's classes in a pull-to-refresh list, then fetches the remaining seat
 * numbers for all of them in one request keyed by a comma-joined list of registration ids, and
 * merges those numbers into the same list objects. A pull, the first load in initView, or an
 * intent carrying the NEW_INTENT extra starts the list request, and an empty or failed answer
 * swaps in a lazily built empty view. Item clicks come back through the adapter listener and first
 * recheck that one class's number; only when it still matches the cached value does the screen
 * open the target class list or load the class's records. unitList is shared by all these
 * callbacks and is changed in place before the adapter is notified, while ending the refresh and
 * the offline toast go through the handler.
 */
package com.elbevio.jazhanghui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.elbevio.jazhanghui.R;
import com.elbevio.jazhanghui.adapter.ShiftUnitListAdapter;
import com.elbevio.jazhanghui.beans.ShiftUnitInfo;
import com.elbevio.jazhanghui.beans.ShiftUnitRecordInfo;
import com.elbevio.jazhanghui.beans.ShiftUnitSurplusNumInfo;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.httpTask.GetShiftUnitInfoListTask;
import com.elbevio.jazhanghui.httpTask.GetShiftUnitRecodeInfoTask;
import com.elbevio.jazhanghui.httpTask.GetShiftUnitSurplusNumTask;
import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.httpTask.XesHttpException;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 *@ClassName ShiftUnitActivity.java
 *@description 选择班级页面
 */
public class ShiftUnitActivity extends BaseActivity implements ShiftUnitListAdapter.ShiftUnitOnTvClickListener {
	
	/**
	 * Student type sent with the records request.
	 */
	public static final String STUDENT_TYPE="0";
	/**
	 * Used both as the extra's key and as the value it must hold for onNewIntent to start a
	 * refresh.
	 */
	public static final String NEW_INTENT="intent";
	public final int SPACE_COMMON=DensityUtil.dip2px(50);
	/**
	 * Static, so these keep the values from the latest records click; both are written in
	 * setTvOnClickListener before the recheck request starts.
	 */
	public static int lastVisiblePosition;
	public static int screenHeight;
	
	private TextView noClassText;

	/**
	 * Handler message code for the offline toast.
	 */
	private static final int NET_ERROR=101;	
	
	/**
	 * Handler message code that ends the pull-to-refresh animation.
	 */
	private final int RefreshComplete=333;
	
	private PullToRefreshListView pullRefreshListView;
	private List<ShiftUnitInfo> unitList;
	
	private ShiftUnitListAdapter listAdapter;
	
	/**
	 * Static handle on the inner list view, set in initView and cleared in onDestroy.
	 */
	public static ListView lv;

	/**
	 * Built once by getEmptyView and reused on every later empty or failed load.
	 */
	private View emptyView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shift_unit);
		initView();
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		if(intent!=null){
			String string=intent.getStringExtra(NEW_INTENT);
			// setRefreshing fires the refresh listener, which calls getShiftUnitList.
			if(string!=null && string.equals(NEW_INTENT)){
				if(pullRefreshListView!=null){
					pullRefreshListView.setRefreshing();
				}
			}
		}
		super.onNewIntent(intent);
	}
	
	@Override
	protected void onDestroy() {
		// Cleared only if the static still points at this instance's view, so a newer instance's
		// reference is kept.
		if(pullRefreshListView!=null && lv==pullRefreshListView.getRefreshableView()){
			lv=null;
		}
		super.onDestroy();
	}
	
	@Override
	public void showWaitting() {
		super.showWaitting();
	}
	
	@Override
	public void dismissWaitting() {
		super.dismissWaitting();
	}

	@SuppressWarnings("deprecation")
	private void initView(){
		enableBackButton();
		setTitle("请选择班级");
		pullRefreshListView = (PullToRefreshListView) findViewById(R.id.lv_shift_unit);
		pullRefreshListView.getLoadingLayoutProxy().setRefreshingDrawable((AnimationDrawable)getResources().getDrawable(R.drawable.animation_home_loading));
		pullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>(){
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				
				getShiftUnitList();
				
			}
			
		});
		lv=pullRefreshListView.getRefreshableView();
		// Starts the first load through the refresh listener, so onCreate needs no separate fetch
		// call.
		pullRefreshListView.setRefreshing();
	}
	
	@SuppressLint("HandlerLeak")
	private final Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			
			case RefreshComplete:
				pullRefreshListView.onRefreshComplete();
				break;
				
			case NET_ERROR:
				DialogUtils.showToast(ShiftUnitActivity.this, "网络连接失败，请稍后再试");
				break;

			default:
				break;
			}
		}
	};
	
	protected void listRefreshComplate() {
		Message msg = Message.obtain();
		msg.what =RefreshComplete;
		handler.sendMessage(msg);
	}
	
	protected void getShiftUnitList() {
		// When offline, isNetWorkAvaiable has already posted the toast; this stops the spinner and
		// clears the list.
		if(!isNetWorkAvaiable()){
			listRefreshComplate();
			setEmptyView();
			return;
		}
		
		GetShiftUnitInfoListTask getShiftUnitInfoListTask=new GetShiftUnitInfoListTask(ShiftUnitActivity.this,XESUserInfo.sharedUserInfo().userId,new TaskCallback<ArrayList<ShiftUnitInfo>, Object>() {

			@Override
			public void onSuccess(ArrayList<ShiftUnitInfo> content) {
				
				// A non-empty list is shown at once without numbers, and the spinner stays up
				// until the number request ends, since only its callbacks end the refresh.
				if(content!=null && content.size()>0){

					resultClassinfoSuccess(content);
					getShiftUnitSurplusNum(content,null,false,null);
					
				}else{
					listRefreshComplate();
					setEmptyView();
				}
				
			}

			@Override
			public void onFailure(Throwable error, String failture) {
				
				listRefreshComplate();
				setEmptyView();
				// A code from XesHttpException is added to the toast in parentheses; other errors,
				// or an empty code, give the plain message.
				String errorCode="";
				if(error instanceof XesHttpException){
					XesHttpException httpException=(XesHttpException)error;
					errorCode=httpException.getCode();
				}
				if(!StringUtil.isNullOrEmpty(errorCode)){
					DialogUtils.showToast(ShiftUnitActivity.this, "系统开小差,请您下拉刷新再试("+errorCode+")");
				}else{
					DialogUtils.showToast(ShiftUnitActivity.this, "系统开小差,请您下拉刷新再试");
				}
			}
			
		});
		getShiftUnitInfoListTask.executeTask();
	}
	
	protected void setEmptyView() {
		
		// Items are cleared so stale classes do not remain in the adapter behind the empty view.
		if(listAdapter!=null){
			listAdapter.clearItems();
			listAdapter.notifyDataSetChanged();
		}
		View noDataView = getEmptyView();
		if(noDataView!=null){
			pullRefreshListView.setEmptyView(noDataView);
		}
	}

	/**
	 * 获取空视图
	 */
	private View getEmptyView() {
		
		if (emptyView == null) {
			emptyView = inflater.inflate(R.layout.all_activity_no_data, null);
			TextView tvHint=(TextView) emptyView.findViewById(R.id.no_data_tv1);
			TextView tvAbout=(TextView) emptyView.findViewById(R.id.no_data_tv2);
			tvHint.setText("您还没有可转的班级喔!");
			tvAbout.setVisibility(View.GONE);
		}
		return emptyView;
	}
	
	/**
	 * With isCheck false, list must be non-null and every item's id is sent; with isCheck true,
	 * only unitInfo's id is sent, the waiting dialog is shown, and view's id picks the next step.
	 */
	protected void getShiftUnitSurplusNum(final ArrayList<ShiftUnitInfo> list,final ShiftUnitInfo unitInfo,final boolean isCheck,final View view) {
		if(!isNetWorkAvaiable()){
			listRefreshComplate();
			return;
		}
		String registIds="";
		if(isCheck){
			registIds=unitInfo.registId;
			showWaitting();
		}else{
			// Joins ids with commas and no trailing comma, e.g. ids a, b, c give "a,b,c".
			for(ShiftUnitInfo unitLInfo:list){
				if(list.indexOf(unitLInfo)!=list.size()-1){
					registIds+=unitLInfo.registId+",";
				}else{
					registIds+=unitLInfo.registId;
				}
			}
		}
		
		GetShiftUnitSurplusNumTask getShiftUnitSurplusNumTask=new GetShiftUnitSurplusNumTask(ShiftUnitActivity.this,registIds,new TaskCallback<ArrayList<ShiftUnitSurplusNumInfo>, Object>() {

			@Override
			public void onSuccess(ArrayList<ShiftUnitSurplusNumInfo> content) {
				
				if(content!=null && content.size()>0){
					
					if(isCheck){
					
						String oldNum=unitInfo.surplusNum;
						// In check mode only the first returned entry is compared.
						String newNum=content.get(0).surplusNum;
						if(unitInfo != null && !StringUtil.isNullOrEmpty(oldNum) && !StringUtil.isNullOrEmpty(newNum)){
							// Equal numbers mean the class is unchanged; on the records view the
							// waiting dialog stays up until the records request ends.
							if(oldNum.equals(newNum)){
								if(view!=null){
									switch (view.getId()) {
									case R.id.shift_unit_checked:
										dismissWaitting();
										Intent intent=new Intent(ShiftUnitActivity.this, ShiftUnitTargetListActivity.class);
										// The target list receives the clicked class under the key
										// "original_unit_info".
										intent.putExtra("original_unit_info", unitInfo);
										startActivity(intent);
										break;
									case R.id.shift_tv_cla_recode:
										getShiftUnitRecodeInfoTask(content);
										break;
									}
								}
							}else{
								// A changed number closes the waiting dialog and shows a
								// single-button dialog instead of moving on.
								showDialogByNumDiff("班级发生变化，请下拉刷新再试");
							}
						}else{
							dismissWaitting();
							DialogUtils.showToast(ShiftUnitActivity.this, "系统开小差,请您下拉刷新再试");
						}
					
					}else{
						// List mode: end the refresh, then copy the numbers into matching items.
						listRefreshComplate();
						resultUnitSurplusNumSuccessNotify(content);
					}
				}else{
					if(isCheck){
						dismissWaitting();
						DialogUtils.showToast(ShiftUnitActivity.this, "系统开小差,请您下拉刷新再试");
					}else{
						listRefreshComplate();
						// An empty number response in list mode zeroes every item's counts and
						// shows a toast.
						setNullAllSurplusNum();
					}
				}
				
			}

			@Override
			public void onFailure(Throwable error, String failture) {
				
				listRefreshComplate();
				if(isCheck){
					dismissWaitting();
					String errorCode="";
					if(error instanceof XesHttpException){
						XesHttpException httpException=(XesHttpException)error;
						errorCode=httpException.getCode();
					}
					if(!StringUtil.isNullOrEmpty(errorCode)){
						DialogUtils.showToast(ShiftUnitActivity.this, "系统开小差,请您下拉刷新再试("+errorCode+")");
					}else{
						DialogUtils.showToast(ShiftUnitActivity.this, "系统开小差,请您下拉刷新再试");
					}
				}else{
					// A failed number request in list mode resets counts the same way as an empty
					// one.
					setNullAllSurplusNum();
				}
				
			}
			
		});
		getShiftUnitSurplusNumTask.executeTask();
	}
	
	protected void showDialogByNumDiff(String message) {
		dismissWaitting();
		DialogUtils.dialogSingleSureForNoTitle(this, message);
	}

	protected void getShiftUnitRecodeInfoTask(ArrayList<ShiftUnitSurplusNumInfo> content) {
		
		if(!isNetWorkAvaiable()){
			dismissWaitting();
			return;
		}
		// The id comes from the number response, not from the clicked item.
		ShiftUnitSurplusNumInfo numInfo=content.get(0);
		final String regId=numInfo.registId;
		GetShiftUnitRecodeInfoTask  recodeInfoTask=new GetShiftUnitRecodeInfoTask(ShiftUnitActivity.this,regId,STUDENT_TYPE,new TaskCallback<ArrayList<ShiftUnitRecordInfo>, Object>() {

			@Override
			public void onSuccess(ArrayList<ShiftUnitRecordInfo> content) {
				
				dismissWaitting();
				if(content!=null && content.size()>0){
					resultShiftClassRecodeSuccess(content,regId);
				}else{
					DialogUtils.showToast(ShiftUnitActivity.this, "系统开小差,请稍后再试");
				}
			}

			@Override
			public void onFailure(Throwable error, String failture) {
				
				dismissWaitting();
				String errorCode="";
				if(error instanceof XesHttpException){
					XesHttpException httpException=(XesHttpException)error;
					errorCode=httpException.getCode();
				}
				if(!StringUtil.isNullOrEmpty(errorCode)){
					DialogUtils.showToast(ShiftUnitActivity.this, "系统开小差,请您下拉刷新再试("+errorCode+")");
				}else{
					DialogUtils.showToast(ShiftUnitActivity.this, "系统开小差,请您下拉刷新再试");
				}
			}
			
		});
		recodeInfoTask.executeTask();
	}

	protected void resultShiftClassRecodeSuccess(ArrayList<ShiftUnitRecordInfo> content,String regid) {
		
		// All items are re-enabled for record clicks, and the one whose id matches gets the
		// records and is disabled, so a repeat click on it sends no new request.
		for(ShiftUnitInfo info:unitList){
			info.isRecondClickEnbale=true;
			if(regid.equals(info.registId)){
				info.recordeList=content;
				info.isRecondClickEnbale=false;
			}
		}
		
		dataUpdateListAdapterNotify(unitList);
	}
	
	private void setNullAllSurplusNum() {
		
		for(ShiftUnitInfo unitInfo:unitList){
			// Both counts become "0" rather than keeping values from an earlier load.
			unitInfo.surplusNum="0";
			unitInfo.totalNum="0";
		}
		dataUpdateListAdapterNotify(unitList);
		DialogUtils.showToast(this, "系统开小差,请您下拉刷新再试");
	}

	protected void resultUnitSurplusNumSuccessNotify(ArrayList<ShiftUnitSurplusNumInfo> content) {
		
		// Matches every response entry against every item by registId; items with no match keep
		// their earlier numbers, and each numInfo.registId must be non-null.
		for(ShiftUnitSurplusNumInfo numInfo:content){
			for(ShiftUnitInfo unitInfo:unitList){
				if(numInfo.registId.equals(unitInfo.registId)){
					unitInfo.surplusNum=numInfo.surplusNum;
					//名额
					unitInfo.totalNum=numInfo.totalNum;
				}
			}
		}
		dataUpdateListAdapterNotify(unitList);
	}

	protected void resultClassinfoSuccess(ArrayList<ShiftUnitInfo> content) {
		// unitList is replaced by the new response, and the later click and merge methods work on
		// it.
		unitList=content;
		
		if(listAdapter==null){
			
			// The click listener is wired and the adapter attached only the first time; later
			// loads just swap its data.
			listAdapter=new ShiftUnitListAdapter(ShiftUnitActivity.this, unitList);
			listAdapter.setShiftClassListener(this);
			pullRefreshListView.setAdapter(listAdapter);
		}else{
			dataUpdateListAdapterNotify(content);
		}
	}
	
	private void dataUpdateListAdapterNotify(List<ShiftUnitInfo> list){
		// A null list is ignored and the adapter is left as it is.
		if(list!=null){
			if(listAdapter==null){
				listAdapter=new ShiftUnitListAdapter(ShiftUnitActivity.this, list);
			}else{
				listAdapter.setNewDataList(list);
			}
			listAdapter.notifyDataSetChanged();
		}
			
	}

	private boolean isNetWorkAvaiable() {
		// Besides returning false, posts the offline toast so it shows on the UI thread.
		if(!CommonUtils.isNetWorkAvaiable(this)){
			Message msg = Message.obtain();
			msg.what =NET_ERROR;
			handler.sendMessage(msg);
			return false;
		}else{
			return true;
		}
	}

	/**
	 * 点击接口的回调
	 */
	@Override
	public void setTvOnClickListener(final ShiftUnitInfo showInfo,View view) {
		
		switch (view.getId()) {
		case R.id.shift_unit_checked:
			
			if(showInfo!=null){
				handlerBtnChecked(showInfo, view);
			}
			
			break;
		case R.id.shift_tv_cla_recode:
			
			int[] location=new int[2];
			view.getLocationOnScreen(location);
			// Stores the screen height and the clicked view's height in the statics before the
			// records request starts.
			screenHeight=DensityUtil.getHeight();
			lastVisiblePosition=DensityUtil.getViewHeight(view);
			
			if(showInfo!=null){
				handlerRcdChecked(showInfo, view);
			}
			
			break;
		}
		
	}

	/**
	 * Marks the clicked item as the one showing its records and, if allowed, rechecks its surplus number.
	 */
	private void handlerRcdChecked(final ShiftUnitInfo showInfo,final View view) {
		// Items with no surplus number yet are ignored; otherwise only the clicked item gets
		// showRecode set.
		if(!StringUtil.isNullOrEmpty(showInfo.surplusNum)){
			
			for(ShiftUnitInfo info:unitList){
				info.showRecode=false;
				if(info.equals(showInfo)){
					info.showRecode=true;
				}
			}
			
			// False for the item whose records are already loaded, so clicking it again only moves
			// showRecode.
			if(showInfo.isRecondClickEnbale){
				getShiftUnitSurplusNum(null,showInfo,true,view);
			}
		}
	}

	/**
	 * Rechecks the surplus number before moving on to the target class list.
	 */
	private void handlerBtnChecked(final ShiftUnitInfo showInfo,final View view) {
		// Each click on the checked button sends a fresh recheck before the target list can open.
		getShiftUnitSurplusNum(null,showInfo,true,view);
	}
	
}
