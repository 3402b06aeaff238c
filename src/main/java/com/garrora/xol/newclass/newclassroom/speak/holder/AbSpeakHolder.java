/*
 * Abstract base for a hold-to-speak button: it inflates a subclass layout into a parent, routes
 * touches on the button to a SpeakVM, and renders the VM's toast, long-press, forbidden and
 * visibility states. attachRoot must run before bindVm, because the observers that bindVm
 * registers drive views that initView creates. bindVm also feeds the SpeakVM from classroom
 * LiveData and event-bus keys. In grouped or group-discussion courses, holding the button runs a
 * one-second timer that requests a diamond reward each time the accumulated hold reaches a limit
 * from AppGlobal. release cancels the pending tip hide and that timer.
 */
package com.garrora.xol.newclass.newclassroom.speak.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonObject;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.CourseMode;
import com.garrora.xol.base.business.global.UserInfo;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.interact.base.model.InteractStatus;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.newclassroom.common.holder.ILoadHolder;
import com.garrora.xol.newclass.newclassroom.seat.model.SeatDiscussModel;
import com.garrora.xol.newclass.newclassroom.speak.holder.listener.LongTouchListener;
import com.garrora.xol.newclass.newclassroom.speak.logic.SpeakLog;
import com.garrora.xol.newclass.newclassroom.speak.mode.SpeakToastType;
import com.garrora.xol.newclass.newclassroom.speak.view.PressAnimView;
import com.garrora.xol.newclass.newclassroom.speak.vm.SpeakVM;
import com.garrora.xol.newclass.splitclassroom.layer.tools.vm.StuToolsViewModel;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses provide the layout, and initView must assign ivSpeak, pressAnimView and tip;
 * viewClick and view_press_diamond may stay null because every use of them is null-checked.
 */
public abstract class AbSpeakHolder implements ILoadHolder {
    private static final String TAG = "AbSpeakHolder";
    protected View holderView;
    private LongTouchListener longTouchListener;
    protected ImageView ivSpeak;
    protected View viewClick;
    protected PressAnimView pressAnimView;
    protected TextView tip;
    private SpeakToastType speakToastType;
    private SpeakVM speakVm;
    private HideTask hideTask;
    /**
     * 长按，单击 触发时间
     */
    private final static int LONG_PRESS_TIME = 100;

    /**
     * 钻石相关
     */
    private Timer timer;
    protected TALLottieAnimationView view_press_diamond;
    /**
     * Timer-tick bookkeeping for the diamond reward. pressSpeakTime is the hold time in
     * milliseconds already counted, and pressSpeakTimeStart is set so that now minus it gives the
     * running total, which lets progress carry over between presses.
     */
    private volatile long pressSpeakTimeStart = 0;
    private volatile long pressSpeakTime = 0;
    /**
     * Threshold for one reward, compared against millisecond differences of
     * System.currentTimeMillis.
     */
    private long pressDiamondHoldTime;

    @Override
    public void attachRoot(ViewGroup parent, int layoutId) {
        // Inflated with attachToRoot false so the view can be added below with an explicit index
        // and MATCH_PARENT params.
        holderView = LayoutInflater.from(parent.getContext()).inflate(getHolderLayout(), parent, false);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // layoutId is passed as the child index; -1, as sent by the one-argument attachRoot,
        // appends at the end.
        parent.addView(holderView, layoutId, lp);
        initView(holderView);
        // Needs pressAnimView set by initView; the radius from getAnimRadiusConfig is in dp and is
        // converted to pixels here.
        pressAnimView.loadAnim(DensityUtil.dip2px(parent.getContext(), getAnimRadiusConfig()));
        initEvent();
        SpeakLog.logI(TAG, "attachRoot:" + AbSpeakHolder.this.hashCode());
    }

    public void onResume() {
        if (speakVm != null) {
            speakVm.onResume();
        }
    }

    /**
     * A null vm is still stored, which clears any previous binding, but no observers are
     * registered. Every observer is tied to owner's lifecycle.
     */
    public void bindVm(final SpeakVM vm, LifecycleOwner owner) {
        this.speakVm = vm;
        if (speakVm == null) {
            SpeakLog.logI(TAG, "bindVm->err:null");
            return;
        }
        SpeakLog.logI(TAG, "bindVm:" + speakVm.hashCode() + "this:" + AbSpeakHolder.this.hashCode());
        initClassVmEvent(speakVm.getClassVM(), owner);
        initVmEvent(owner);
    }


