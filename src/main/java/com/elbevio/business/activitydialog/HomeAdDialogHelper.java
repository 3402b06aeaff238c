/*
 * Fetches the home-page popup list for a screen position, turns it into a queue of
 * HomeActivityInfo items and posts that queue on the default EventBus. showActivityDialog then
 * shows the queued items one at a time. A new request first cancels the previous one, and
 * release() clears the queue and open dialogs, so requests and displays share this single
 * instance's queue and dialog fields. Each dialog's callbacks clear that dialog and poll the next
 * item, and remove() is called on the HomeDialogPriorityHelper when the queue runs out. Views and
 * clicks are reported to the server through requestPopupClick and tracked through TrackAgent.
 */
package com.elbevio.business.activitydialog;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.common.utils.XesCompleteInfo;
import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.PageGrey.XesGrayPageManager;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.elbevio.business.Business;
import com.elbevio.business.R;
import com.elbevio.business.activitydialog.event.HomeDialogCallback;
import com.elbevio.business.activitydialog.event.ResponseCallback;
import com.elbevio.business.activitydialog.helper.HomeDialogPriorityHelper;
import com.elbevio.business.activitydialog.model.AdNewParams;
import com.elbevio.business.activitydialog.model.AdParams;
import com.elbevio.business.activitydialog.model.HomeActivityInfo;
import com.elbevio.business.activitydialog.model.PopupClick;
import com.elbevio.business.activitydialog.net.ActivtyDialogNetManager;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.signup.CourseSignupManager;
import com.elbevio.business.signup.model.SignupBean;
import com.elbevio.business.spi.login.LoginSpiManager;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页所有弹框
 */
public class HomeAdDialogHelper {
    public static final String AD_DIALOG_KEY = "ad_dialog_key";

    /**
     * Created eagerly when the class loads; every caller shares its queue, dialog and disposable
     * fields.
     */
    private static HomeAdDialogHelper INSTANCE = new HomeAdDialogHelper();

    public static HomeAdDialogHelper getInstance() {
        return INSTANCE;
    }

    private HomeAdDialogHelper() {
    }

    /**
     * 请求到的数据实体
     */
    private HomeActivityInfo mHomeActivityInfo;

    /**
     * 请求到的数据实体队列
     */
    private Queue<HomeActivityInfo> mHomeActivityInfoQueue;

    /**
     * Generic popup currently held, or null; showActivityDialog builds a new one only while this
     * is null.
     */
    private HomeDialog mHomeActivityDialog;

    /**
     * 商品购买成功弹窗
     */
    private ActivityCourseDialog courseDialog;

    /**
     * Image popup for type 11 items; it is non-null only from being built until clearAdPicDialog
     * runs.
     */
    private ActivityPicAdDialog picAdDialog;

    /**
     * Handle of the in-flight popup request, disposed when a newer request starts.
     */
    private Disposable mDisposable;

    @Deprecated
    private void setHomeActivityInfo(HomeActivityInfo homeActivityInfo) {
        mHomeActivityInfo = homeActivityInfo;
    }

    @Deprecated
    private HomeActivityInfo getHomeActivityInfo() {
        return mHomeActivityInfo;
    }

    private void setHomeActivityInfoQueue(Queue<HomeActivityInfo> homeActivityInfoQueue) {
        mHomeActivityInfoQueue = homeActivityInfoQueue;
    }

    private Queue<HomeActivityInfo> getHomeActivityInfoQueue() {
        return mHomeActivityInfoQueue;
    }

    /**
     * Empties the queue in place rather than replacing it, and closes the generic and course
     * dialogs; the image popup is left as it is.
     */
    private void release() {
        mHomeActivityInfo = null;
        if (mHomeActivityInfoQueue != null) {
            mHomeActivityInfoQueue.clear();
        }
        clearActivityDialog();
        clearCourseDialog();
    }

    /**
     * Closes the generic and course dialogs and tears down the signup manager, but the queue keeps
     * its items; it is passed to go2CourseSignup in go2Signup.
     */
    public void dismiss() {
        clearActivityDialog();
        clearCourseDialog();
        CourseSignupManager.Companion.getInstance().destory();
    }

