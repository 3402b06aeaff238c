/*
 * Shows the signed-in student's followed classes and lets them unfollow classes, switch class
 * reminders, and open a class's detail or purchase page. Lists come from MyConcernPresenter using
 * the token and the stored student_id, and return through the contract callbacks concernList,
 * cancelInfo and onNoticeStateChanged. Each of these callbacks either updates MyConcernListAdapter
 * in place or reloads the whole list. The toolbar edit button's text is the only record of whether
 * edit (multi-select) mode is on, and both the button's click handler and onKeyDown read it. A
 * scene is pushed in onCreate and popped in onDestroy, so the two must stay paired.
 */
package com.garrora.xes.business.ucenter.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.app.resource.dialog.CommonPictureDialog;
import com.garrora.xes.app.resource.utils.RecyclerTrackHelper;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.adapter.MyConcernListAdapter;
import com.garrora.xes.business.ucenter.dialog.BuyClassTypeDialog;
import com.garrora.xes.business.ucenter.dialog.UnCancelableDialog;
import com.garrora.xes.business.ucenter.model.ClassStateResponse;
import com.garrora.xes.business.ucenter.model.ConcernClassBean;
import com.garrora.xes.business.ucenter.model.CreateOrderResult;
import com.garrora.xes.business.ucenter.presenter.MyConcernContract;
import com.garrora.xes.business.ucenter.presenter.MyConcernPresenter;
import com.garrora.xes.business.ucenter.utils.AppPermissionUtil;
import com.garrora.xes.business.ucenter.utils.ImmediatePayHelper;
import com.garrora.xes.business.ucenter.utils.ValueMap;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.util.SceneStackManager;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter is built in initInject, and the base activity calls getLayout and
 * initEventAndData, so the views are bound in initEventAndData rather than in onCreate.
 */
public class MyConcernClassActivity extends BaseMvpActivity<MyConcernPresenter> implements MyConcernContract.View {

    XRecyclerView mRvCourseList;
    LinearLayout mLlCancelConcern;
    TextView mTvCancelConcern;
    ImageView mIvCheckAll;
    TextView mTvCheckedAll;

