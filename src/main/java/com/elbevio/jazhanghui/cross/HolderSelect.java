/*
 * Drives the one-key sign-up button and the "select other classes" row for one cross-class group,
 * and runs the sign-up attempt that the button starts. A tap first sends an auth check. If it
 * passes, the group's matched classes are tried in order through groupItem.curReqIndex, with a
 * register request for each, or a change-class verify and then process request when the group has
 * an origin class. Queued replies are polled on a delayed Handler until a final code arrives or
 * the poll limit is reached, and a failed class moves the attempt on to the next one. Results show
 * up as dialogs, adapter refreshes and broadcasts, and the static isRequesting flag and shared
 * waiting dialog in CrossRequestHelper are set and cleared along the way; configHolder must run
 * before fill or any click, since both read groupItem and adapter.
 */
package com.elbevio.jazhanghui.cross;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.adapter.CrossClassesAdapter;
import com.elbevio.jazhanghui.dialog.WaittingBgWhiteDialog;
import com.elbevio.jazhanghui.dto.CrossClassInfoItem;
import com.elbevio.jazhanghui.dto.CrossGroupInfoItem;
import com.elbevio.jazhanghui.dto.RegQueueInfo;
import com.elbevio.jazhanghui.dto.RegQueueQueryInfo;
import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.utils.UMengStatisHelper;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.services.BaseDataService;

/**
 * Serves as the click listener for both text views and as the responder passed to each
 * CrossRequestHelper request, so all server replies for this holder come back through onResult.
 */
public class HolderSelect implements View.OnClickListener, BaseDataService.DataServiceResponder {

    private LinearLayout llOneKey;//一键确认
    private LinearLayout llSelected;//选课
    private TextView tvOneKey;
    private TextView tvSelected;
    private CrossGroupInfoItem groupItem;
    private CrossClassesAdapter adapter;

    /**
     * Local marker, not a server code, passed to resFailHandle when a change-class step fails; it
     * selects the "refresh and retry" dialog and the alert broadcast in place of the fail
     * broadcast.
     */
    private final String ALERT_CODE = "alert_code";
    /**
     * The values of typeQueue record which flow got a queued reply (1 for sign-up, 2 for
     * change-class), so polling picks the right success handler and give-up path; 0 means no
     * queued reply yet.
     */
    private final int TYPE_QUEUE_SIGN_CLS = 1;
    private final int TYPE_QUEUE_CHANGE_CLS = 2;

    private final Context context;
    /**
     * Created with the no-argument constructor, so it is bound to the constructing thread's Looper
     * and the delayed polls run on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * Latest queued reply from the server; its key is used for polling and its queriedNum counts
     * the polls made.
     */
    private RegQueueInfo regQueueInfo;

    private int typeQueue = 0;

    /**
     * Both rows start hidden until fill decides what to show; the listeners go on the text views,
     * not on the surrounding layouts.
     */
    public HolderSelect(final Context context, final View rootView) {

        llOneKey = (LinearLayout) rootView.findViewById(R.id.ll_cross_one_key);
        llOneKey.setVisibility(View.GONE);
        llSelected = (LinearLayout) rootView.findViewById(R.id.ll_cross_select_other);
        llSelected.setVisibility(View.GONE);

        tvOneKey = (TextView) rootView.findViewById(R.id.tv_cross_one_key);
        tvSelected = (TextView) rootView.findViewById(R.id.tv_cross_select_other);
        tvSelected.setIncludeFontPadding(false);

        tvOneKey.setOnClickListener(this);
        tvSelected.setOnClickListener(this);

        this.context = context;
    }

    public void configHolder(CrossClassesAdapter adapter, CrossGroupInfoItem groupItem, View rootView) {
        this.groupItem = groupItem;
        this.adapter = adapter;
        this.rootView = rootView;
    }

    private View rootView;