    /**
     * 订阅 课堂中状态改变
     *
     * @param classVM
     * @param owner
     */
    private void initClassVmEvent(final StuToolsViewModel classVM, LifecycleOwner owner) {
        // Single-element mutable holders, so the lambdas below can share state across callbacks.
        AtomicBoolean isHideTool = new AtomicBoolean(false);
        AtomicBoolean isShowInteractSpeak = new AtomicBoolean(false);
        LiveDataBus.get().with("end_fragment", Boolean.class).observe(owner, b -> isShowInteractSpeak.set(b));

        classVM.interactStatusLiveData.observe(owner, (InteractStatus interactStatus) -> {
            if (interactStatus == null) {
                return;
            }
            if (InteractUtility.isFilterInteract(interactStatus)) {
                return;
            }
            // Showing is immediate, while hiding is deferred. isHideTool records that a hide is
            // wanted, and the "end_interact_start_tool" observer performs it.
            if (interactStatus.isStart) {
                //显示 课堂中发言
                speakVm.setInteractShow(true);
                isHideTool.set(false);
            } else {
                //隐藏 课堂中发言
                isHideTool.set(true);
                // The end signal is posted only when the last "end_fragment" value was true;
                // otherwise this path leaves the interactive speak state shown.
                if(isShowInteractSpeak.get()){
                    LiveDataBus.get().with("end_interact_start_tool", Boolean.class).setValue(true);
                }
            }
        });
        LiveDataBus.get().with("end_interact_start_tool", Boolean.class).observe(owner, (isAnimDone) -> {
            // Rechecks isHideTool, so an interaction that starts again before the signal arrives
            // keeps the speak state shown.
            if (isAnimDone && isHideTool.get()) {
                //隐藏 课堂中发言
                speakVm.setInteractShow(false);
            }
        });

        // 1: 网络断开禁止发言
        classVM.pomeloConnectState.observe(owner, (aBoolean) -> speakVm.setForbiddenState(1, !aBoolean));


        // 3: 私聊中禁止发言
        classVM.getPrivateChatLiveData().observe(owner, (privateChat ->{
            if(privateChat!=null && speakVm!=null){
                speakVm.setForbiddenState(3, privateChat.isHasPrivateChat());
            }
        }));

        // 订阅 视频是否展示
        classVM.isShareRtc.observe(owner, (shareRtc -> {
            if (shareRtc != null && speakVm != null) {
                speakVm.setRtcState(shareRtc);
            }
        }));

        // Sticky, so a group-enter event posted before this holder subscribed is still delivered
        // once.
        LiveDataBus.get().withSticky("group_enter_press_event", SeatDiscussModel.class).observe(owner, (SeatDiscussModel model) -> {
            speakVm.setGroupTips();
        });
        //当进入小组的时候，判断展示的是否是发言相关的通知，如果是则取消掉
        LiveDataBus.get().withSticky("group_enter_anim_event", Boolean.class).observe(owner, (Boolean isAnim) -> {
            if (tip != null) {
                tip.setVisibility(View.INVISIBLE);
            }
            // The press animation is cleared only when the current toast had turned it on; a plain
            // text toast leaves the long-press state alone.
            if (speakToastType != null && speakToastType.withAnim) {
                setLongState(false);
                if (pressAnimView != null) {
                    pressAnimView.setVisibility(View.GONE);
                }
            }
        });

    }

