/*
 * Shows a tip naming the user's current group for three seconds when a group discussion starts or
 * the user enters one, then hands the event on to group_enter_time_event, which
 * GroupingTimerContainer observes to start its timer. setBaseVM places the container at the
 * course-ware rect's top-left and subscribes to the sticky group_enter_tips_event. At most one
 * hide runnable is pending, tracked in hideTipsRunnable; a new event restarts the countdown, and
 * detach and attach cancel and repost it.
 */
package com.garrora.xol.newclass.newclassroom.timer.view;

import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.CourseMode;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.newclassroom.seat.model.SeatDiscussModel;
import com.garrora.xol.newclass.newclassroom.vm.BaseClassVM;
import com.garrora.xol.newclass.splitclassroom.BaseLiveClassActivity;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.CourseWareViewModel;

public class GroupingTipsContainer extends FrameLayout {
    private View mRootView;
    private TextView text_group_time;
    private BaseClassVM baseClassVM;
    private CourseWareViewModel courseWareViewModel;
    private BaseLiveClassActivity activity;
    private View contennt_view;
    /**
     * Static, so one handler is shared by every instance; removeCallbacks matches by runnable, so
     * each instance cancels only its own.
     */
    private final static Handler handler = new Handler();
    private Runnable hideTipsRunnable;

    public GroupingTipsContainer(@NonNull Context context) {
        this(context, null);
    }

    public GroupingTipsContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupingTipsContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        if (context instanceof BaseLiveClassActivity) {
            activity = (BaseLiveClassActivity) context;
        }
        // Inflated with this as the root, so the layout is attached here and mRootView is this
        // container itself; the rect observer's margins therefore position the container inside
        // its parent.
        mRootView = inflate(getContext(), R.layout.online_xolsc_group_view_tip, this);
        text_group_time = findViewById(R.id.text_group_time);
        contennt_view = findViewById(R.id.contennt_view);
        contennt_view.setVisibility(GONE);
    }

    public void setBaseVM(BaseClassVM baseClassVM) {
        this.baseClassVM = baseClassVM;
        // Without a BaseLiveClassActivity context there is no lifecycle owner, so no observers are
        // registered.
        if (activity == null) {
            return;
        }
        baseClassVM.getCourseWarePosLiveData().observe(activity,
                new Observer<RectF>() {
                    @Override
                    public void onChanged(RectF rectF) {
                        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                        // Only the rect's top-left is used, truncated to int; the size stays
                        // wrap_content.
                        layoutParams.leftMargin = (int) rectF.left;
                        layoutParams.topMargin = (int) (rectF.top);
                        mRootView.setLayoutParams(layoutParams);
                        requestLayout();
                    }
                });
        initLiveData();
    }

    public void setBaseVM(CourseWareViewModel courseWareViewModel) {
        this.courseWareViewModel = courseWareViewModel;
        if (activity == null) {
            return;
        }
        courseWareViewModel.getCourseWarePosLiveData().observe(activity,
                new Observer<RectF>() {
                    @Override
                    public void onChanged(RectF rectF) {
                        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                        layoutParams.leftMargin = (int) rectF.left;
                        layoutParams.topMargin = (int) (rectF.top);
                        mRootView.setLayoutParams(layoutParams);
                        requestLayout();
                    }
                });
        initLiveData();
    }

    private void initLiveData() {

        LiveDataBus.get().withSticky("group_enter_tips_event", SeatDiscussModel.class)
                .observe(activity, discussModel -> {
                    LogUtil.e(" 收到 GroupingTipsContainer GROUP_ENTER_TIPS_EVENT =" + discussModel.toString());
                    if (CourseMode.isStartGroupDiscussAction(discussModel.action) || discussModel.isEnter()) {
                        // Concatenation turns a null name into the text "null", so the "小"
                        // fallback applies only to an empty name.
                        String mGroupValue = "" + CourseMode.getMyCurrentGroupName();
                        String mGroupValueName = TextUtils.isEmpty(mGroupValue) ? "小" : mGroupValue;
                        text_group_time.setText(getContext().getResources()
                                .getString(R.string.online_xolsc_business_group_tips, mGroupValueName));
                        contennt_view.setVisibility(VISIBLE);
                        // Cancels the countdown of an earlier event so only the latest model is
                        // forwarded, 3000 ms after it arrived.
                        if (hideTipsRunnable != null) {
                            handler.removeCallbacks(hideTipsRunnable);
                        }
                        hideTipsRunnable = () -> {
                            // Cleared first so a later attach does not repost a runnable that
                            // already ran.
                            hideTipsRunnable = null;
                            contennt_view.setVisibility(GONE);
                            // Checked when the runnable fires, not when the event arrived; if
                            // isGroupDiscuss is false by then, the timer event is not sent.
                            if (CourseMode.isGroupDiscuss()) {
                                LiveDataBus.get().withSticky("group_enter_time_event",
                                        SeatDiscussModel.class).setValue(discussModel);
                            }
                        };
                        handler.postDelayed(hideTipsRunnable, 3000);
                    } else {
                        // Only the tip is hidden here; hideTipsRunnable is left as it is.
                        contennt_view.setVisibility(GONE);
                    }
                });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (hideTipsRunnable != null) {
            handler.removeCallbacks(hideTipsRunnable);
            // Reposts with the full 3000 ms delay, so time that passed before the detach does not
            // count.
            handler.postDelayed(hideTipsRunnable, 3000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (hideTipsRunnable != null) {
            // The reference is kept so the next attach can repost it.
            handler.removeCallbacks(hideTipsRunnable);
        }
    }
}
