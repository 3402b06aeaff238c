/*
 * Shows the class start time and the enter-class button on the course-ready screen, and decides
 * whether that button is enabled and how it is styled. On construction it inflates a phone or pad
 * layout, reads the courseware time limit from server config, and starts CourseReadyDateHelper,
 * whose callback onShowTimeResult drives the button state. If that callback fires for a lesson
 * that is not 1V1 while no view model is bound, it only records the time difference.
 * setGotoClassPassAllStatus records whether all checks passed, and that flag overrides the
 * time-based styling with the highlighted look whenever the button is enabled.
 */
package com.garrora.xol.newclass.business.courseready.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.courseready.CourseReadyDateHelper;
import com.garrora.xol.newclass.business.courseready.bean.CheckResult;
import com.garrora.xol.newclass.business.courseready.viewmodel.CourseReadyTaskViewModel;

/**
 * @desc 进教室UI封装
 */
public class CourseEnterView extends RelativeLayout {
    private TextView mTvShowTime;
    private TextView mTvEnterClass;
    private ProgressBar mPbLoading;
    private boolean isAllPass = false;
    private CourseReadyDateHelper courseReadyDateHelper;
    /**
     * Upper bound in milliseconds for mDiffTime in isPassTimeLimit and lower bound of the tips
     * window; defaults to six minutes and may be replaced in initView.
     */
    private long TIME_LIMIT=6*60*1000;
    /**
     * Upper bound of the showDialogTips window, 31 minutes, which is 1,860,000 ms.
     */
    private long TIME_LIMIT_MAX=31*60*1000;
    /**
     * Last time difference delivered by CourseReadyDateHelper, compared directly against the
     * millisecond limits.
     */
    private long mDiffTime;
    private CourseReadyTaskViewModel mCourseReadyTaskViewModel;

    public CourseEnterView(Context context) {
        super(context);
        initView(context);
    }

    public CourseEnterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CourseEnterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public void bindViewModel(CourseReadyTaskViewModel viewModel){
        mCourseReadyTaskViewModel=viewModel;
    }

    private void initView(Context context) {
        View mView;
        if (AppGlobal.getInstance().getmDeviceType() == DeviceType.PHONE) {
            mView = View.inflate(getContext(), R.layout.online_xolsc_phone_view_course_enter, null);
        } else {
            mView = View.inflate(getContext(), R.layout.online_xolsc_pad_view_course_enter, null);
        }

        try {
            // A configured limit of N minutes becomes N+1 minutes, so 5 gives 6*60*1000 = 360000
            // ms. Zero or a negative value keeps the default, while a missing config or an
            // unparsable value sets the limit to 0, so isPassTimeLimit then holds only when
            // mDiffTime is at or below zero.
            int limit= Integer.parseInt(AppGlobal.getInstance().getServerConfig().mClassConfig.courseReady.coursewareLimitTime);
            if(limit>0){
                TIME_LIMIT=(limit+1)*60*1000;
            }
        } catch (Exception e) {
            e.printStackTrace();
            TIME_LIMIT=0;
        }

        addView(mView);
        mTvShowTime = findViewById(R.id.tv_csready_enter_text);
        mTvEnterClass = findViewById(R.id.tv_csready_enter);
        mPbLoading = findViewById(R.id.pb_csready_loading);

        // The helper delivers the time text, the schedule flag and the time difference to
        // onShowTimeResult; it is released in onDetachedFromWindow.
        courseReadyDateHelper = new CourseReadyDateHelper((timeStr, scheduleTime, diffTime) -> onShowTimeResult(timeStr, scheduleTime, diffTime));
        courseReadyDateHelper.dealClassDate();
    }

    public TextView getEnterClassView() {
        return mTvEnterClass;
    }

    /**
     * For 1V1 lessons, only the schedule flag matters. Otherwise, when a view model and a
     * courseware result are present, the button is still enabled by the schedule, but it is styled
     * as unavailable only if the current live is in the server's forceLives list, the courseware
     * exists and its percent is not 100. Any exception during that lookup falls back to the
     * default styling.
     */
    private void onShowTimeResult(String timeStr, boolean scheduleTime, long diffTime) {
        mDiffTime=diffTime;
        //非云控
        if(courseReadyDateHelper!=null&&courseReadyDateHelper.is1V1Lesson()){
            //正式课非云控
            setEnterNoCloudControl(timeStr,scheduleTime);
            setEnterClassUI(true);
            return;
        }
        //云控 通用课件
        if(mCourseReadyTaskViewModel!=null){
            // The tips flag is pushed before the courseware result is read, so it is updated even
            // when that result is null.
            mCourseReadyTaskViewModel.setShowDialogTips(showDialogTips());
            LiveData<CheckResult> courseWareLiveData =mCourseReadyTaskViewModel.getCourseWareLiveData();
            CheckResult checkResult=courseWareLiveData.getValue();
            if (checkResult != null) {
                try {
                    boolean forceLives= AppGlobal.getInstance().getServerConfig().mClassConfig.courseReady.coursewareDownloadConfig.forceLives.contains(AppGlobal.getInstance().getmLiveInfo().liveId);
                    boolean coursewareExist=checkResult.courseWareResult.exist;
                    // Holds true when the percent is not 100.
                    boolean isCoursewarePercent100=!checkResult.courseWareResult.isPass();
                    //云控只控制不显示的情况  三个条件——1.云控2.课件存在3.课件下载完成进度是否是100%
                    setEnterNoCloudControl(timeStr,scheduleTime);
                    if(forceLives&&coursewareExist&&isCoursewarePercent100){
                        setEnterClassUI(false);
                    }else{
                        setEnterClassUI(true);
                    }
                } catch (Exception e) {
                    //异常需要放开
                    setEnterNoCloudControl(timeStr,scheduleTime);
                    setEnterClassUI(true);
                }
            }
        }

    }

