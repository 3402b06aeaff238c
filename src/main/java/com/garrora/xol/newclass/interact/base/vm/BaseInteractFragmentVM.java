/*
 * Receives live and reconnect interaction messages and republishes each one on one of several
 * LiveData channels for fragments to observe. onInteractEvent sends playback-sourced messages to
 * playBackMsg and routes the rest by event state. START and revert messages also store the
 * template map and question ids that the getters expose. Each message replaces the stored latest
 * model. Values go out through setValue, so both listener callbacks must run on the main thread.
 */
package com.garrora.xol.newclass.interact.base.vm;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.InteractionTemplateMapInfo;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.base.manager.IInteractMessageListener;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.utils.InteractLog;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;

import java.util.List;

public class BaseInteractFragmentVM extends BaseViewModel implements IInteractMessageListener {
    private InteractionTemplateMapInfo templateMapInfo;
    private List<String> quesIds;
    /**
     * Read once from AppGlobal in the constructor; later changes there are not seen.
     */
    protected boolean isPlayBack;
    // 最新的互动上课消息
    private InteractModel mInteractModel;
    // 上课
    protected MutableLiveData<InteractModel> startMsg = new MutableLiveData<>();
    // 停止上课
    protected MutableLiveData<InteractModel> stopMsg = new MutableLiveData<>();
    // 结束上课
    protected MutableLiveData<InteractModel> finishMsg = new MutableLiveData<>();
    // 清除上课
    protected MutableLiveData<InteractModel> clearMsg = new MutableLiveData<>();
    // 上一题
    protected MutableLiveData<InteractModel> preMsg = new MutableLiveData<>();
    // 互动时间更新(上课时,上课后更新时间)
    protected MutableLiveData<Integer> normalMsg = new MutableLiveData<>();
    // 老师主动公布答案
    protected MutableLiveData<InteractModel> answerMsg = new MutableLiveData<>();

    // 默认
    protected MutableLiveData<InteractModel> defaultMsg = new MutableLiveData<>();
    // 断线重连 切回前台
    protected MutableLiveData<InteractModel> revertMsg = new MutableLiveData<>();

    /**
     * Receives every message whose source type is 2, whatever its event state.
     */
    protected MutableLiveData<InteractModel> playBackMsg = new MutableLiveData<>();

    private static final String TAG = "BaseInteractFragmentVM";

    public BaseInteractFragmentVM(Application application) {
        super(application);
        this.isPlayBack = AppGlobal.getInstance().isPlayBack();
    }

    public InteractionTemplateMapInfo getTemplateMapInfo() {
        return templateMapInfo;
    }

    public List<String> getQuesIds() {
        return quesIds;
    }

    @Deprecated
    public InteractModel getInteractModel() {
        return mInteractModel;
    }

    public void setInteractModel(InteractModel mInteractModel) {
        this.mInteractModel = mInteractModel;
    }

    public MutableLiveData<InteractModel> getPlayBackMsg() {
        return playBackMsg;
    }

    /**
     * Replacing a channel here detaches observers already attached to the old instance returned by
     * the getter; they get no later values.
     */
    public void setPlayBackMsg(MutableLiveData<InteractModel> playBackMsg) {
        this.playBackMsg = playBackMsg;
    }

    /**
     * Overridable; START messages reach startMsg only through this method, after the template map
     * and question ids are stored.
     */
    protected void dealStartMsg(InteractModel mInteractModel) {
        startMsg.setValue(mInteractModel);
    }

    protected void dealRevertMsg(InteractModel mInteractModel) {
        revertMsg.setValue(mInteractModel);
    }

    /**
     * Only the command "update" posts; other commands are ignored. answerTime must be boxed as
     * Double: for data with command update and answerTime 45.0, the value 45 is posted, and 45.9
     * truncates to 45. Missing data or a missing or differently typed answerTime throws, is
     * logged, and posts nothing.
     */
    protected void dealNormalMsg(InteractModel msg) {
        try {
            // 恢复 互动 结果 查询到剩余时间的恢复
            String command = (String) msg.getData().get("command");
            if (TextUtils.equals(command, "update")) {
                int answerTime = ((Double) msg.getData().get("answerTime")).intValue();
                normalMsg.setValue(answerTime);
            }
        } catch (Exception e) {
            InteractLog.exception("dealNormalMsg exception:" + Log.getStackTraceString(e));
            e.printStackTrace();
        }
    }

