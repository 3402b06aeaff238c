/*
 * Builds a bottom camera control bar in code: a capture button in the middle, a left back or
 * custom icon, a right album button, tip texts and a recording countdown. Events from the capture
 * button are forwarded to the outside CaptureListener. The layout also starts the countdown when
 * recording starts, and when it ends it hides the capture button and slides cancel and confirm in.
 * Cancel and confirm report to the TypeListener, and resetCaptureLayout returns the bar to its
 * start state. An isRecordEnd flag is set by recordEnd() and cleared three seconds later on a
 * Timer thread; while it is up, record-end events from the capture button are dropped.
 */
package com.elbevio.quadelix.basewebview.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.basewebview.R;
import com.elbevio.quadelix.basewebview.listener.CaptureListener;
import com.elbevio.quadelix.basewebview.listener.ClickListener;
import com.elbevio.quadelix.basewebview.listener.NoDoubleClickListener;
import com.elbevio.quadelix.basewebview.listener.ReturnListener;
import com.elbevio.quadelix.basewebview.listener.TypeListener;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.utils.DisplayUtil;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils;
import com.elbevio.quadelix.bcmpt.utils.ToastUtil;
import com.elbevio.quadelix.bcmpt.views.TimerView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * ================================================
 * 类描述：    拍照功能组合控件
 * <p>
 * ================================================
 */
public class CaptureLayout extends FrameLayout implements TimerView.TimeRunOut {
    private CaptureButton btn_capture;//拍照按钮
    private ImageView btn_cancel;  //取消按钮
    private ImageView btn_confirm; //确认按钮
    private ReturnButton btn_return;  //返回按钮
    private TextView txt_tip;     //录制按钮上方的提示文字
    private TextView time_tip;   //tab上方的提示文字
    private ImageView iv_custom_left;
    private ImageView iv_custom_right;
    private TextView tv_custom_right;
    private TimerView timer_tip;//录制倒计时
    /**
     * Screen width in pixels, read in the constructor. Every horizontal margin and slide distance
     * below is derived from it, so it must be set before initView runs.
     */
    private int layout_width; //布局的宽
    /**
     * Fixed height reported by onMeasure, computed from button_size in the constructor.
     */
    private int layout_height; //界面的高
    private int button_size;   //CaptureButton的大小
    private ClickListener leftClickListener;
    private ClickListener rightClickListener;

    private CaptureListener captureLisenter;    //拍照按钮监听
    private ReturnListener returnListener;      //返回监听
    private TypeListener typeLisenter;          //确认取消按钮监听


    /**
     * Left icon resource id from setIconSrc. Zero means the ReturnButton is shown on the left; any
     * other value shows iv_custom_left instead. startTypeBtnAnimator and resetCaptureLayout follow
     * the same rule when they hide and restore the left control.
     */
    private int iconLeft = 0;
    private int iconRight = 0;

    /**
     * Makes startAlphaAnimation fade the tip only on its first call.
     */
    private boolean isFirst = true;

    /**是否录制结束*/
    private volatile boolean isRecordEnd;

    //设置监听
    public void setTypeLisenter(TypeListener typeLisenter) {
        this.typeLisenter = typeLisenter;
    }

    public void setCaptureLisenter(CaptureListener captureLisenter) {
        this.captureLisenter = captureLisenter;
    }

    public void setReturnLisenter(ReturnListener returnListener) {
        this.returnListener = returnListener;
    }

    public CaptureLayout(Context context) {
        this(context, null);
    }