    /**
     * When all checks have passed, an enabled button gets the highlighted style and the flag is
     * ignored, while a disabled button is left unchanged. Otherwise the flag chooses between the
     * ready selector and the dimmed unavailable style.
     */
    private void setEnterClassUI(boolean scheduleTime) {
        if (isAllPass) {
            if (mTvEnterClass.isEnabled()) {
                setGotoClassYellowUI();
            }
        } else {
            if (scheduleTime) {
                mTvEnterClass.setBackground(ContextCompat.getDrawable(getContext(),
                        R.drawable.online_xolsc_selector_ready_btn));
                mTvEnterClass.setTextColor(ContextCompat.getColorStateList(getContext(),
                        R.drawable.online_xolsc_selector_ready_btn_color));
            } else {
                mTvEnterClass.setBackground(ContextCompat.getDrawable(getContext(),
                        R.drawable.online_xolsc_shape_goto_class_bg_unenable));
                mTvEnterClass.setTextColor(ContextCompat.getColor(getContext(),
                        R.color.online_business_30ffffff));
            }
        }
    }

    /**
     * Sets the time text and ties clickability and the enabled state to the schedule flag;
     * setEnterClassUI reads isEnabled afterwards, so this must run first.
     */
    private void setEnterNoCloudControl(String timeStr,boolean scheduleTime){
        mTvShowTime.setText(timeStr);
        mTvEnterClass.setClickable(scheduleTime);
        mTvEnterClass.setEnabled(scheduleTime);
    }

    /**
     * While loading, the text is cleared and clicks are blocked; the enabled state is not touched.
     */
    public void showLoading(boolean show) {
        mPbLoading.setVisibility(show ? View.VISIBLE : View.GONE);
        mTvEnterClass.setText(show ? "" : getContext().getString(R.string.online_enter_class));
        mTvEnterClass.setClickable(!show);
    }

    /**
     * Stores the flag for later setEnterClassUI calls; when it is true but the button is disabled,
     * the styling waits for a later time callback. A false value restores the ready selector.
     */
    public void setGotoClassPassAllStatus(boolean isAllPass) {
        this.isAllPass = isAllPass;
        if (isAllPass) {
            if (mTvEnterClass.isEnabled()) {
                setGotoClassYellowUI();
            }
        } else {
            mTvEnterClass.setTextColor(ContextCompat.getColorStateList(getContext(), R.drawable.online_xolsc_selector_ready_btn_color));
            mTvEnterClass.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.online_xolsc_selector_ready_btn));
        }
    }

    private void setGotoClassYellowUI() {
        mTvEnterClass.setTextColor(ContextCompat.getColor(getContext(), R.color.online_xolsc_513822));
        mTvEnterClass.setBackground(ContextCompat.getDrawable(getContext(),
                R.drawable.online_xolsc_shape_radius_26_ffd237));
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // initView always creates the helper, so it is non-null here.
        courseReadyDateHelper.release();
    }

    /**
     * True when the last reported difference is at or below TIME_LIMIT; before any callback
     * mDiffTime is 0, so it returns true.
     */
    public boolean isPassTimeLimit(){
       return mDiffTime<=TIME_LIMIT;
    }

    public boolean is1V1Lesson(){
        return courseReadyDateHelper!=null&&courseReadyDateHelper.is1V1Lesson();
    }


    /**
     * True only on a learning machine, and only while the difference lies in (TIME_LIMIT,
     * TIME_LIMIT_MAX]; with the default limit that means above 360000 and up to 1860000 ms.
     */
    private boolean showDialogTips(){
        if(AppGlobal.getInstance().isLearningMachine()){
            if(mDiffTime>TIME_LIMIT&&mDiffTime<=TIME_LIMIT_MAX){
                return true;
            }
        }
        return false;
    }



}