    public void showCrossWaittingDialog() {
        // 正在报名弹出框
        if (CrossRequestHelper.crossWaittingDialog == null) {
            CrossRequestHelper.crossWaittingDialog = new WaittingBgWhiteDialog(context, R.style.CommonRemindDialog);
            CrossRequestHelper.crossWaittingDialog.setCancelable(false);
        }
        CrossRequestHelper.crossWaittingDialog.show();
        CrossRequestHelper.crossWaittingDialog.setTitle("正在抢报中...");
    }

    public void dismissCrossWaittingDialog() {
        if (CrossRequestHelper.crossWaittingDialog != null) {
            if (CrossRequestHelper.crossWaittingDialog.isShowing()) {
                CrossRequestHelper.crossWaittingDialog.dismiss();
            }
        }
    }

    /**
     * One-key row: hidden with no matched classes; shown but disabled if a class is already
     * registered or the countdown is still running (remaindTime > 0); enabled only with matched
     * classes, none registered and remaindTime <= 0.
     */
    public void fill() {
        if (groupItem.getMatchedChildrenCount() <= 0) {
            llOneKey.setVisibility(View.GONE);
        } else {
            if (groupItem.hasRegisteredCls()) {
                llOneKey.setVisibility(View.VISIBLE);
                tvOneKey.setText(context.getResources().getString(R.string.cross_one_key));
                tvOneKey.setEnabled(false);
            } else {
                llOneKey.setVisibility(View.VISIBLE);
                if (groupItem.remaindTime > 0) {
                    tvOneKey.setText(context.getResources().getString(R.string.cross_one_key_nostart));
                    tvOneKey.setEnabled(false);
                } else {
                    tvOneKey.setText(context.getResources().getString(R.string.cross_one_key));
                    tvOneKey.setEnabled(true);
                }
            }
        }

        llSelected.setVisibility(View.GONE);

        tvSelected.setSelected(true);
        tvSelected.setClickable(true);

        // During the countdown the row shows the free preselect slots out of 3: with 1 matched
        // class the hint offers 3 - 1 = 2 more, and at exactly 3 the row is made unclickable and
        // loses its arrow.
        if (groupItem.remaindTime > 0) {
            String hint = "";
            int count = groupItem.getMatchedChildrenCount();
            if (count >= 0 && count < 3) {
                hint = "您还能预选" + (3 - count) + "个班级，去搜课";
                tvSelected.setClickable(true);
                tvSelected.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sel_arrow_gray_blue, 0);
            } else if (count == 3) {
                hint = "您已选满3个班，请删除后重选";
                tvSelected.setClickable(false);
                tvSelected.setSelected(false);
                tvSelected.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            tvSelected.setText(hint);

            llSelected.setVisibility(View.VISIBLE);
        } else {
            tvSelected.setClickable(true);
            llSelected.setVisibility(View.VISIBLE);
            tvSelected.setText(context.getResources().getString(R.string.cross_select_other));
            tvSelected.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sel_arrow_gray_blue, 0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cross_one_key://报名
                UMengStatisHelper.statisticsByKey(context, "xes_s_click_qiangbao_count");
                if (!CommonUtils.isNetWorkAvaiable(context)) {
                    Toast.makeText(context, "网络链接失败,请稍后再试", Toast.LENGTH_LONG).show();
                    return;
                }

                // Registers this holder with the adapter as the current one before any request
                // starts.
                adapter.setCurHolderSelect(this);

                // Sign-up only starts in the CROSS stage; in any other stage a dialog shows the
                // group's start time and nothing is sent.
                CrossHelper.DateStage stage = CrossHelper.getDateStage(groupItem);
                if (stage == CrossHelper.DateStage.CROSS) {
                    onKeyRegAuth();
                } else {
                    DialogUtils.showWarningDialog(context, "没到报名时间。 " + groupItem.getCrossStartTimeStr() + "开始抢报");
                }
                break;

            case R.id.tv_cross_select_other://选课
                selectClassHandle();
                break;

            default:
                break;
        }
    }