    private MyConcernListAdapter myConcernListAdapter;
    private TextView mTvEdite;
    /**
     * Holds the last non-empty list from the server, and the same list object is handed to the
     * adapter. An empty response leaves the old value in place, and the value stays null until the
     * first non-empty load.
     */
    private List<ConcernClassBean> concernClassBeen;
    /**
     * Keeps the most recent dialog created by getUnCancelableDialog so that
     * dismissUnCancelableDialog can close that same instance.
     */
    private CommonDialog unCancelableDialog = null;
    private BuyClassTypeDialog mBuyClassTypeDialog;
    // 立即购买回调
    private ImmediatePayHelper.DefaultImmediatePayCallBack immediatePayCallback = new ImmediatePayHelper.DefaultImmediatePayCallBack() {
        // Gives the request subscription to the presenter, which is expected to manage it with the
        // activity's other requests.
        @Override
        public void onNetRequest(Disposable disposable) {
            mPresenter.onRequestNet(disposable);
        }

        @Override
        public void showLoadingDialog() {
            MyConcernClassActivity.this.showLoadingDialog();
        }

        @Override
        public void hideLoadingDialog() {
            MyConcernClassActivity.this.hideLoadingDialog();
        }

        // Each call creates a new dialog and replaces the stored one, so a dismiss call only
        // reaches the dialog from the latest call.
        @Override
        public CommonDialog getUnCancelableDialog() {
            unCancelableDialog = new UnCancelableDialog(mContext);
            return unCancelableDialog;
        }

        @Override
        public void dismissUnCancelableDialog() {
            if (unCancelableDialog != null && unCancelableDialog.isShowing()) {
                unCancelableDialog.dismiss();
            }
        }

        // Opens the payment success page in the zero-pay success mode and passes the order's ids
        // together with the class id.
        @Override
        public void toPaySuccessActivity(CreateOrderResult orderResult, String class_id) {
            // 跳转 0元购成功
            ARouter.getInstance()
                    .build("/purchase/PaySuccessActivity")
                    .withString("fromWhereType", ValueMap.PayFromWhere.ZERO_PAY_SUCCEED)
                    .withString("registId", orderResult.registId)
                    .withString("orderId", orderResult.getOrderId())
                    .withString("orderNo", orderResult.getOrderNo())
                    .withString("classId", class_id)
                    .navigation();
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasToolBar(true);
        // Needs a matching SceneStackManager.pop in onDestroy; without it the scene stack would
        // keep this entry after the screen closes.
        SceneStackManager.push("010");

    }

    @Override
    protected MyConcernPresenter initInject() {
        return new MyConcernPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.xes_my_concern_class_layout;
    }

    @Override
    protected void initEventAndData() {
        // Shows the loading state until concernList or an error state replaces it.
        stateLoading();
        mRvCourseList = (XRecyclerView) findViewById(R.id.xes_my_concern_class_list);
        mLlCancelConcern = (LinearLayout) findViewById(R.id.xes_ll_cancel_concern);
        mTvCancelConcern = (TextView) findViewById(R.id.xes_cancel_concern);
        mIvCheckAll = (ImageView) findViewById(R.id.xes_checked_all);
        mTvCheckedAll = (TextView) findViewById(R.id.xes_checked_all_text);
        setTitle(getString(R.string.user_center_class_fav));
        mIvCheckAll.setOnClickListener(mCheckedAllListener);
        mRvCourseList.setLoadingListener(mLoadDataListener);
        // The list is loaded as a whole, so paging is turned off and only pull-to-refresh reloads
        // the list.
        mRvCourseList.setLoadingMoreEnabled(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvCourseList.setLayoutManager(mLayoutManager);
        myConcernListAdapter = new MyConcernListAdapter(this);
        mRvCourseList.setAdapter(myConcernListAdapter);
        // The adapter gets the select-all icon and the cancel button so that it can update them
        // itself as rows are checked.
        myConcernListAdapter.setmIvCheckAll(mIvCheckAll);
        myConcernListAdapter.setCancelConcern(mTvCancelConcern);
        myConcernListAdapter.setConcernOpeCallback(mConcernCancel);
        myConcernListAdapter.setiCourseInfo(index -> {
        });

        //内容曝光
        RecyclerTrackHelper.addRecyclerShowListener(mRvCourseList, showPositions -> {
            for (Integer position : showPositions) {
                if (position < 0) {
                    return;
                }
                if (ListUtils.isEmpty(concernClassBeen)) {
                    return;
                }
                if (position >= concernClassBeen.size()) {
                    return;
                }
                ConcernClassBean concernClassBean = concernClassBeen.get(position);
                if (concernClassBean == null) {
                    return;
                }
                if (TextUtils.isEmpty(concernClassBeen.get(position).getCla_id())) {
                    return;
                }

                Map<String, String> params = new HashMap<>();
                params.put("concrete_id", concernClassBeen.get(position).getCla_id());
                params.put("content_type", "课程");
                params.put("location_id", position + "");
                params.put("method", "");
                params.put("page", "MyConcernClassActivity");
                TrackAgent.getInstance().track("view", "14-026-006", params);
            }
        });
        TrackAgent.getInstance().track("view", "129-1573", null);
    }

    /**
     * The menu's action view is where mTvEdite comes from, so it is null until the menu is built.
     * That is why the list callbacks check it before use.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_save);
        mTvEdite = (TextView) menuItem.getActionView().findViewById(R.id.tv_top_bar_right_text);
        mTvEdite.setText(getString(R.string.edit));
        mTvEdite.setTextColor(getResources().getColor(R.color.COLOR_000000));
        // Switches between browse and edit mode by comparing the button's current text. Edit shows
        // the cancel bar, turns off swipe-to-cancel and turns on checkboxes, and the reverse
        // happens on the completed text. Every item is unchecked in both directions, so no earlier
        // selection carries over. Nothing happens before the first list has loaded.
        mTvEdite.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (concernClassBeen != null) {
                if (getString(R.string.edit).equals(mTvEdite.getText().toString())) {
                    mLlCancelConcern.setVisibility(View.VISIBLE);
                    myConcernListAdapter.setCanSwipeCancel(false);
                    myConcernListAdapter.setmChecked(true);
                    mTvEdite.setText(getString(R.string.hk_completed));
                    TrackAgent.getInstance().track("14-026-001");
                } else if (getString(R.string.hk_completed).equals(mTvEdite.getText().toString())) {
                    mLlCancelConcern.setVisibility(View.GONE);
                    myConcernListAdapter.setCanSwipeCancel(true);
                    myConcernListAdapter.setmChecked(false);
                    mTvEdite.setText(getString(R.string.edit));
                }
                for (int i = 0; i < concernClassBeen.size(); i++) {
                    concernClassBeen.get(i).setChecked(false);
                }
                myConcernListAdapter.notifyDataSetChanged();
            }
        });
        return true;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void doRetry() {
        super.doRetry();
        showLoadingDialog();
        mPresenter.getConcernList(TokenUtil.getToken(), PreferenceUtil.getStr("student_id"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 关注列表
     *
     * @param baseResponse
     */
    @Override
    public void concernList(BaseResponse<List<ConcernClassBean>> baseResponse) {
        hideLoadingDialog();
        stateMain();
        mRvCourseList.refreshComplete();
        if (baseResponse != null) {
            // Converts the status code to a string before comparing, so a numeric code 0 and a
            // string "0" both count as success.
            if ("0".equals(baseResponse.getStatusCode() + "")) {
                if (baseResponse.getData() != null && baseResponse.getData().size() > 0) {
                    // Joins every class id with a trailing comma and then cuts the last character.
                    // Example: ids 11 and 22 give "11,22," and then "11,22". The list is known to
                    // be non-empty here, so the cut is never taken from an empty string.
                    String cla_ids = "";
                    for (int i = 0; i < baseResponse.getData().size(); i++) {
                        cla_ids += baseResponse.getData().get(i).getCla_id() + ",";
                    }
                    Map<String, String> data = new HashMap<>();
                    data.put("cla_id", cla_ids.substring(0, cla_ids.length() - 1));
                    TrackAgent.getInstance().track("14-026-004", data);
                    if (mTvEdite != null) {
                        mTvEdite.setVisibility(View.VISIBLE);
                    }
                    // The adapter receives the same list object, so later changes to checked flags
                    // here are seen by the adapter after notifyDataSetChanged.
                    concernClassBeen = baseResponse.getData();
                    myConcernListAdapter.setClassInfoEntities(concernClassBeen);
                    myConcernListAdapter.notifyDataSetChanged();
                } else {
                    // An empty or null data list counts as no follows, which is a separate case
                    // from a failed request.
                    onConcernListNull();
                }
            } else {
                if (mTvEdite != null) {
                    mTvEdite.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(baseResponse.getMsg())) {
                    ToastUtil.show(this, baseResponse.getMsg());
                } else {
                    ToastUtil.show(this, getResources().getString(R.string.network_service_error));
                }
                stateError(getResources().getString(R.string.network_service_error), R.mipmap.xesapp_common_error_no_network, getString(R.string.retry_again));
            }
        } else {
            // A null response is treated as a connection failure, while a non-zero status is
            // treated as a service error.
            stateError(getResources().getString(R.string.network_connect_error), R.mipmap.xesapp_common_error_no_network, getString(R.string.retry_again));
        }
    }

    /**
     * Hides the edit button and shows an empty state whose button leads to the subjects page.
     */
    private void onConcernListNull() {
        if (mTvEdite != null) {
            mTvEdite.setVisibility(View.GONE);
        }
        stateError(getString(R.string.no_concern_class), R.mipmap.base_empty_course_icon, getString(R.string.go_to_class),
                (v) -> {
                    MethodAgent.onViewClicked(v);
                    TrackAgent.getInstance().track("14-026-005");
                    ARouter.getInstance().build("/course/SubjectsActivity").navigation();
                });
    }

    /**
     * 取消关注
     *
     * @param cancelInfo
     */
    @Override
    public void cancelInfo(BaseResponse cancelInfo) {
        // This single-argument form always reloads the full list afterwards, because it passes
        // isCancelCheck as true.
        cancelInfo(cancelInfo, true, null, 0);
    }

    /**
     * 取消关注
     *
     * @param cancelInfo
     * @param isCancelCheck  是否为批量取消
     * @param position
     */
    @Override
    public void cancelInfo(BaseResponse cancelInfo, boolean isCancelCheck, String cla_id, int position) {
        hideLoadingDialog();
        if (cancelInfo != null) {
            if ("0".equals(cancelInfo.getStatusCode() + "")) {
                ToastUtil.showCustomToastGravity(this, getString(R.string.hk_cancel_guanzhui_succ), 0,
                        Gravity.CENTER, 0, 0);
                // A batch result reloads from the server. A single cancel tries to remove the row
                // locally and falls back to a reload when the adapter returns false, which happens
                // when it cannot match cla_id and position.
                if (isCancelCheck) {
                    mPresenter.getConcernList(TokenUtil.getToken(), PreferenceUtil.getStr("student_id"));
                } else {
                    boolean b = myConcernListAdapter.removeConcernItem(cla_id, position);
                    if (!b) {
                        mPresenter.getConcernList(TokenUtil.getToken(), PreferenceUtil.getStr("student_id"));
                    }
                }


            } else {
                if (!TextUtils.isEmpty(cancelInfo.getMsg())) {
                    ToastUtil.show(this, cancelInfo.getMsg());
                } else {
                    ToastUtil.show(this, getResources().getString(R.string.network_service_error));
                }
            }
        }
    }

    @Override
    public void onNoticeStateChanged(BaseResponse<ClassStateResponse> stateResponse, String cla_id, int position) {
        // Handles the result of a reminder change for one row. Null data triggers a full reload.
        // Otherwise a confirmation dialog appears when reminders are now on, and the row is
        // updated in place, with a reload if the adapter cannot match the row.
        hideLoadingDialog();
        if (stateResponse != null) {
            if ("0".equals(stateResponse.getStatusCode() + "")) {
                ClassStateResponse classStateResponse = stateResponse.getData();
                if (classStateResponse == null) {
                    mPresenter.getConcernList(TokenUtil.getToken(), PreferenceUtil.getStr("student_id"));
                } else {
                    if (classStateResponse.classNoticeState) {
                        showNoticeChangeSuccessDialog();
                    }
                    boolean b = myConcernListAdapter.changeItemNoticeState(cla_id, position, classStateResponse);
                    if (!b) {
                        mPresenter.getConcernList(TokenUtil.getToken(), PreferenceUtil.getStr("student_id"));
                    }
                }
            } else {
                if (!TextUtils.isEmpty(stateResponse.getMsg())) {
                    ToastUtil.show(this, stateResponse.getMsg());
                } else {
                    ToastUtil.show(this, getResources().getString(R.string.network_service_error));
                }
            }
        }
    }

    /**
     * 全选
     */
    private View.OnClickListener mCheckedAllListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MethodAgent.onViewClicked(v);
            MethodAgent.visualizedOnViewClicked(v);
            // When MethodAgent.trackSwitch is set, the click is only reported and the selection is
            // not changed.
            if (MethodAgent.trackSwitch) {
                return;
            }
            // Flips the adapter's select-all flag and swaps the icon to match, then redraws so
            // every row's checkbox follows.
            if (myConcernListAdapter.ismCheckedAll()) {
                mIvCheckAll.setBackgroundResource(R.mipmap.ic_selection_delete_icon);
                myConcernListAdapter.setmCheckedAll(false);
            } else {
                mIvCheckAll.setBackgroundResource(R.mipmap.ic_icon_select_d);
                myConcernListAdapter.setmCheckedAll(true);
            }
            myConcernListAdapter.notifyDataSetChanged();

        }
    };

