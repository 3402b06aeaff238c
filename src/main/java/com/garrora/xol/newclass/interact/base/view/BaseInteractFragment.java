/*
 * Base fragment for classroom interactions that turns view-model LiveData messages into lifecycle
 * hooks for subclasses. initLiveData runs from onCreateView before the parent builds the view. It
 * observes one stream per event kind (start, stop, finish, pre, clear, normal, answer, default,
 * revert), logs each message and calls the matching hook. Playback messages go into the inherited
 * replay subject, and the parent feeds them back through emit into the view model's event handler.
 * The lifecycle callbacks also post "end_fragment" flags on the bus. A connectivity receiver lives
 * from onStart to onStop and shows a toast when the network is lost.
 */
package com.garrora.xol.newclass.interact.base.view;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.StdDecorateManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.newclass.interact.base.model.InteractEventState;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.model.RevertInteractMessage;
import com.garrora.xol.newclass.interact.base.vm.BaseInteractFragmentVM;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.vod_play.base.util.NetWorkStateReceiver;

import java.util.HashMap;
import java.util.Map;

/**
 * 互动基类Fragment
 */

public abstract class BaseInteractFragment<T extends ViewBinding, M extends BaseInteractFragmentVM> extends BaseTransactionFragment<T, M> {
    private static final String TAG = "BaseInteractFragment";
    /**
     * Non-null only between onStart and onStop; the null checks in addNetListener and
     * removeNetListener make repeated calls harmless.
     */
    private NetWorkStateReceiver netReceiver;

    //初始化fragment外显view
    protected abstract int setLayout();

    //初始化流程
    protected abstract void initView();

    /**
     * 开始互动题
     */
    protected abstract void start(InteractModel interactModel);

    /**
     * 暂停，题目暂停作答
     */
    protected abstract void stop(InteractModel interactModel);

    /**
     * 结束题目
     */
    protected abstract void finish(InteractModel interactModel);

    /**
     * Default does nothing; subclasses override the hooks they need.
     */
    protected void pre(InteractModel model) {
    }

    /**
     * 清除
     */
    protected void clear(InteractModel model) {
        // getView() is null before the view exists or after it is destroyed, so the view is hidden
        // only when there is one, and removal is always requested.
        if (getView() != null) {
            getView().setVisibility(View.GONE);
        }
        // Asks the host activity, through IHandleFragmentLife, to remove this fragment.
        removeFragment();
    }

    protected void normal(int select) {
    }

    /**
     * 回答问题
     */
    protected void answer(InteractModel model) {
    }

    protected void defaultType(InteractModel model) {
    }

    /**
     * 回看题目
     */
    protected abstract void revert(InteractModel model);

    /**
     * 提交答案，进行气泡和数据的展示
     */
    protected void commitAnswer() {
        // Built now and captured by the delayed lambda, so the bubble carries the values read at
        // call time.
        final Map<String, Object> eventDataMap = new HashMap<>();
        // Concatenating with "" turns stuId into a String whatever its type. It is parsed back to
        // a Double further down, so it must be numeric text: "1024" becomes 1024.0, while
        // non-numeric text makes parseDouble throw NumberFormatException.
        String stuId = AppGlobal.getInstance().getUserInfo().stuId + "";
        eventDataMap.put("stuName", AppGlobal.getInstance().getUserInfo().userName);
        //头饰
        if (!TextUtils.isEmpty(stuId) && StdDecorateManager.getInstance().getStdDecorate(stuId) != null) {
            eventDataMap.put("headdressUrlPad", StdDecorateManager.getInstance().getStdDecorate(stuId).getHeaddressUrlPad());
        }
        eventDataMap.put("stuId", Double.parseDouble(stuId));
        // new Handler() uses the calling thread's Looper, so commitAnswer must run on a Looper
        // thread, normally the main thread, which LiveData.setValue also requires. The bubble
        // event fires 1000 ms later.
        new Handler().postDelayed(() -> {
            //发送气泡事件消息
            LiveDataBus.get().with("bubble_message_event").setValue(eventDataMap);
        }, 1000);
    }

