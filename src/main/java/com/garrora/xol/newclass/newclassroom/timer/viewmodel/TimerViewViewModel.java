/*
 * Turns timer events into TimerAction updates for the timer UI. Chat messages of type "timer"
 * arrive through chatMessageObserver once setMessageObserver attaches it to a BaseClassVM or
 * CourseWareViewModel, and screen-sync recovery results arrive through the listener registered in
 * the constructor; both paths fill the one shared action field and publish it on
 * timerActionMutableLiveData. Courseware position changes are forwarded to courseWareRectLiveData
 * and republish the last action so the timer is laid out again. onCleared detaches the forever
 * observer and the recovery listener.
 */
package com.garrora.xol.newclass.newclassroom.timer.viewmodel;

import android.app.Application;
import android.graphics.RectF;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.newclass.newclassroom.timer.model.TimerAction;
import com.garrora.xol.newclass.newclassroom.timer.model.TimerAssembleInfo;
import com.garrora.xol.newclass.newclassroom.timer.model.TimerInfo;
import com.garrora.xol.newclass.newclassroom.timer.model.TimerRecoverInfo;
import com.garrora.xol.newclass.newclassroom.timer.utils.TimerLogUtil;
import com.garrora.xol.newclass.newclassroom.vm.BaseClassVM;
import com.garrora.xol.newclass.online.synscreen.ISynScreenStateListener;
import com.garrora.xol.newclass.online.synscreen.SynScreenStateRecover;
import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;
import com.garrora.xol.newclass.splitclassroom.BaseLiveClassActivity;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.CourseWareViewModel;

import org.json.JSONObject;

/**
 * 处理定时器相关业务逻辑
 */
public class TimerViewViewModel extends BaseViewModel {

    /**
     * 定时器相关操作
     */
    private MutableLiveData<TimerAction> timerActionMutableLiveData;
    /**
     * 课件相关，直播课堂不断返回课件大小，需要告诉定时器展示view
     */
    private MutableLiveData<RectF> courseWareRectLiveData;

    /**
     * Kept so onCleared can remove chatMessageObserver from this source's channel LiveData.
     */
    private BaseClassVM baseClassVM;

    /**
     * Kept for the same removal in onCleared as baseClassVM.
     */
    private CourseWareViewModel baseCourseWareViewModel;

    //设置监听
    private ISynScreenStateListener mISynScreenStateListener;

    /**
     * One instance reused for every publish: each message overwrites fields on it, and fields a
     * message does not set keep earlier values, e.g. a recovery without timers keeps the previous
     * timer info and scale.
     */
    private TimerAction action;

    public TimerViewViewModel(Application application) {
        super(application);
        timerActionMutableLiveData = new MutableLiveData<>();
        courseWareRectLiveData = new MutableLiveData<>();
        // Registers the recovery listener as soon as the view model exists, before any
        // setMessageObserver call.
        initSynScreenStateRecoverListener();
    }

    public MutableLiveData<TimerAction> getTimerActionMutableLiveData() {
        return timerActionMutableLiveData;
    }

    public MutableLiveData<RectF> getCourseWareRectLiveData() {
        return courseWareRectLiveData;
    }

    /**
     * Held in a field so the same instance can be removed in onCleared; it is attached with
     * observeForever, which has no lifecycle to detach it.
     */
    private Observer<TeacherPomeloManager.ChatMessage> chatMessageObserver = new Observer<TeacherPomeloManager.ChatMessage>() {
        @Override
        public void onChanged(TeacherPomeloManager.ChatMessage chatMessage) {
            dealWithMessage(chatMessage);
        }
    };

    /**
     * Ignores other message types. The body map is serialized back to JSON and parsed as
     * TimerAssembleInfo; a failed parse or an empty timer list publishes nothing, and only the
     * first timer in the list is used.
     */
    private void dealWithMessage(TeacherPomeloManager.ChatMessage chatMessage) {

        if (chatMessage != null && TextUtils.equals(chatMessage.type, "timer")) {
            String jsonString = GsonUtils.mapToJson(chatMessage.body);
            TimerLogUtil.logI("dealWithMessage", "收到定时器消息 -> %s", jsonString);
            TimerAssembleInfo baseMessage = GsonUtils.parseJsonWithGson(jsonString, TimerAssembleInfo.class);
            if (baseMessage == null) {
                TimerLogUtil.logI("dealWithMessage", "消息 json 转实体 失败");
                return;
            }
            if (baseMessage.getTimers() != null && baseMessage.getTimers().size() > 0) {
                TimerInfo timerInfo = baseMessage.getTimers().get(0);
                if (action == null) {
                    action = new TimerAction();
                }
                //获取当前scale值
                action.setScale(baseMessage.getScale());
                //获取当前服务器时间
                action.setCurrServerTime(baseMessage.getTimestamp());
                //是开始还是停止
                action.setAction(baseMessage.getAction());
                //获取定时器信息
                action.setTimerInfo(timerInfo);
                //获取课件信息
                action.setCoursewareInfo(baseMessage.getCoursewareInfo());
                // setValue has to run on the main thread, which holds here because this runs
                // inside a LiveData observer callback.
                timerActionMutableLiveData.setValue(action);
            } else {
                TimerLogUtil.logI("dealWithMessage", "消息 中没有定时器信息");
            }
        }


    }