    /**
     * 取消关注
     */
    private MyConcernListAdapter.IConcernOpeCallback mConcernCancel = new MyConcernListAdapter.IConcernOpeCallback() {
        @Override
        public void onConcernCancel(ConcernClassBean item, int position) {
            if (item == null) {
                return;
            }
            // A class with its reminder on asks for confirmation first, and the cancel request
            // runs only from the dialog's cancel button. Without a reminder the request is sent
            // straight away.
            if (item.isClass_notice_state()) {
                showCancelConcernAndRemindDialog(item.getCla_id(),
                        (v) -> mPresenter.cancelConcern(TokenUtil.getToken(), PreferenceUtil.getStr("student_id"), item.getCla_id(), position));
            } else {
                mPresenter.cancelConcern(TokenUtil.getToken(), PreferenceUtil.getStr("student_id"), item.getCla_id(), position);
            }
        }

        @Override
        public void onMultipleCancel(List<ConcernClassBean> selectList) {
            List<String> request = new ArrayList<>();
            StringBuilder stringBuilder = new StringBuilder();
            //标识，是否有开启上课提醒的班级
            boolean hasCheckOpenClass = false;

            for (ConcernClassBean item : selectList) {
                if (item.isClass_notice_state()) {
                    hasCheckOpenClass = true;
                }
                if (!item.isChecked()) {
                    continue;
                }
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(item.getCla_id());
                request.add(item.getCla_id());
            }

            if (hasCheckOpenClass) {
                showCancelConcernAndRemindDialog(stringBuilder.toString(), (v) -> mPresenter.cancelConcernBatch(TokenUtil.getToken(), request));
            } else {
                mPresenter.cancelConcernBatch(TokenUtil.getToken(), request);
            }

        }

        @Override
        public void onImmediatePayClick(String classList, ConcernClassBean classBean, int position) {
            sendItemButtonTrack(classList, classBean.getCla_id(), classBean.getSubject_id());
            if("00852".equals(XesCityUtils.getUserCity().getCityCode())){
				if("1".equals(classBean.getCla_class_type())){
					ARouter.getInstance().build("/course/ClassDetailActivity")
							.withString("classId", classBean.getCla_id())
							.navigation();
				}else{
					ARouter.getInstance().build("/course/ClassDetailActivity")
							.withString("classId", classBean.getCla_id())
							.navigation();
				}
				
			}else{
				ARouter.getInstance().build("/xes/app/SchemeManagerActivity")
						.withString("xes_url", classBean.getClassDetailJumpUrl())
						.navigation();
			} 
        }

        @Override
        public void onRemindNoClick(String classList, ConcernClassBean classBean, int position) {
            sendItemButtonTrack(classList, classBean.getCla_id(), classBean.getSubject_id());
            showLoadingDialog();
            // Passes true as the final flag, while the reminder cancel path passes false. The
            // result comes back in onNoticeStateChanged, which also hides the loader.
            mPresenter.changeConcernNoticeState(classBean.getCla_id(), position, true, true);
        }

        @Override
        public void onRemindCancelClick(String classList, ConcernClassBean classBean, int position) {
            sendItemButtonTrack(classList, classBean.getCla_id(), classBean.getSubject_id());
            // The state changes only when the dialog's cancel button is pressed, and the continue
            // button only reports the click.
            CommonDialog noticeCancelDialog = new CommonDialog(mContext, R.style.dialogStyle);
            noticeCancelDialog.setTitle(getString(R.string.pkg_notice_cancel_title));
            noticeCancelDialog.setContent(getString(R.string.pkg_notice_cancel_content));
            noticeCancelDialog.setNegativeButton(getString(R.string.pkg_notice_cancel), (v) -> {
                showLoadingDialog();
                mPresenter.changeConcernNoticeState(classBean.getCla_id(), position, true, false);
            });
            noticeCancelDialog.setPositiveButton(getString(R.string.pkg_notice_continue), (v) -> MethodAgent.onViewClicked(v));
            noticeCancelDialog.show();
        }
    };