    private void initVmEvent(LifecycleOwner owner) {
        // Each toast replaces speakToastType and shows the tip for 4000 ms.
        speakVm.toastContent.observe(owner, (payload) -> {
            AbSpeakHolder.this.speakToastType = payload;
            if (tip != null) {
                tip.setText(payload.text);
                tip.setVisibility(View.VISIBLE);
                if (hideTask == null) {
                    hideTask = new HideTask();
                }
                // Removing the earlier callback first means a new toast restarts the full 4 s
                // instead of being hidden early by the previous toast's timeout.
                tip.removeCallbacks(hideTask);
                tip.postDelayed(hideTask, 4000);
            }
            if (payload.withAnim) {
                setLongState(true);
                if (pressAnimView != null) {
                    pressAnimView.setVisibility(View.VISIBLE);
                }
            }
        });

        //长按状态处理
        speakVm.speakViewState.observe(owner, (payload) -> {

            if (payload != null) {
                SpeakLog.logI("按住发言状态", payload.toString());
                // Forbidden takes priority: setLongState is skipped, and any running press and
                // diamond animation is stopped.
                if (payload.isForbiddenState) {
                    setForbiddenState(true);
                    stopPressAnim();
                } else {
                    setLongState(payload.isLongPressState);
                    if (payload.isLongPressState) {
                        /*长按*/
                        startPressAnim();
                    } else {
                        /*非长按*/
                        stopPressAnim();
                    }
                }
            }
        });
        speakVm.isShowState.observe(owner, (show) -> {
            if (holderView != null) {
                if (show != null && show) {
                    holderView.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE, so the holder keeps its space in the parent; a
                    // null value also hides it.
                    holderView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * The listener is built only once, so repeated calls do not stack touch listeners.
     */
    private void initEvent() {
        if (longTouchListener == null) {
            longTouchListener = new LongTouchListener() {
                @Override
                public void onLongPress() {
                    if (speakVm != null) {
                        speakVm.longPress();
                    }
                }

                @Override
                public void onClickUp() {
                    if (speakVm != null) {
                        speakVm.clickUp();
                    }
                }

                @Override
                public void onLongUp() {
                    if (speakVm != null) {
                        speakVm.longCancel();
                    }
                }
            };
            // A touch held for LONG_PRESS_TIME (100) is reported as a long press, and the release
            // as onLongUp instead of onClickUp.
            longTouchListener.setLongTouchTime(LONG_PRESS_TIME);
            // viewClick, when the layout has one, takes the touches in place of the icon.
            if (viewClick != null) {
                viewClick.setOnTouchListener(longTouchListener);
            } else {
                ivSpeak.setOnTouchListener(longTouchListener);
            }

        }

    }

    public ImageView getIvSpeak() {
        return ivSpeak;
    }

    /**
     * Reads speakToastType when it runs, so it acts on the latest toast, not the one that
     * scheduled it.
     */
    public class HideTask implements Runnable {

        @Override
        public void run() {
            if (tip != null) {
                tip.setVisibility(View.INVISIBLE);
            }
            if (speakToastType != null && speakToastType.withAnim) {
                setLongState(false);
                if (pressAnimView != null) {
                    pressAnimView.setVisibility(View.GONE);
                }
            }
        }
    }

    public void startPressAnim() {
        this.pressAnimView.setVisibility(View.VISIBLE);

        // The diamond reward applies only in grouped or group-discussion course modes; elsewhere
        // only the press animation shows.
        if (CourseMode.isGrouped() || CourseMode.isGroupDiscuss()) {
            //小组讨论
            toStartDiamondAnim();
        }
    }

    private void toStartDiamondAnim() {
        boolean isOpenedPress = AppGlobal.getInstance().isPressDiamondOpened();
        if (!isOpenedPress) {
            SpeakLog.logI(TAG, "toStartDiamondAnim() -> pressSpeakRewardEnable: false return");
            return;
        }
        boolean isMaxed = AppGlobal.getInstance().getPressDiamondState();
        if (isMaxed) {
            //目前接口返回钻石已经到达最大值了，那么直接返回
            SpeakLog.logI(TAG, "toStartDiamondAnim() -> isMaxed: true return");
            return;
        }
        pressDiamondHoldTime = AppGlobal.getInstance().getPressDiamondHoldTime();
        SpeakLog.logI(TAG, "toStartDiamondAnim() -> pressDiamondHoldTime: " + pressDiamondHoldTime);
        // Resumes from earlier progress. For example, with pressSpeakTime 12000 and a hold time of
        // 30000, the start is now minus 12000, so the reward comes after 18 more seconds of
        // holding.
        pressSpeakTimeStart = System.currentTimeMillis() - pressSpeakTime;
        SpeakLog.logI(TAG, "toStartDiamondAnim() -> pressSpeakTime: " + pressSpeakTime + ", pressSpeakTimeStart: " + pressSpeakTimeStart);
        toStartPressTimer();
        if (view_press_diamond != null) {
            view_press_diamond.setVisibility(View.VISIBLE);
            view_press_diamond.playAnimation();
        }
    }

    /**
     * 开始定时器计时，当按下发言时间达到指定时长的时候，请求接口
     */
    private void toStartPressTimer() {
        // Cancelling the earlier timer keeps a single ticking timer.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // The first tick runs at once, then every 1000 ms on the Timer thread. Work is posted to
        // holderView so the fields and the request run on the main thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (holderView == null) {
                    return;
                }
                holderView.post(new Runnable() {
                    @Override
                    public void run() {
                        pressSpeakTime = System.currentTimeMillis() - pressSpeakTimeStart;
                        // After a reward the counter is reset, so a continuous hold earns one
                        // request per full hold period. Progress is measured only at one-second
                        // ticks.
                        if (pressSpeakTime >= pressDiamondHoldTime) {
                            pressSpeakTime = 0;
                            pressSpeakTimeStart = System.currentTimeMillis();
                            SpeakLog.logI(TAG, "toStartPressTimer() -> 按住发言 达到30s 请求奖励");
                            toRequestPressDiamondBonus();
                        }
                    }
                });
            }
        }, 0, 1 * 1000);
    }

    /**
     * 调用接口，按住发言 达到指定时间，调用发钻石的api
     */
    private void toRequestPressDiamondBonus() {
        // Checked again because a previous response may have set the maxed flag since the timer
        // started.
        boolean isMaxed = AppGlobal.getInstance().getPressDiamondState();
        if (isMaxed) {
            //目前接口返回钻石已经到达最大值了，那么直接返回
            SpeakLog.logI(TAG, "toRequestPressDiamondBonus() -> isMaxed: true return");
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("groupId", CourseMode.getMyCurrentGroupId());
        UserInfo userInfo = AppGlobal.getInstance().getUserInfo();
        // Without user info the request still goes out, with an empty name.
        jsonObject.addProperty("stuName", userInfo != null ? userInfo.userName : "");
        jsonObject.addProperty("scene", "speak");
        SpeakLog.logI(TAG, "toRequestPressDiamondBonus() -> request: " + jsonObject.toString());
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getGroupExcitation(jsonObject), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String s) {
                SpeakLog.logI(TAG, "toRequestPressDiamondBonus() -> onResponse: " + s);
                try {
                    JSONObject object = new JSONObject(s);
                    // getBoolean throws when "maxed" is missing or not a boolean; the catch then
                    // leaves the stored state unchanged.
                    boolean isMaxed = object.getBoolean("maxed");
                    AppGlobal.getInstance().setPressDiamondState(isMaxed);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErr(Throwable e) {
                // Only logged; the maxed state is unchanged, so the next full hold period sends
                // another request.
                SpeakLog.logI(TAG, "toRequestPressDiamondBonus() -> onError: " + e.getMessage());
            }
        });
    }


    private void stopPressAnim() {
        pressAnimView.setVisibility(View.GONE);
        toStopDiamondAnim();
    }

    /**
     * pressSpeakTime is not reset here, so the next press continues from the last counted tick.
     */
    private void toStopDiamondAnim() {
        if (timer != null) {
            timer.cancel();
        }
        if (view_press_diamond != null) {
            view_press_diamond.cancelAnimation();
            view_press_diamond.clearAnimation();
            view_press_diamond.setVisibility(View.GONE);
        }
    }

    /**
     * Views, listeners and observers are left in place; only the delayed hide and the timer are
     * stopped.
     */
    public void release() {
        //这里释放掉延时消失的任务和钻石计时器，其它暂不做处理
        if (tip != null && hideTask != null) {
            tip.removeCallbacks(hideTask);
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void attachRoot(ViewGroup parent) {
        attachRoot(parent, -1);
    }

    /**
     * Layout resource inflated by attachRoot.
     */
    public abstract int getHolderLayout();

    /**
     * Called right after inflation, before pressAnimView.loadAnim and initEvent, which both depend
     * on the views it assigns.
     */
    public abstract void initView(View view);

    /**
     * Press animation radius in dp.
     */
    public abstract int getAnimRadiusConfig();

    /**
     * Called with true when the VM reports a forbidden state; this class never calls it with
     * false.
     */
    public abstract void setForbiddenState(boolean forbiddenState);

    /**
     * Called from VM state updates, from toasts with animation, and when those toasts are hidden.
     */
    public abstract void setLongState(boolean isLongState);


}