    public CaptureLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CaptureLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The display metrics are read before any child view is made, because initView sizes and
        // places the children from layout_width.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            layout_width = outMetrics.widthPixels; //屏幕宽度
        } else {
            layout_width = outMetrics.widthPixels; //屏幕宽度
        }
        button_size = DisplayUtil.dipToPx(getContext(), 48); //拍摄按钮大小
        // Integer division: with a 96 px button, 96 / 5 = 19, times 2 is 38, plus 60 gives a
        // height of 154 px.
        layout_height = button_size + button_size / 5 * 2 + 60;

        // initView must run before initEvent, which changes the visibility of views that initView
        // creates.
        initView();
        initEvent();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces whatever size the parent offered with the screen-wide width and the computed
        // height. super still runs first so the children get measured.
        setMeasuredDimension(layout_width, layout_height);
    }

    public void initEvent() {
        // Start state: album button visible, cancel and confirm hidden until a recording ends.
        iv_custom_right.setVisibility(View.VISIBLE);
        btn_cancel.setVisibility(View.GONE);
        btn_confirm.setVisibility(View.GONE);
    }

    //启动动画
    public void startTypeBtnAnimator() {
        //拍照录制结果后的动画
        if (iconLeft != 0) {
            // Hides whichever left control setIconSrc chose, so the left side stays empty while
            // cancel and confirm are shown.
            iv_custom_left.setVisibility(GONE);
        } else {
            btn_return.setVisibility(GONE);
        }
        btn_capture.setVisibility(GONE);
        btn_cancel.setVisibility(VISIBLE);
        btn_confirm.setVisibility(VISIBLE);
        // Cancel and confirm stay unclickable while they slide, and the end listener turns clicks
        // back on, so a tap during the animation is ignored.
        btn_cancel.setClickable(false);
        btn_confirm.setClickable(false);
        // Cancel starts a quarter of the width to the right of its place and confirm a quarter to
        // the left, so both begin near the centre where the capture button was and move outward.
        // On a 1080 px wide screen each starts 270 px off and travels to 0 in 200 ms.
        ObjectAnimator animator_cancel = ObjectAnimator.ofFloat(btn_cancel, "translationX", layout_width / 4, 0);
        ObjectAnimator animator_confirm = ObjectAnimator.ofFloat(btn_confirm, "translationX", -layout_width / 4, 0);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(animator_cancel, animator_confirm);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                btn_cancel.setClickable(true);
                btn_confirm.setClickable(true);
            }
        });
        set.setDuration(200);
        set.start();
    }

    /**
     * Creates every child in code and adds them in a fixed order. That order is also the drawing
     * order in a FrameLayout, so the tips and timer added last are drawn over the buttons.
     */
    private void initView() {
        // setWillNotDraw(false) lets this layout's own drawing run, which a FrameLayout skips by
        // default.
        setWillNotDraw(false);
        //拍照按钮
        btn_capture = new CaptureButton(getContext(), button_size);
        btn_capture.setImageResource(R.drawable.basewebview_ans_capture_new_start);
        LayoutParams btn_capture_param = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        btn_capture_param.setMargins(0, 0, 0, DisplayUtil.dipToPx(getContext(),7));
        btn_capture_param.gravity = Gravity.CENTER;
        btn_capture.setLayoutParams(btn_capture_param);
        // The inner listener forwards each capture event to captureLisenter when one is set. For
        // record start and end it also applies this layout's own changes.
        btn_capture.setCaptureLisenter(new CaptureListener() {
            @Override
            public void takePictures() {
                if (captureLisenter != null) {
                    captureLisenter.takePictures();
                }
            }

            @Override
            public void recordShort(long time) {
                if (captureLisenter != null) {
                    captureLisenter.recordShort(time);
                }
            }

            @Override
            public void recordStart() {
                if (captureLisenter != null) {
                    captureLisenter.recordStart();
                }
                // The countdown is started even when no outside listener is set.
                startTimer();
                txt_tip.setVisibility(View.GONE);
                iv_custom_right.setVisibility(View.GONE);
            }

            @Override
            public void recordEnd(long time) {
                // Drops the event while the flag raised by recordEnd() is still up, so neither the
                // outside listener nor the result animation runs a second time.
                if (isRecordEnd()) {
                    return;
                }
                if (captureLisenter != null) {
                    captureLisenter.recordEnd(time);
                }
                // Hides the countdown and shows cancel and confirm in place of the capture button.
                timer_tip.setVisibility(View.GONE);
                startTypeBtnAnimator();
            }

            @Override
            public void recordZoom(float zoom) {
                if (captureLisenter != null) {
                    captureLisenter.recordZoom(zoom);
                }
            }

            @Override
            public void recordError() {
                if (captureLisenter != null) {
                    captureLisenter.recordError();
                }
            }
        });
        //取消按钮
        btn_cancel = new ImageView(getContext());
        btn_cancel.setImageResource(R.drawable.basewebview_ans_capture_new_record);
        btn_cancel.setScaleType(ImageView.ScaleType.CENTER);
        LayoutParams btn_cancel_param = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        btn_cancel_param.gravity = Gravity.CENTER_VERTICAL;
        // Places cancel left of centre. On a 1080 px screen with a 96 px button, and if 41 dp
        // comes to 82 px, the left margin is 540 - 96 - 82 = 362 px. Confirm mirrors this with the
        // same right margin.
        btn_cancel_param.setMargins((layout_width / 2) - button_size - DisplayUtil.dipToPx(getContext(),41), 0, 0, DisplayUtil.dipToPx(getContext(),7));
        btn_cancel.setLayoutParams(btn_cancel_param);
        btn_cancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (typeLisenter != null) {
                    typeLisenter.cancel();
                }
                // Brings back the album button that recordStart hid. This click does not restore
                // the capture button itself.
                iv_custom_right.setVisibility(View.VISIBLE);
            }
        });
        //确认按钮
        btn_confirm = new ImageView(getContext());
        btn_confirm.setImageResource(R.drawable.basewebview_ans_capture_new_sure);
        btn_confirm.setScaleType(ImageView.ScaleType.CENTER);
        LayoutParams btn_confirm_param = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        btn_confirm_param.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        btn_confirm_param.setMargins(0, 0, (layout_width / 2) - button_size - DisplayUtil.dipToPx(getContext(),41), DisplayUtil.dipToPx(getContext(),7));
        btn_confirm.setLayoutParams(btn_confirm_param);
        btn_confirm.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Without network, confirm shows a toast, closes any loading dialog and stops, so
                // the TypeListener is not told.
                if (!NetworkUtil.isNetAvailable(BcmptInitor.context)){
                    ToastUtil.showToastShort(BcmptInitor.context, com.elbevio.quadelix.bcmpt.R.string.bcm__net_error);
                    LoadingDialogUtils.getInstance().dismissDialog();
                    return;
                }
                if (typeLisenter != null) {
                    typeLisenter.confirm();
                    // The loading dialog is shown only once confirm() has gone to a listener; the
                    // no-network branch above dismisses it instead.
                    LoadingDialogUtils.getInstance().showLoadingDialog(getContext());
                }
            }
        });
        //返回按钮
        btn_return = new ReturnButton(getContext(), (int) (button_size / 2.5f));
        LayoutParams btn_return_param = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        btn_return_param.gravity = Gravity.CENTER_VERTICAL;
        btn_return_param.setMargins(layout_width / 6, 0, 0, 0);
        btn_return.setLayoutParams(btn_return_param);
        btn_return.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // When MethodAgent.trackSwitch is true, the click ends here and leftClickListener
                // is not called. The other two custom buttons follow the same rule.
                if (MethodAgent.trackSwitch) return;
                if (leftClickListener!=null)
                    leftClickListener.onClick();
            }
        });
        iv_custom_left = new ImageView(getContext());
        LayoutParams iv_custom_left_param = new LayoutParams((int) (button_size / 2.5f), (int) (button_size / 2.5f));
        iv_custom_left_param.gravity = Gravity.CENTER_VERTICAL;
        iv_custom_left_param.setMargins(layout_width / 6, 0, 0, 0);
        iv_custom_left.setLayoutParams(iv_custom_left_param);
        iv_custom_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) return;
                if (leftClickListener!=null)
                    leftClickListener.onClick();
            }
        });
        iv_custom_right = new ImageView(getContext());
        iv_custom_right.setBackgroundResource(R.drawable.basewebview_ans_oral_album_bg);
        iv_custom_right.setImageResource(R.drawable.basewebview_ans_album_icon);
        iv_custom_right.setScaleType(ImageView.ScaleType.CENTER);
        LayoutParams iv_custom_right_param = new LayoutParams(DisplayUtil.dipToPx(getContext(), 48), DisplayUtil.dipToPx(getContext(), 48));
        iv_custom_right_param.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        // The top margin of 20 is in raw pixels, while the size and right margin go through
        // dipToPx.
        iv_custom_right_param.setMargins(0, 20, DisplayUtil.dipToPx(getContext(), 30), 0);
        iv_custom_right.setLayoutParams(iv_custom_right_param);
        iv_custom_right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) return;
                if (rightClickListener!=null)
                    rightClickListener.onClick();
            }
        });
        txt_tip = new TextView(getContext());
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.RIGHT;
        layoutParams.setMargins(0, 0, DisplayUtil.dipToPx(getContext(), 24), 0);
        // Initial tip text; setTip and setTextWithAnimation replace it.
        txt_tip.setText("视频<6:00");
        txt_tip.setTextColor(Color.WHITE);
        txt_tip.setGravity(Gravity.CENTER);
        txt_tip.setLayoutParams(layoutParams);

        time_tip = new TextView(getContext());
        LayoutParams time_tip_params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        time_tip_params.gravity = Gravity.CENTER_HORIZONTAL;
        // The negative top margin shifts time_tip 17 raw pixels up from the layout's top edge.
        time_tip_params.setMargins(0, -17, 0, 0);
        time_tip.setText("");
        time_tip.setTextColor(Color.WHITE);
        time_tip.setGravity(Gravity.CENTER);
        time_tip.setLayoutParams(time_tip_params);

        timer_tip = new TimerView(getContext());
        LayoutParams layoutParams_timer = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams_timer.gravity = Gravity.CENTER;
        layoutParams_timer.setMargins(0,  ScreenUtil.dip2px(BcmptInitor.context, 30),0, 0);
        timer_tip.setTextColor(getResources().getColor(com.elbevio.quadelix.bcmpt.R.color.bcm_color_white));
        timer_tip.setGravity(Gravity.CENTER);
        timer_tip.setLayoutParams(layoutParams_timer);
        // The countdown starts from 360. setTimerViewShow and setTimerViewGone stop it and reload
        // this same value, and this layout receives its TimeRunOut callback.
        timer_tip.initTime(360);
        timer_tip.setTimeRunOut(this);

        this.addView(btn_capture);
        this.addView(btn_cancel);
        this.addView(btn_confirm);
        this.addView(btn_return);

        this.addView(iv_custom_left);
        this.addView(iv_custom_right);
        this.addView(txt_tip);
        this.addView(time_tip);
        this.addView(timer_tip);
    }

    public boolean isRecordEnd() {
        return isRecordEnd;
    }

    public void setRecordEnd(boolean recordEnd) {
        // isRecordEnd is volatile because this setter is also called from the Timer thread in
        // changeRecordState.
        isRecordEnd = recordEnd;
    }

    /**
     * Called from outside to end a recording. It tells the TypeListener to cancel, raises
     * isRecordEnd, schedules the flag to drop after three seconds, and shows the album button
     * again.
     */
    public void recordEnd(){
        if(typeLisenter!=null){
            typeLisenter.cancel();
        }
        setRecordEnd(true);
        changeRecordState();
        iv_custom_right.setVisibility(View.VISIBLE);
    }

    /**
     * 做一个震荡的效果-主要是为了防止录制过程中其他错误导致的重复调用录制结束接口
     */
    private void changeRecordState() {

        // Each call creates a new Timer that runs on its own thread. The task clears the flag
        // after 3000 ms and then cancels its own Timer, which ends that thread.
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            public void run() {
                setRecordEnd(false);
                timer.cancel();
            }
        };
        long delay = 3000;//延迟3秒
        timer.schedule(task, delay);
    }

    /**
     * Undoes startTypeBtnAnimator. It resets the capture button and its start image, hides cancel
     * and confirm, and shows again the left control chosen by iconLeft, the album button and the
     * tip. The countdown is not touched here.
     */
    public void resetCaptureLayout() {
        btn_capture.resetState();
        btn_capture.setImageResource(R.drawable.basewebview_ans_capture_new_start);
        btn_cancel.setVisibility(View.GONE);
        btn_confirm.setVisibility(View.GONE);
        btn_capture.setVisibility(View.VISIBLE);
        if (iconLeft != 0) {
            iv_custom_left.setVisibility(View.VISIBLE);
        } else {
            btn_return.setVisibility(View.VISIBLE);
        }
        if (iv_custom_right != null) {
            iv_custom_right.setVisibility(View.VISIBLE);
        }
        if (txt_tip != null) {
            txt_tip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 拍照按钮的显示隐藏
     *
     * @param visible View.VISIBLE;View.GONE
     */
    public void btnCaptureVisibleOrGone(int visible) {
        btn_capture.setVisibility(visible);
    }

    public void setRecordState() {
        btn_capture.setRecodingState(false);
    }

    /**
     * Shows cancel and confirm at once, without the slide or the clickable lock used by
     * startTypeBtnAnimator.
     */
    public void isRecordResultReset() {
        btn_capture.resetState();
        btn_cancel.setVisibility(View.VISIBLE);
        btn_confirm.setVisibility(View.VISIBLE);
        btn_capture.setVisibility(View.GONE);
    }

    /**
     * Stops and reloads the countdown before showing it, so each show starts from the full 360
     * rather than from where the last run stopped.
     */
    public void setTimerViewShow() {
        if(timer_tip != null){
            timer_tip.stop();
            timer_tip.initTime(360);
            timer_tip.setVisibility(VISIBLE);
        }
    }
    public void setTimerViewGone() {
        if(timer_tip != null){
            timer_tip.stop();
            timer_tip.initTime(360);
            timer_tip.setVisibility(GONE);
        }
    }

    /**
     * Only starts the countdown; its value is not reset here.
     */
    public void startTimer(){
        if(timer_tip != null){
            timer_tip.start();
        }
    }

    public void startAlphaAnimation() {
        // After this first fade, txt_tip keeps alpha 0. Later setTip or showTip calls leave it
        // invisible until setTextWithAnimation animates the alpha again.
        if (isFirst) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(txt_tip, "alpha", 1f, 0f);
            animator.setDuration(500);
            animator.start();
            isFirst = false;
        }
    }

    public void setTextWithAnimation(String tip) {
        txt_tip.setText(tip);
        // Four key values split the 2500 ms into three equal parts of about 833 ms each: fade in,
        // hold fully visible, fade out, ending at alpha 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(txt_tip, "alpha", 0f, 1f, 1f, 0f);
        animator.setDuration(2500);
        animator.start();
    }

    public void setDuration(int duration) {
        btn_capture.setDuration(duration);
    }

    public void setButtonFeatures(int state) {
        btn_capture.setButtonFeatures(state);
    }

    public void setTip(String tip) {
        txt_tip.setText(tip);
    }

    public void showTip() {
        txt_tip.setVisibility(View.VISIBLE);
    }


    /**
     * Stores both ids. A non-zero left id swaps the ReturnButton for iv_custom_left showing that
     * image, and zero restores the ReturnButton.
     */
    public void setIconSrc(int iconLeft, int iconRight) {
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        if (this.iconLeft != 0) {
            iv_custom_left.setImageResource(iconLeft);
            iv_custom_left.setVisibility(VISIBLE);
            btn_return.setVisibility(GONE);
        } else {
            iv_custom_left.setVisibility(GONE);
            btn_return.setVisibility(VISIBLE);
        }
    }

    public void setLeftClickListener(ClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    public void setRightClickListener(ClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    /**
     * 视频计时器状态显示隐藏
     *
     * @param visibility View.VISIBLE;View.GONE,INVISIBLE
     */
    public void setTimerTipVisibility(int visibility) {
        if (timer_tip != null) {
            timer_tip.setVisibility(visibility);
        }

    }
    /**
     * 设置相册按钮显示隐藏状态
     *
     * @param visibility View.VISIBLE;View.GONE,INVISIBLE
     */
    public void setAlbumVisibility(int visibility) {
        if (iv_custom_right != null) {
            iv_custom_right.setVisibility(visibility);
        }

    }

    public void setAlbumTipsVisibility(int visibility) {
        if (txt_tip != null) {
            txt_tip.setVisibility(visibility);
        }
    }

    /**
     * The countdown running out triggers nothing in this layout.
     */
    @Override
    public void runOut() {
    }

}