    /**
     * RecyclerView的刷新加载回调
     */
    private XRecyclerView.LoadingListener mLoadDataListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            mPresenter.getConcernList(TokenUtil.getToken(), PreferenceUtil.getStr("student_id"));
        }

        @Override
        public void onLoadMore() {
            // Paging is disabled in initEventAndData, so this only ends the footer state.
            mRvCourseList.loadMoreComplete();

        }
    };

    // 埋点: item 点击事件
    private void sendItemButtonTrack(String buttonName, String clsID, String subjectID) {
        // The button name here is whatever label the adapter passes as classList.
        HashMap<String, String> trackMap = new HashMap<>();
        trackMap.put("subject_id", subjectID);
        trackMap.put("cla_id", clsID);
        trackMap.put("button_name", buttonName);
        TrackAgent.getInstance().track("129-1572", trackMap);
    }

    /**
     * Reports that the dialog was shown, then waits for a choice. The cancel button runs the given
     * action before reporting Y. The continue button only reports N, so the follow is kept. cls_id
     * may hold several ids joined by commas when called from a batch.
     */
    private void showCancelConcernAndRemindDialog(String cls_id, View.OnClickListener listener) {
		CommonDialog cancelConcernDialog = new CommonDialog(mContext, R.style.dialogStyle);
		cancelConcernDialog.setTitle(getString(R.string.cancel_concern));
		cancelConcernDialog.setContent(getString(R.string.pkg_attention_cancel_content));
		//记录哈
		Map<String, String> params = new HashMap<>();
		params.put("cla_id", cls_id);
		TrackAgent.getInstance().track("14-026-002", params);
		cancelConcernDialog.setNegativeButton(getString(R.string.pkg_attention_cancel), (v) -> {
			if (listener!=null) {
				listener.onClick(v);
			}
			//记录哈
			Map<String, String> paramsNegtive = new HashMap<>();
			paramsNegtive.put("cla_id", cls_id);
			paramsNegtive.put("Y/N", "Y");
			TrackAgent.getInstance().track("14-026-003", paramsNegtive);
		});
		cancelConcernDialog.setPositiveButton(getString(R.string.pkg_attention_continue), (v) -> {
			//记录哈
			Map<String, String> paramsPositive = new HashMap<>();
			paramsPositive.put("cla_id", cls_id);
			paramsPositive.put("Y/N", "N");
			TrackAgent.getInstance().track("14-026-003", paramsPositive);
		});
		cancelConcernDialog.show();
	}

    private void showNoticeChangeSuccessDialog() {
        // With notifications on, shows a plain confirmation. Otherwise it shows a picture dialog
        // whose main button opens the system notification settings. The image and close button are
        // set after show().
        if (AppPermissionUtil.areNotificationsEnabled(this)) {
            CommonDialog noticeSuccessDialog = new CommonDialog(this);
            noticeSuccessDialog.setTitle(getString(R.string.pkg_notice_title));
            noticeSuccessDialog.setContent(getString(R.string.pkg_notice_content));
            noticeSuccessDialog.setPositiveButton(getString(R.string.pkg_notice_know), (v) -> MethodAgent.onViewClicked(v));
            noticeSuccessDialog.setNegativeButton(null, null);
            noticeSuccessDialog.show();
        } else {
            //未开启通知权限时引导开启
            CommonPictureDialog pictureDialog = new CommonPictureDialog(this);
            pictureDialog.setTitle(getString(R.string.pkg_notice_title));
            pictureDialog.setContent(getString(R.string.have_subscribed_quota_remind_without_permission_remark));
            pictureDialog.setPositiveButton(getString(R.string.hk_open_immediately), (v) -> {
                MethodAgent.onViewClicked(v);
                AppPermissionUtil.toSetNotificationPermission(this);
            });
            pictureDialog.setNegativeButton(getString(R.string.close), (v) -> MethodAgent.onViewClicked(v));
            pictureDialog.show();
            pictureDialog.setImageResource(R.mipmap.xesapp_xiaoxi_img);
            pictureDialog.setCloseVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While edit mode is on, any key press, not only back, leaves edit mode, clears all checks
        // and is consumed. Outside edit mode the key goes to the base class.
        if (mTvEdite != null && getString(R.string.hk_completed).equals(mTvEdite.getText().toString())) {
            mLlCancelConcern.setVisibility(View.GONE);
            myConcernListAdapter.setCanSwipeCancel(true);
            myConcernListAdapter.setmChecked(false);
            mTvEdite.setText(getString(R.string.edit));
            if (concernClassBeen != null) {
                for (int i = 0; i < concernClassBeen.size(); i++) {
                    concernClassBeen.get(i).setChecked(false);
                }
            }
            myConcernListAdapter.notifyDataSetChanged();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads every time the screen returns to the front, so changes made on other
        // pages, such as a purchase, appear here. This includes the first start, after
        // initEventAndData.
        mPresenter.getConcernList(TokenUtil.getToken(), PreferenceUtil.getStr("student_id"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SceneStackManager.pop();
    }
}