    /**
     * Creates the listener only once and registers it with the SynScreenStateRecover singleton; a
     * repeat call registers that same instance again.
     */
    public void initSynScreenStateRecoverListener() {
        if(mISynScreenStateListener == null) {
            mISynScreenStateListener = new ISynScreenStateListener.SimpleSynScreenStateListener() {

                @Override
                public void onReceiveSynScreenRecoverResult(JSONObject object) {
                    if(object == null) {
                        return;
                    }
                    processSynScreenRecover(object);
                }
            };
        }
        SynScreenStateRecover.getInstance().setSynScreenStateListener(mISynScreenStateListener);
    }

    /**
     * The action is always marked "recovery" and takes its server time from currTime; the scale
     * comes from the first timer rather than from the message, and timer info and scale are set
     * only when the list is non-empty.
     */
    private void processSynScreenRecover(JSONObject object) {

        if (object != null && object.has("timer")) {
            JSONObject jsonObject = object.optJSONObject("timer");
            if (jsonObject == null) {
                TimerLogUtil.logI("processSynScreenRecover", "timer为空");
                return;
            }
            TimerLogUtil.logI("processSynScreenRecover", "收到同屏恢复消息 -> %s ", jsonObject);
            String timerJsonString = jsonObject.toString();
            TimerRecoverInfo timerInfo = GsonUtils.parseJsonWithGson(timerJsonString, TimerRecoverInfo.class);
            if (timerInfo != null) {
                if (action == null) {
                    action = new TimerAction();
                }
                //当前服务器时间
                action.setCurrServerTime(timerInfo.getCurrTime());
                //课件信息
                action.setCoursewareInfo(timerInfo.getCoursewareInfo());
                //恢复动作
                action.setAction("recovery");
                if (timerInfo.getTimers() != null && timerInfo.getTimers().size() > 0) {
                    TimerInfo info = timerInfo.getTimers().get(0);
                    //定时器信息
                    action.setTimerInfo(info);
                    //scale缩放参数
                    action.setScale(info.getScale());
                }
                // Published even when the timer list is empty, carrying the new time, courseware
                // info and action.
                timerActionMutableLiveData.setValue(action);
            } else {
                TimerLogUtil.logI("processSynScreenRecover", "收到同屏恢复消息 转实体失败  -> %s  ", jsonObject);
            }
        } else {
            TimerLogUtil.logI("processSynScreenRecover", "收到同屏恢复消息，但是没有计时器相关");
        }
    }


    /**
     * 直播课堂 外的监听，用来获取消息监听
     */
    public void setMessageObserver(BaseLiveClassActivity activity, BaseClassVM baseClassVM) {
        // A null view model attaches nothing. The channel observer is attached forever and removed
        // in onCleared; the position and navigation observers are bound to the activity's
        // lifecycle.
        if (baseClassVM != null) {
            this.baseClassVM = baseClassVM;
            baseClassVM.getChannelMsgLiveData().observeForever(chatMessageObserver);
            baseClassVM.getCourseWarePosLiveData().observe(activity, new Observer<RectF>() {
                @Override
                public void onChanged(RectF rectF) {
                    courseWareRectLiveData.setValue(rectF);
                    // 课件大小刷新的时候，界面的timerAction也要刷新
                    if (action != null) {
                        // Republishing the same action makes observers redraw the timer against
                        // the new courseware rectangle.
                        timerActionMutableLiveData.setValue(action);
                    }

                }
            });
            baseClassVM.getNavigationRefreshLiveData().observe(activity, new Observer<Void>() {
                @Override
                public void onChanged(Void aVoid) {
                    // A navigation-bar refresh asks SynScreenStateRecover to recover the
                    // synchronized screen state.
                    SynScreenStateRecover.getInstance().recoverSynScreenState();
                    TimerLogUtil.logI("setMessageObserver", "点击导航栏刷新");
                }
            });
        }
    }

    /**
     * 课件 外的监听 ，用来获取消息
     */
    public void setMessageObserver(BaseLiveClassActivity activity, CourseWareViewModel courseWareViewModel) {
        // Same wiring as the overload above, with CourseWareViewModel as the source.
        if (courseWareViewModel != null) {
            this.baseCourseWareViewModel = courseWareViewModel;
            courseWareViewModel.getChannelMsgLiveData().observeForever(chatMessageObserver);
            courseWareViewModel.getCourseWarePosLiveData().observe(activity, new Observer<RectF>() {
                @Override
                public void onChanged(RectF rectF) {
                    courseWareRectLiveData.setValue(rectF);
                    // 课件大小刷新的时候，界面的timerAction也要刷新
                    if (action != null) {
                        timerActionMutableLiveData.setValue(action);
                    }

                }
            });

            courseWareViewModel.getNavigationRefreshLiveData().observe(activity, new Observer<Void>() {
                @Override
                public void onChanged(Void aVoid) {
                    SynScreenStateRecover.getInstance().recoverSynScreenState();
                    TimerLogUtil.logI("setMessageObserver", "点击导航栏刷新");
                }
            });

        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removes the forever observer from whichever sources were attached, then unregisters the
        // recovery listener.
        if (baseClassVM != null && baseClassVM.getChannelMsgLiveData() != null) {
            baseClassVM.getChannelMsgLiveData().removeObserver(chatMessageObserver);
        }
        if (baseCourseWareViewModel != null && baseCourseWareViewModel.getChannelMsgLiveData() != null) {
            baseCourseWareViewModel.getChannelMsgLiveData().removeObserver(chatMessageObserver);
        }
        SynScreenStateRecover.getInstance().removeListener(mISynScreenStateListener);
    }

}