    @Override
    public void onResult(BaseDataService.DataServiceResult result) {
        // Reply to registAuth: a true Boolean starts the attempt at the first class; a false
        // value, a non-Boolean result or a non-success code each end it by clearing the flag,
        // dismissing the dialog and showing the logged-in-elsewhere warning.
        if (result.action.equals(XesConfig.AUTH_STATUS_WS)) {
            if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
                if (result.result instanceof Boolean) {
                    boolean canReg = (boolean) result.result;
                    if (canReg) {
                        oneKeyRegHandle();
                    } else {
                        CrossRequestHelper.isRequesting = false;
                        dismissCrossWaittingDialog();
                        DialogUtils.showWarningDialog(context, "您的账号已在其他手机登录，请退出重新登录进行报名");
                    }
                } else {
                    CrossRequestHelper.isRequesting = false;
                    dismissCrossWaittingDialog();
                    DialogUtils.showWarningDialog(context, "您的账号已在其他手机登录，请退出重新登录进行报名");
                }
            } else {
                CrossRequestHelper.isRequesting = false;
                dismissCrossWaittingDialog();
                DialogUtils.showWarningDialog(context, "您的账号已在其他手机登录，请退出重新登录进行报名");
            }
        } else if (result.action.equals("regist")) { // 签班结果

            // A successful queued reply starts polling, a successful direct reply finishes the
            // sign-up, and any other reply fails only the current class through regRequestHandle,
            // which may go on to the next class.
            if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
                if (result.result != null && result.result instanceof RegQueueInfo) {
                    regQueueInfo = (RegQueueInfo) result.result;
                    if (regQueueInfo.isSuccess) {
                        if (regQueueInfo.isQueue) {
                            typeQueue = TYPE_QUEUE_SIGN_CLS;
                            regResponseHandle();
                        } else {
                            resClsSuccessHandle();
                        }
                    } else {
                        regRequestHandle(regQueueInfo.msgCode);
                    }
                } else {
                    regRequestHandle(result.msg);
                }
            } else {
                regRequestHandle(result.msg);
            }
        } else if (result.action.equals("chclVerify")) {//换班 、当前班加入抽签验证
            // 接受到换班请求 、进入抽签请求
            if (result.result != null && result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
                CrossRequestHelper.getChclProcessDataService(context, this,
                        groupItem.originClsId, groupItem.getClassItem(groupItem.curReqIndex).classId);
            } else {
                regRequestHandle(result.msg);
            }
        } else if (result.action.equals("chclProcess")) {
            if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
                if (result.result != null && result.result instanceof RegQueueInfo) {
                    regQueueInfo = (RegQueueInfo) result.result;
                    if (regQueueInfo.isSuccess) {
                        if (regQueueInfo.isQueue) {
                            typeQueue = TYPE_QUEUE_CHANGE_CLS;
                            regResponseHandle();
                        } else {
                            sameTermClsSuccessHandle();
                        }
                    } else {
                        regRequestHandle(regQueueInfo.msgCode);
                    }
                } else {
                    // Here a failure without a RegQueueInfo ends the whole attempt through
                    // resFailHandle, while a RegQueueInfo that is not a success goes through
                    // regRequestHandle and may try the next class.
                    resFailHandle(ALERT_CODE);
                }

            } else {
                resFailHandle(ALERT_CODE);
            }
        }


    }

    @Override
    public void onLoading() {

    }

    public void changeClass() {
        // If the origin class is already in the pre list, the attempt ends as a success with no
        // request: flag cleared, dialog dismissed, list refreshed and the success broadcast sent.
        if (groupItem.isOriAtPreList(groupItem.originClsId)) { // 当前原班级已在抽签列表，则可以直接提示加入抽签成功。
            CrossRequestHelper.isRequesting = false;
            dismissCrossWaittingDialog();
            if (adapter != null)
                adapter.notifyDataSetChanged();
            context.sendBroadcast(new Intent("action_receive_registed_success"));
        } else { // 当前班级加入抽签列表 验证
            CrossRequestHelper.getChclVerifyDataService(context, this, groupItem.originClsId,
                    groupItem.getClassItem(groupItem.curReqIndex).classId);
        }
    }

    /**
     * Polling loop: each round waits REG_QUERY_INTERVAL, increments queriedNum, then queries with
     * the queue key. With queriedNum starting at 0, two queries run, and a third call sees 2 and
     * gives up; giving up ends a change-class attempt but only fails the current class in a
     * sign-up attempt.
     */
    public void regResponseHandle() {

        if (regQueueInfo == null) {
            if (typeQueue == TYPE_QUEUE_CHANGE_CLS)
                resFailHandle(ALERT_CODE);
            else
                regRequestHandle(null);
            return;
        }

        if (regQueueInfo.queriedNum >= 2) {
            if (typeQueue == TYPE_QUEUE_CHANGE_CLS)
                resFailHandle(ALERT_CODE);
            else
                regRequestHandle(null);
            return;
        }

        // 延时查询排队结果
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                regQueueInfo.queriedNum++;
                CrossRequestHelper.checkRegIsSuccess(context, regQueueInfo.key, new TaskCallback<RegQueueQueryInfo, Object>() {
                    @Override
                    public void onSuccess(RegQueueQueryInfo content) {
                        if (content != null) {
                            // Codes 2, 4 and 6 fail the current class with the server's message;
                            // code 5 is success for the flow in typeQueue; any other code, a null
                            // reply or a request failure polls again, subject to the limit above.
                            if (content.code == 4) {
                                regRequestHandle(content.msg);
                            } else if (content.code == 2 || content.code == 6) {
                                regRequestHandle(content.msg);
                            } else if (content.code == 5) {
                                if (typeQueue == TYPE_QUEUE_SIGN_CLS)
                                    resClsSuccessHandle();
                                else
                                    sameTermClsSuccessHandle();
                            } else { // 继续查询
                                regResponseHandle();
                            }
                        } else {
                            regResponseHandle();
                        }
                    }

                    @Override
                    public void onFailure(Throwable error, String content) {
                        regResponseHandle();
                    }

                });
            }
        }, CrossHelper.REG_QUERY_INTERVAL);
    }

    /**
     * Marks the current class as failed (signStatus 2) and, for either "no places left" code, sets
     * its remaining count to "0" before the refresh. The attempt then moves to the next matched
     * class, or ends when this was the last one: with 3 matched classes a failure at index 2 calls
     * resFailHandle.
     */
    public void regRequestHandle(String msgCode) {

        CrossClassInfoItem errorItem = groupItem.getClassItem(groupItem.curReqIndex);
        errorItem.signStatus = 2;

        if (!StringUtil.isNullOrEmpty(msgCode)) {
            if (msgCode.equals(XesConfig.ResponseStatus.STATUSCODE_REGIST_NO_LEFT.code) ||
                    msgCode.equals(XesConfig.ResponseStatus.STATUSCODE_TRANSEFER_CLASS_REST_COUNT_FULL.code)) {

                errorItem.remainCount = "0";

                if (adapter != null)
                    adapter.notifyDataSetChanged();
            } else {
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }
        } else {
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }

        if (groupItem.curReqIndex < groupItem.getMatchedChildrenCount() - 1) {
            groupItem.curReqIndex++;
            requestSign();
        } else { // 失败
            resFailHandle(msgCode);
        }
    }

    /**
     * 一键确认处理
     */
    private void oneKeyRegHandle() {

        // Each attempt starts again from the first matched class.
        groupItem.curReqIndex = 0;
        requestSign();

    }


    private void requestSign() {

        final CrossClassInfoItem item = groupItem.getClassItem(groupItem.curReqIndex);

        // An empty originClsId means a fresh sign-up; otherwise the same index is used as the
        // target of a class change.
        if (StringUtil.isNullOrEmpty(groupItem.originClsId)) // 报名
            CrossRequestHelper.registRequest(context, this, new String[]{item.classId});
        else
            changeClass(); // 换班
    }

    /**
     * The dialog is shown before the isRequesting check, so a second tap during a running request
     * only shows the dialog again. The flag is static and shared by all holders. It is cleared
     * whenever an attempt ends.
     */
    private void onKeyRegAuth() {
        showCrossWaittingDialog();

        if (CrossRequestHelper.isRequesting)
            return;

        CrossRequestHelper.isRequesting = true;

        // The reply arrives in onResult under the AUTH_STATUS_WS action.
        CrossRequestHelper.registAuth(context, this);
    }

    /**
     * 签班失败返回
     */

    private void resFailHandle(String msgCode) {
        // Ends the attempt: the dialog is dismissed, the queued reply dropped and the shared flag
        // cleared before any message is shown.
        dismissCrossWaittingDialog();
        regQueueInfo = null;
        CrossRequestHelper.isRequesting = false;

        // The prefixes "50" and "120" pick the code family, and only the exact "no places" code in
        // each family gets the class-full message; a null or empty code and every other code get
        // the busy message.
        if (StringUtil.isNullOrEmpty(msgCode)) {
            DialogUtils.showWarningDialog(context, "系统有点忙，稍后再试试！");
        } else if (msgCode.startsWith("50")) {
            if (msgCode.equals(XesConfig.ResponseStatus.STATUSCODE_REGIST_NO_LEFT.code)) {
                DialogUtils.showWarningDialog(context, "班级名额已满，缘分擦肩而过，去看看其他班级吧！");
            } else {
                DialogUtils.showWarningDialog(context, "系统有点忙，稍后再试试！");
            }
        } else if (msgCode.startsWith("120")) {
            if (msgCode.equals(XesConfig.ResponseStatus.STATUSCODE_TRANSEFER_CLASS_REST_COUNT_FULL.code)) {
                DialogUtils.showWarningDialog(context, "班级名额已满，缘分擦肩而过，去看看其他班级吧！");
            } else {
                DialogUtils.showWarningDialog(context, "系统有点忙，稍后再试试！");
            }
        } else {
            // ALERT_CODE returns early, so only the alert broadcast is sent, not the fail
            // broadcast below.
            if (msgCode.equals(ALERT_CODE)) {
                DialogUtils.showWarningDialog(context, "系统开小差了，请下拉刷新后再试！");
                context.sendBroadcast(new Intent("action_receive_registed_alert"));
                return;
            }
            DialogUtils.showWarningDialog(context, "系统有点忙，稍后再试试！");
        }
        context.sendBroadcast(new Intent("action_receive_registed_fail"));
    }

    /**
     * 签班成功返回
     */
    private void resClsSuccessHandle() {
        // Sign-up success: the class is held, but the message tells the user that payment is still
        // needed.
        dismissCrossWaittingDialog();
        DialogUtils.showWarningDialog(context, "离报班成功还差一步，赶紧去缴费吧！");
        CrossRequestHelper.isRequesting = false;

        updateResView();
        context.sendBroadcast(new Intent("action_receive_registed_success"));
    }

    private void sameTermClsSuccessHandle() {
        dismissCrossWaittingDialog();

        // The message depends on whether the group is already paid.
        if (groupItem.isPaied)
            DialogUtils.showWarningDialog(context, "欢迎您来到新的班级，学习愉快！");
        else
            DialogUtils.showWarningDialog(context, "离报班成功还差一步，赶紧去缴费吧！");

        CrossRequestHelper.isRequesting = false;

        CrossClassInfoItem item = groupItem.getClassItem(groupItem.curReqIndex);
        // Records the class just joined as the group's current cross class.
        groupItem.crossClassInfo = item;

        updateResView();
        context.sendBroadcast(new Intent("action_receive_registed_success"));
    }

    private void updateResView() {

        // signStatus 1 marks success, as opposed to 2 set by regRequestHandle on failure.
        groupItem.getClassItem(groupItem.curReqIndex).signStatus = 1;
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }


    /**
     * 预选跳转
     */
    private void selectClassHandle() {

        // The three-class preselect limit applies only during the countdown; once remaindTime is 0
        // or less, the search always opens.
        if (groupItem.remaindTime > 0 && groupItem.getMatchedChildrenCount() >= 3) {
            DialogUtils.showWarningDialog(context, "预选同类型班级不能超过三个，请删除其他同类型班级再试");
        } else {
            toSearchClass();
        }
    }

    private void toSearchClass() {
        CrossHelper.openSearchResult(context, groupItem);
    }

}