    /**
     * 来自Pomelo或播放器的实时消息
     *
     * @param mInteractModel
     */
    @Override
    public void onInteractEvent(InteractModel mInteractModel) {
        // Stored before routing, so getInteractModel reflects this message even for playback.
        this.mInteractModel = mInteractModel;
        LogUtil.d_class("BaseInteractFragmentVM" + "pomelo互动消息 onInteractEvent() " + InteractUtility.getLogString(mInteractModel));
        InteractUtility.alLog(TAG, "onInteractEvent()", InteractUtility.getLogString(mInteractModel));
        int messageSourceType = mInteractModel.getMessageSourceType();

        // 2 表示回放消息
        if (messageSourceType == 2) {
            playBackMsg.setValue(mInteractModel);
        } else {
            // 以下不用考虑是否回放
            switch (mInteractModel.getInteractEventState()) {

                case START:
                    // 上课,选出对应的上进来的互动消息
                    templateMapInfo = (mInteractModel.getTemplateMapInfo());
                    quesIds = (mInteractModel.getQuestionIds());

                    // The full-screen check only chooses a log line; both branches go on to
                    // dealStartMsg.
                    boolean fullScreenInteraction = InteractEventType.isFullScreenInteraction(mInteractModel.getInteractEventType()); // 是否是全屏互动
                    if (fullScreenInteraction) {
                        LogUtil.d_class("BaseInteractFragmentVM" + "pomelo互动消息 == " + mInteractModel.getInteractEventType() + " 是全屏互动");

                    } else {
                        LogUtil.d_class("BaseInteractFragmentVM" + "pomelo互动消息 == " + mInteractModel.getInteractEventType() + " 非全屏互动");
                    }

                    // 公共部分先处理
                    dealStartMsg(mInteractModel);
                    break;
                case STOP:
                    // 停止上课
                    stopMsg.setValue(mInteractModel);
                    break;
                case FINISH:
                    // 结束上课
                    finishMsg.setValue(mInteractModel);
                    break;
                case CLEAR:
                    // 课程恢复的清理上课
                    clearMsg.setValue(mInteractModel);
                    break;
                case PRE:
                    // 前一题
                    preMsg.setValue(mInteractModel);
                    break;
                case NORMAL:
                    // 上课或者分数或者游戏,计时
                    dealNormalMsg(mInteractModel);
                    break;
                case ANSWER:
                    // 公布答案
                    answerMsg.setValue(mInteractModel);
                    break;
                // Any state not listed above goes to defaultMsg.
                default:
                    defaultMsg.setValue(mInteractModel);
                    break;
            }
        }
    }

    /**
     * 断线重新连接切回前台时的消息,会在进互动教室或从后台切到前台时候调用!!!
     *
     * @param mInteractModel
     */
    @Override
    public void onRevertInteractMessage(InteractModel mInteractModel) {
        LogUtil.d(TAG, "onRevertInteractMessage() " + InteractUtility.getLogString(mInteractModel));
        InteractUtility.alLog(TAG, "onRevertInteractMessage()", InteractUtility.getLogString(mInteractModel));
        // Unlike onInteractEvent, neither source type nor state is checked: every revert message
        // updates the stored model, template map and question ids, then goes to revertMsg.
        this.mInteractModel = mInteractModel;
        templateMapInfo = (mInteractModel.getTemplateMapInfo());
        quesIds = (mInteractModel.getQuestionIds());
        dealRevertMsg(mInteractModel);
    }

    public LiveData<InteractModel> getStartMsg() {
        return startMsg;
    }

    public LiveData<InteractModel> getStopMsg() {
        return stopMsg;
    }

    public LiveData<InteractModel> getFinishMsg() {
        return finishMsg;
    }

    public LiveData<InteractModel> getClearMsg() {
        return clearMsg;
    }

    public LiveData<InteractModel> getPreMsg() {
        return preMsg;
    }

    public LiveData<Integer> getNormalMsg() {
        return normalMsg;
    }

    public LiveData<InteractModel> getAnswerMsg() {
        return answerMsg;
    }

    public LiveData<InteractModel> getDefaultMsg() {
        return defaultMsg;
    }

    public LiveData<InteractModel> getRevertMsg() {
        return revertMsg;
    }

    /**
     * Same rule as setPlayBackMsg: observers on the replaced instance stop receiving values.
     */
    public void setStartMsg(MutableLiveData<InteractModel> startMsg) {
        this.startMsg = startMsg;
    }

    public void setStopMsg(MutableLiveData<InteractModel> stopMsg) {
        this.stopMsg = stopMsg;
    }

    public void setFinishMsg(MutableLiveData<InteractModel> finishMsg) {
        this.finishMsg = finishMsg;
    }

    public void setClearMsg(MutableLiveData<InteractModel> clearMsg) {
        this.clearMsg = clearMsg;
    }

    public void setPreMsg(MutableLiveData<InteractModel> preMsg) {
        this.preMsg = preMsg;
    }

    public void setNormalMsg(MutableLiveData<Integer> normalMsg) {
        this.normalMsg = normalMsg;
    }

    public void setAnswerMsg(MutableLiveData<InteractModel> answerMsg) {
        this.answerMsg = answerMsg;
    }

    public void setDefaultMsg(MutableLiveData<InteractModel> defaultMsg) {
        this.defaultMsg = defaultMsg;
    }

    public void setRevertMsg(MutableLiveData<InteractModel> revertMsg) {
        this.revertMsg = revertMsg;
    }
}