    /**
     * 获取当前Fragment的ViewModel实例
     *
     * @return 返回当前的ViewModel
     */
    @Override
    public M getBaseVM() {
        // viewModel is the field inherited from BaseFragment; initLiveData checks it for null
        // before any observer is added.
        return viewModel;
    }

    @Override
    protected void emit(InteractModel interactModel) {
        // Reached from the replay-subject subscription that BaseTransactionFragment sets up in
        // onStart, once for each playback message.
        LogUtil.d(TAG, "emit() " + InteractUtility.getLogString(interactModel));
        InteractUtility.alLog(TAG, "emit()", InteractUtility.getLogString(interactModel));
        // Source type 3 marks re-emitted playback messages. The start observer skips
        // trackInteractShow1 for types 2 and 3, so a replayed start is not reported through that
        // path again.
        interactModel.setMessageSourceType(3);
        getBaseVM().onInteractEvent(interactModel);
    }

    /**
     * 初始化LiveData
     */
    protected void initLiveData() {
        // Fails fast, because every observer below dereferences the view model.
        if (viewModel == null) {
            throw new RuntimeException("BaseInteractFragment ViewModel can not be null");
        } else {
            //监听回看消息（将消息包装好，重新发送出去）
            getBaseVM().getPlayBackMsg().observe(getViewLifecycleOwner(), model -> {
                LogUtil.d(TAG, "onNext() " + InteractUtility.getLogString(model));
                InteractUtility.alLog(TAG, "onNext()", InteractUtility.getLogString(model));
                // Sent into the replay subject rather than handled here; the subject buffers
                // messages that arrive before the onStart subscription exists.
                promeloReplaySubject.onNext(model);
            });
                //开始
            getBaseVM().getStartMsg().observe(getViewLifecycleOwner(), model -> {
                if (InteractUtility.isShouldWriteStartLog(model)) {
                    LogUtil.d(TAG, "start(): show(): " + InteractModel.getJsonStringFromInteractModel(model));
                    InteractUtility.alLog(TAG, "start(): show(): ", InteractModel.getJsonStringFromInteractModel(model));
                    //记录曝光埋点上报
                    InteractUtility.trackInteractShow(model);
                }
                // Example: a start with source type 1 is tracked here, while one re-emitted by
                // emit (type 3) or with type 2 is not.
                if (model.getMessageSourceType() != 2 && model.getMessageSourceType() != 3) {
                    InteractUtility.trackInteractShow1(model);
                }
                LogUtil.d(TAG, "start() " +InteractModel.getJsonStringFromInteractModel(model));
                InteractUtility.alLog(TAG, "start()" , InteractModel.getJsonStringFromInteractModel(model));
                // The subclass hook runs only after logging and tracking.
                start(model);
            });
                //停止
            getBaseVM().getStopMsg().observe(getViewLifecycleOwner(), model -> {
                LogUtil.d(TAG, "stop() " + InteractUtility.getLogString(model));
                InteractUtility.alLog(TAG, "stop()", InteractUtility.getLogString(model));
                stop(model);
            });
                //结束
            getBaseVM().getFinishMsg().observe(getViewLifecycleOwner(), model -> {
                LogUtil.d(TAG, "finish() " + InteractUtility.getLogString(model));
                InteractUtility.alLog(TAG, "finish()", InteractUtility.getLogString(model));
                finish(model);
            });
                //pre
            getBaseVM().getPreMsg().observe(getViewLifecycleOwner(), model -> {
                LogUtil.d(TAG, "pre() " + InteractUtility.getLogString(model));
                InteractUtility.alLog(TAG, "pre()", InteractUtility.getLogString(model));
                pre(model);
            });
                //clear
            getBaseVM().getClearMsg().observe(getViewLifecycleOwner(), model -> {
                LogUtil.d(TAG, "clear() " + InteractUtility.getLogString(model));
                InteractUtility.alLog(TAG, "clear()", InteractUtility.getLogString(model));
                clear(model);
            });
                //normal
            getBaseVM().getNormalMsg().observe(getViewLifecycleOwner(), model -> {
                LogUtil.d(TAG, "normal() " + InteractUtility.getLogString(model));
                InteractUtility.alLog(TAG, "normal()", InteractUtility.getLogString(model));
                normal(model);
            });
                //answer
            getBaseVM().getAnswerMsg().observe(getViewLifecycleOwner(), model -> {
                LogUtil.d(TAG, "answer() " + InteractUtility.getLogString(model));
                InteractUtility.alLog(TAG, "answer()", InteractUtility.getLogString(model));
                answer(model);
            });
                //defaultType
            getBaseVM().getDefaultMsg().observe(getViewLifecycleOwner(), model -> {
                LogUtil.d(TAG, "defaultType() " + InteractUtility.getLogString(model));
                InteractUtility.alLog(TAG, "defaultType()", InteractUtility.getLogString(model));
                defaultType(model);
            });
                //revert
            getBaseVM().getRevertMsg().observe(getViewLifecycleOwner(), model -> {
                // Revert exposure is tracked only when the state is neither STOP nor FINISH.
                if (model.getInteractEventState() != InteractEventState.STOP && model.getInteractEventState() != InteractEventState.FINISH) {
                    //记录回看运营位曝光埋点上报
                    InteractUtility.trackRevertInteractShow(model);
                }
                // Revert logs only the embedded revert message, not the whole model.
                LogUtil.d(TAG, "revert(): show(): " + RevertInteractMessage.getJsonStringFromRevertInteractMessage(model.getRevertInteractMessage()));
                InteractUtility.alLog(TAG, "revert(): show(): ", RevertInteractMessage.getJsonStringFromRevertInteractMessage(model.getRevertInteractMessage()));
                revert(model);
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set to false here and to true in onDestroy, so bus listeners can tell whether an
        // interaction fragment is alive.
        LiveDataBus.get().with("end_fragment", Boolean.class).setValue(false);
        LogUtil.d(TAG, "onCreateView() " + InteractUtility.getLogString(getBaseVM().getInteractModel()));
        InteractUtility.alLog(TAG, "onCreateView()", InteractUtility.getLogString(getBaseVM().getInteractModel()));
        // Observers are registered before the parent creates the view; subclasses such as
        // BaseQuestionFragment extend initLiveData and call super first.
        initLiveData();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        LogUtil.d(TAG, "onViewCreated() " + InteractUtility.getLogString(getBaseVM().getInteractModel()));
        InteractUtility.alLog(TAG, "onViewCreated()", InteractUtility.getLogString(getBaseVM().getInteractModel()));
        // initView runs before the parent's onViewCreated.
        initView();
        super.onViewCreated(view, savedInstanceState);
    }

    //添加网络变化监听
    private void addNetListener() {
        if (netReceiver == null) {
            netReceiver = new NetWorkStateReceiver() {
                @Override
                public void netStatus(int type) {
                    super.netStatus(type);
                    // Type 0 triggers the network-failure toast; other values get only the
                    // superclass handling.
                    if (type == 0) {
                        Toasty.showToast(getContext(), "网络连接失败,请检查网络");
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // getContext() is available here because addNetListener is called from onStart, while
            // the fragment is attached.
            getContext().registerReceiver(netReceiver, filter);
        }
    }

    //移除网络变化监听
    private void removeNetListener() {
        if (netReceiver != null) {
            // Clearing the field after unregistering lets the next onStart register a new
            // receiver.
            getContext().unregisterReceiver(netReceiver);
            netReceiver = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //添加网络变化监听
        addNetListener();
    }

    @Override
    public void onStop() {
        super.onStop();
        //移除网络变化监听
        removeNetListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //广播fragment消失
        LiveDataBus.get().with("end_fragment", Boolean.class).setValue(true);
        // Posted after super.onDestroy, which has already told the host activity through
        // setFragmentDestroy.
        LiveDataBus.get().with("end_interact_start_tool", Boolean.class).setValue(true);
        LogUtil.d(TAG, "onDestroy() "  + InteractModel.getJsonStringFromInteractModel(getBaseVM().getInteractModel()));
        InteractUtility.alLog(TAG, "onDestroy()",  InteractModel.getJsonStringFromInteractModel(getBaseVM().getInteractModel()));
    }
}
