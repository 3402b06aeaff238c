/*
 * Phone version of the split-class top navigation bar. initView inflates the bar into this view,
 * binds the fields the base class uses, and dims most icons to 0.4 alpha.
 * setClassRankToggleStateBackground raises the rank icon to full alpha while the rank is shown.
 * The capture preview is inflated into the grandparent layout rather than into the bar. Device
 * types C and D get a device alert posted to the UI thread, and class type decides whether the
 * tutor-message button is shown. The navigation-visibility and top-view hooks are empty on phone.
 */
package com.garrora.online_new_phone.splitclassroom.navigation;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.utility.ClassTypeUtil;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.newclassroom.navigation.DeviceAlertManager;
import com.garrora.xol.newclass.newclassroom.navigation.model.AlertType;
import com.garrora.xol.newclass.newclassroom.navigation.view.AbNavItemView;
import com.garrora.xol.newclass.splitclassroom.view.navigation.BaseTopNavSplitView;

public class TopNavSplitPhoneView extends BaseTopNavSplitView {

    public TopNavSplitPhoneView(Context context) {
        super(context);
    }

    /**
     * 截图显示
     */
    @Override
    protected void showCaptureImg(){
        // getParent().getParent() must be a ViewGroup, so this view has to be attached at least
        // two levels deep first. inflate with attachToRoot true returns that grandparent, not the
        // new layout, which is why findViewById is needed to reach ll_capture_img.
        captureView = LayoutInflater.from(getContext())
                .inflate(R.layout.online_xolsc_phone_navigation_capture_img_view,
                        (ViewGroup) getParent().getParent(), true)
                .findViewById(R.id.ll_capture_img);
        ivCaptureImg = captureView.findViewById(R.id.capture_img);
    }

    @Override
    public void initView() {
        // attachToRoot is true, so inflate returns this view itself as mRootView and the layout's
        // children are added to it.
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_moble_small_class_view_top_navigation_layout, this, true);
        iv_exit = mRootView.findViewById(R.id.iv_exit);
        tv_live_title = mRootView.findViewById(R.id.tv_live_title);
        tv_student_num = mRootView.findViewById(R.id.tv_student_num);
        iv_alert = mRootView.findViewById(R.id.iv_alert);
        iv_lock = mRootView.findViewById(R.id.iv_lock);
        iv_capture_img = mRootView.findViewById(R.id.iv_capture_img);
        cv_class_rank = mRootView.findViewById(R.id.cv_class_rank);
        iv_class_rank = mRootView.findViewById(R.id.iv_class_rank);
        iv_refresh = mRootView.findViewById(R.id.iv_refresh);
        fl_custom_service = mRootView.findViewById(R.id.fl_custom_service);
        iv_more = mRootView.findViewById(R.id.iv_more);
        mSubjectBoxView = mRootView.findViewById(R.id.iv_subject_box);
        mListeningView = mRootView.findViewById(R.id.iv_listening);
        rl_tutor_msg = mRootView.findViewById(R.id.rl_tutor_msg);
        cl_submit = mRootView.findViewById(R.id.cl_submit);
        iv_submit = mRootView.findViewById(R.id.iv_submit);
        tv_unread_message = mRootView.findViewById(R.id.tv_unread_message);
        iv_tutor_msg = mRootView.findViewById(R.id.iv_tutor_msg);

        // 0.4 is the dimmed state. mListeningView is the only icon that is null-checked, so the
        // layout may omit it; every other id here must be present or setAlpha throws.
        iv_class_rank.setAlpha(0.4F);
        iv_refresh.setAlpha(0.4F);
        iv_tutor_msg.setAlpha(0.4F);
        mSubjectBoxView.setAlpha(0.4F);
        if (mListeningView != null){
            mListeningView.setAlpha(0.4F);
        }
        fl_custom_service.setAlpha(0.4F);
        iv_more.setAlpha(0.4F);
        iv_capture_img.setAlpha(0.4F);
        iv_tutor_msg.setAlpha(0.4F);
        iv_alert.setAlpha(0.4F);
        iv_lock.setAlpha(0.4F);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
    }

    @Override
    public void setClassRankToggleStateBackground(boolean isClassShow) {
        // The null check lets this run before initView. For example, true sets alpha to 1.0, and
        // false returns the icon to the 0.4 used at init.
        if (iv_class_rank != null) {
            if (isClassShow) {
                iv_class_rank.setAlpha(1.0F);
            } else {
                iv_class_rank.setAlpha(0.4F);
            }
        }
    }

    @Override
    protected int getOffSetX() {
        // A negative x offset: 20dp converted to pixels through DensityUtil, then negated.
        return -DensityUtil.dip2px(getContext(),20);
    }

    @Override
    protected int getOffSetY() {
        return DensityUtil.dip2px(getContext(),3);
    }

    /**
     * 返回老师私聊图标的view
     */
    @Override
    public View getTutorChatImageView() {
        // Searches the hierarchy by id instead of returning the iv_tutor_msg field.
        return findViewById(R.id.iv_tutor_msg);
    }

    @Override
    protected void dealDemotion() {
        // Only deviceType "C" or "D" triggers the alert; any other value, including null, skips
        // it, since TextUtils.equals is null-safe.
        if (TextUtils.equals(AppGlobal.getInstance().getServerPlanBean().deviceType, "C") ||
                TextUtils.equals(AppGlobal.getInstance().getServerPlanBean().deviceType, "D")) {
            // Posted to this view's queue so update and show run later on the UI thread; update
            // comes first so that show uses the device type just read from the context.
            this.post(new Runnable() {
                @Override
                public void run() {
                    DeviceAlertManager.Companion.getInstance().update(AlertType.getDevice(getContext()));
                    DeviceAlertManager.Companion.getInstance().show();
                }
            });
        }
    }

    @Override
    protected void updateUI() {
        // Nothing is called on this object after construction, so any callback comes from
        // ClassTypeUtil itself. Large, attend-large and combined small classes show the tutor
        // message button, while a plain small class leaves it unchanged.
        new ClassTypeUtil() {
            @Override
            public void onNewLargeClass(LiveInfo liveInfo) {
                showTutorMsg();
            }

            @Override
            public void onNewAttendLargeClass(LiveInfo liveInfo) {
                showTutorMsg();
            }

            @Override
            public void onSmallClass(LiveInfo liveInfo) {
            }

            @Override
            public void onCombineSmallClass(LiveInfo liveInfo) {
                showTutorMsg();
            }
        };
    }

    /**
     * Empty override: requests to show or hide the navigation have no effect on phone.
     */
    @Override
    protected void controlNavigation(boolean isShow){

    }

    /**
     * Empty override, so the base class's top-view display step does nothing here.
     */
    @Override
    protected void showTopView() {

    }
}