    /**
     * 上报弹窗点击
     */
    public void requestPopupClick(String id, ClickType type) {
        // The subscriber overrides no handler here, so this method reads nothing from the
        // response.
        PopupClick click = new PopupClick();
        click.popupId = id;
        // The enum's string code is what gets sent, e.g. CLICK_CLOSE sends "2".
        click.clickType = type.value;
        NetHelper.getInstance().request(ActivtyDialogNetManager.Companion.getInstance().getApi().requestPopupClick(click), new NetSubscriber<BaseResponse>(null) {
        });
    }

    /**
     * 请求首页弹窗
     * @param isMainCategory true 为 顾问页 false tab1
     */
    public void requestHomeActivity(boolean isMainCategory) {
        // Entry point with no class filter and no callback; both positions still pass through
        // getPosition, so in a XESLITE build they become "22" or "12".
        if (isMainCategory) {
            requestHomeActivity("11",null,null);
        } else {
            requestHomeActivity("1",null,null);
        }
    }

    public void requestHomeActivity(String position, List<String> classIdList, ResponseCallback callback) {
        // Maps the base position to the one for the current app type before anything else; see
        // getPosition.
        String splitPosition = getPosition(position);
        // Cancels an unfinished earlier request so that its late result cannot overwrite the queue
        // built below.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // Clears old items and dialogs even when the token check below stops the request, so a
        // session with no token keeps no stale popups.
        release();
        if (TextUtils.isEmpty(TokenUtil.getToken())) return;
        // Only an unmapped "11" reaches the adviser endpoint, which happens when the app type is
        // neither XESLITE nor XESKEXUE; the mapped "22" and "33" take the general branch below.
        if (splitPosition.equals("11")) {
            AdNewParams newParams = new AdNewParams();
            newParams.position = splitPosition;
            newParams.schoolId = PreferenceUtil.getStr("read_school_id");
            newParams.width = ScreenUtil.getScreenWidth(Business.getInstance().getApplication());
            newParams.height = ScreenUtil.getScreenFullHeight(Business.getInstance().getApplication());
            mDisposable = NetHelper.getInstance().request(ActivtyDialogNetManager.Companion.getInstance().getApi().requestHomeAdviserDialog(newParams), new NetSubscriber<BaseResponse<List<HomeActivityInfo>>>(null) {
                @Override
                public void onDataWithoutView(BaseResponse<List<HomeActivityInfo>> data) {
                    // Status code 0 with non-null data counts as success.
                    if (data != null && data.getStatusCode() == 0 && data.getData() != null) {
                        List<HomeActivityInfo> list = data.getData();
                        Queue<HomeActivityInfo> queue = new LinkedList<>();
                        // An empty list leaves the cleared queue unposted, so no listener is
                        // notified.
                        if (!ListUtils.isEmpty(list)) {
                            for (HomeActivityInfo info : list) {
                                // Items with a null id are skipped.
                                if (info.id != null) {
                                    queue.offer(info);
                                }
                            }
                            setHomeActivityInfoQueue(queue);
                            // Listeners receive the same queue instance that showActivityDialog
                            // polls, so each poll also shrinks what they were sent.
                            EventBus.getDefault().post(queue);
                        }
                    } else {
                        // Any failure, including a null response, falls back to the general
                        // position "1", which getPosition maps again for the app type.
                        requestHomeActivity("1",null,null);
                    }
                }
            });
        } else {
            AdParams requestParams = new AdParams();
            requestParams.position = splitPosition;
            requestParams.schoolId = PreferenceUtil.getStr("read_school_id");
            // Only this branch sends class ids; the one-argument entry point passes null.
            requestParams.class_ids = classIdList;
            requestParams.width = ScreenUtil.getScreenWidth(Business.getInstance().getApplication());
            requestParams.height = ScreenUtil.getScreenFullHeight(Business.getInstance().getApplication());
            mDisposable = NetHelper.getInstance().request(ActivtyDialogNetManager.Companion.getInstance().getApi().requestHomeActivityInfo(requestParams), new NetSubscriber<BaseResponse<List<HomeActivityInfo>>>(null) {
                @Override
                public void onDataWithoutView(BaseResponse<List<HomeActivityInfo>> data) {
                    Log.d("隐私后续流程", "requestHomeActivity: " + System.currentTimeMillis());
                    LogUtil.d("首页广告数据信息：" + GsonUtil.gson().toJson(data.getData()));
                    if (data != null && data.getStatusCode() == 0 && data.getData() != null) {
                        List<HomeActivityInfo> list = data.getData();
                        if (!ListUtils.isEmpty(list)) {
                            Queue<HomeActivityInfo> queue = new LinkedList<>();
                            for (HomeActivityInfo info : list) {
                                // The callback sees every item, including ones skipped below and,
                                // after an early return, none of the later ones.
                                if (callback != null) {
                                    callback.callBack(info);
                                }
                                // Type 9 is a purchase-success item: it is skipped without
                                // pay_success_page; otherwise, for a non-guest user whose profile
                                // is incomplete, the whole handler returns, and no queue is set or
                                // posted for this response.
                                if (info.type == 9) {
                                    if (info.pay_success_page == null) {
                                        continue;
                                    }
                                    if (!LoginSpiManager.Companion.getInstance().isGuest() && !XesCompleteInfo.Companion.userInfoIsComple()) {
                                        return;
                                    }
                                }
                                // Items are offered in server order, which is the order they are
                                // shown.
                                queue.offer(info);
                            }
                            setHomeActivityInfoQueue(queue);
                            EventBus.getDefault().post(queue);
                        }
                    }
                }
            });
        }
    }

    /**
     * Rewrites the base positions "1", "11" and "4" per app type; e.g. "11" becomes "22" for
     * XESLITE and "33" for XESKEXUE, while any other value or app type passes through unchanged.
     */
    private String getPosition(String position){
        if (AppUtils.getAppType()== AppUtils.APP_TYPE.XESLITE){
            switch (position){
                case "1": position="12";break;
                case "11": position="22";break;
                case "4": position="15";break;
            }
        }else if (AppUtils.getAppType()== AppUtils.APP_TYPE.XESKEXUE){
            switch (position){
                case "1": position="23";break;
                case "11": position="33";break;
                case "4": position="26";break;
            }
        }
        return position;
    }

    /**
     * Passes no class ids, so cla_id is tracked as an empty string.
     */
    public void showActivityDialog(Activity context, HomeDialogPriorityHelper helper) {
        showActivityDialog(context, helper, "");
    }


    public void showActivityDialog(final Activity context, final HomeDialogPriorityHelper helper, String classIds) {
        LogUtil.e("HomeAdDialogHelper  showActivityDialog");
        // Needs a queue set by an earlier successful requestHomeActivity; each call removes one
        // item from the head.
        final HomeActivityInfo homeActivityInfo = getHomeActivityInfoQueue().poll();
        // Queue exhausted: the priority helper's remove() is called and nothing is shown.
        if (homeActivityInfo == null) {
            if (helper != null) {
                helper.remove();
            }
            return;
        }
        // Tracking parameters shared by the view and click events of whichever dialog is built
        // below.
        final HashMap<String, String> map = new HashMap<>();
        map.put("adver_id", homeActivityInfo.id);
        map.put("adver_position", homeActivityInfo.getPosition());
        map.put("adver_type", homeActivityInfo.getTypeDescribe());
        map.put("cla_id", TextUtils.isEmpty(classIds) ? "" : classIds);
        // A type 9 item gets the course dialog only when none is open; otherwise it falls through
        // to the generic dialog branch at the end.
        if (homeActivityInfo.type == 9 && courseDialog == null) {
            // Missing page data or a non-positive limited time drops the already polled item and
            // returns without showing anything or calling helper.remove().
            if (homeActivityInfo.pay_success_page == null || homeActivityInfo.pay_success_page.getLimitedTime() <= 0) {
                return;
            }
            map.put("url", homeActivityInfo.pay_success_page.class_id);
            courseDialog = new ActivityCourseDialog(context);
            courseDialog.setCourseData(homeActivityInfo);
            courseDialog.setCallBack(new HomeDialogCallback() {
                @Override
                public void onDismiss(boolean isCloseClick) {
                    // The close button reports CLICK_CLOSE and any other dismissal reports
                    // CLICK_PIC, each with its matching tracking id.
                    requestPopupClick(homeActivityInfo.id, isCloseClick ? ClickType.CLICK_CLOSE : ClickType.CLICK_PIC);
                    TrackAgent.getInstance().track("click", isCloseClick ? "11-001-087$0.0.6" : "11-001-086$0.0.6", map);
                    clearCourseDialog();
                    // Continues the chain with the next queued item, or calls helper.remove() when
                    // none remain.
                    showNextCourseDialog(context, helper, classIds);
                }

                @Override
                public void onDetailClick() {
                    TrackAgent.getInstance().track("click", "11-001-086$0.0.6", map);
                    requestPopupClick(homeActivityInfo.id, ClickType.CLICK_PIC);
                    clearCourseDialog();
                    // Opens signup for the page's class, then moves on to the next queued item.
                    go2Signup(context, homeActivityInfo.pay_success_page);
                    showNextCourseDialog(context, helper, classIds);
                }
            });
            // Nothing is shown on a finishing activity, yet the view event below is still tracked
            // and courseDialog stays assigned.
            if (!context.isFinishing()) {
                //灰度
                XesGrayPageManager.getInstance().setGrayWithHomeOrTab(courseDialog.getWindow());
                Window dialogWindow = courseDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setNavigationBarColor(ContextCompat.getColor(courseDialog.getContext(), R.color.COLOR_FFFFFF));
                }
                courseDialog.show();
                // The server view report is sent only after the dialog is actually shown.
                requestPopupClick(homeActivityInfo.id, ClickType.CLICK_VIEW);
            }
            TrackAgent.getInstance().track("view", "11-001-085$0.0.6", map);
        } else if(homeActivityInfo.type == 11 && picAdDialog == null){
            ActivityPicAdDialog.Builder builder = new ActivityPicAdDialog.Builder();
            builder.setContentImg(homeActivityInfo.image_url != null ? homeActivityInfo.image_url : "")
                    .setBtn(homeActivityInfo.button_text != null ? homeActivityInfo.button_text : "")
                    .setBtnColor(homeActivityInfo.buttonColor != null ? homeActivityInfo.buttonColor : "")
                    .setCallBack(new HomeDialogCallback() {
                @Override
                public void onDismiss(boolean isCloseClick) {
                    clearAdPicDialog();
                    showNextActivityDialog(context, helper, classIds);
                }

                @Override
                public void onDetailClick() {
                    clearAdPicDialog();
                    // A tap opens material_url through the scheme-handling route before the next
                    // item is shown.
                    ARouter.getInstance().build("/xes/app/SchemeManagerActivity").withString("xes_url", homeActivityInfo.material_url).navigation(context);
                    showNextActivityDialog(context, helper, classIds);
                }
            });
            if (!context.isFinishing()) {
                // The dialog is built only here, so on a finishing activity picAdDialog stays null
                // and the chain ends without calling helper.remove().
                picAdDialog = builder.build(context);
                picAdDialog.show();
                requestPopupClick(homeActivityInfo.id, ClickType.CLICK_VIEW);
            }
        }else {
            // Any other item, including type 9 or 11 when that kind of dialog is already open,
            // uses the generic dialog, but only while none is held; otherwise the helper is
            // removed and the polled item is not shown.
            if (mHomeActivityDialog == null) {
                map.put("url", homeActivityInfo.material_url == null ? "" : homeActivityInfo.material_url);
                HomeDialog.Builder builder = new HomeDialog.Builder();
                builder.setTitleText(homeActivityInfo.title != null ? homeActivityInfo.title : "")
                        .setBtn(homeActivityInfo.button_text != null ? homeActivityInfo.button_text : "")
                        .setBtnBGColor(homeActivityInfo.buttonColor != null ? homeActivityInfo.buttonColor : "")
                        .setImg(homeActivityInfo.image_url != null ? homeActivityInfo.image_url : "")
                        .setImgType(homeActivityInfo.type)
                        .setDetailText(homeActivityInfo.introduce != null ? homeActivityInfo.introduce : "")
                        .setCallBack(new HomeDialogCallback() {
                    @Override
                    public void onDismiss(boolean isCloseClick) {
                        requestPopupClick(homeActivityInfo.id, isCloseClick ? ClickType.CLICK_CLOSE : ClickType.CLICK_PIC);
                        TrackAgent.getInstance().track("click", isCloseClick ? "11-001-087$0.0.6" : "11-001-086$0.0.6", map);
                        clearActivityDialog();
                        showNextActivityDialog(context, helper, classIds);
                    }

                    @Override
                    public void onDetailClick() {
                        TrackAgent.getInstance().track("click", "11-001-086$0.0.6", map);
                        requestPopupClick(homeActivityInfo.id, ClickType.CLICK_PIC);
                        clearActivityDialog();
                        ARouter.getInstance().build("/xes/app/SchemeManagerActivity").withString("xes_url", homeActivityInfo.material_url).navigation(context);
                        showNextActivityDialog(context, helper, classIds);
                    }
                });
                if (!context.isFinishing()) {
                    mHomeActivityDialog = builder.build(context);
                    mHomeActivityDialog.show();
                    requestPopupClick(homeActivityInfo.id, ClickType.CLICK_VIEW);
                }
                TrackAgent.getInstance().track("view", "11-001-085$0.0.6", map);
            } else {
                if (helper != null) {
                    helper.remove();
                }
            }
        }
    }

    /**
     * Ends the chain with helper.remove() when the queue is null or empty, so showActivityDialog
     * is only re-entered when it has an item to poll.
     */
    private void showNextActivityDialog(Activity context, HomeDialogPriorityHelper helper, String classIds) {
        if(getHomeActivityInfoQueue() == null || getHomeActivityInfoQueue().isEmpty()){
            if (helper != null) {
                helper.remove();
            }
            return;
        }
        showActivityDialog(context, helper, classIds);
    }

    /**
     * Dismisses the dialog only if it is showing, and drops the reference even when dismiss
     * throws, so a later type 11 item can build a new one.
     */
    private void clearAdPicDialog() {
        try {
            if (picAdDialog != null && picAdDialog.isShowing()) {
                picAdDialog.dismiss();
            }
            picAdDialog = null;
        }catch (Exception e){
            picAdDialog = null;
        }
    }

    private void clearActivityDialog() {
        try {
            if (mHomeActivityDialog != null && mHomeActivityDialog.isShowing()) {
                mHomeActivityDialog.dismiss();
            }
            mHomeActivityDialog = null;
        }catch (Exception e){
            mHomeActivityDialog = null;
        }
    }

    /**
     * Same logic as showNextActivityDialog, reached from the course dialog callbacks.
     */
    private void showNextCourseDialog(Activity context, HomeDialogPriorityHelper helper, String classIds) {
        if(getHomeActivityInfoQueue() == null || getHomeActivityInfoQueue().isEmpty()){
            if (helper != null) {
                helper.remove();
            }
            return;
        }
        showActivityDialog(context, helper,classIds);
    }

    private void clearCourseDialog() {
        try {
            if (courseDialog != null && courseDialog.isShowing()) {
                courseDialog.dismiss();
            }
            courseDialog = null;
        }catch (Exception e){
            courseDialog = null;
        }
    }

    /**
     * 跳报名课程
     */
    private void go2Signup(Activity activity, HomeActivityInfo.PaySuccessPage page) {
        // Builds the signup request for the page's class with goods type "0"; unless the activity
        // is finishing, it hands the request to the signup manager with a loading text and
        // dismiss() as the final argument.
        SignupBean signupBean = new SignupBean();
        signupBean.setClassId(page.class_id);
        signupBean.setClassType(page.class_type);
        signupBean.setGoodsType("0");
        if (!activity.isFinishing()) {
            CourseSignupManager.Companion.getInstance().go2CourseSignup(activity, signupBean, activity.getResources().getString(R.string.dialog_loading_buying), this::dismiss);
        }
    }

    public int count;

    /**
     * 点击类型
     */
    public static enum ClickType {
        /**
         * Each constant carries the clickType code sent by requestPopupClick: "1" for a picture
         * tap, "2" for close, "3" for a view.
         */
        CLICK_PIC("1"),

        CLICK_CLOSE("2"),

        CLICK_VIEW("3"),;

        ClickType(String value) {
            this.value = value;
        }

        private String value;

    }

}
