/*
 * Receives interaction messages through IInteractMessageListener and republishes them as LiveData
 * for a fragment to observe. Replayed messages go straight to playBackMsg. Live start messages
 * first record the template layout and question ids, then pass through dealStartMsg, which
 * subclasses can override. Finish messages go to finishMsg. The most recent model is also kept and
 * exposed.
 */
package com.garrora.vod_play.interact.base.vm;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garrora.vod_play.base.util.ClassLogUtil;
import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;
import com.garrora.vod_play.interact.base.manager.IInteractMessageListener;
import com.garrora.vod_play.interact.base.model.InteractAnswerModel;
import com.garrora.vod_play.interact.base.model.InteractModel;
import com.garrora.vod_play.interact.base.model.template.InteractionTemplateMapInfo;
import com.garrora.vod_play.interact.base.utils.InteractUtility;

import java.util.List;

public class BaseInteractFragmentVM extends BaseViewModel implements IInteractMessageListener {
    private static final String TAG = "BaseInteractFragmentVM";
    //互动消息模型
    private InteractModel mInteractModel;
    //模版宫格模式
    private InteractionTemplateMapInfo templateMapInfo;
    //题目、观看回顾题目id数组
    private List<String> quesIds;
    /**
     * Observers only see values here when dealStartMsg is not overridden.
     */
    protected MutableLiveData<InteractModel> startMsg = new MutableLiveData<>();
    protected MutableLiveData<InteractModel> finishMsg = new MutableLiveData<>();
    //回顾这种 在题开始消息里做
    protected MutableLiveData<InteractModel> playBackMsg = new MutableLiveData<>();
    protected MutableLiveData<InteractAnswerModel> playBackAnswerMsg = new MutableLiveData<>();

    public BaseInteractFragmentVM(Application application) {
        super(application);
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

    public void setInteractModel(InteractModel interactModel) {
        mInteractModel = interactModel;
    }

    @Override
    public void onInteractEvent(InteractModel interactModel) {
        // Stored before dispatch, so getInteractModel reflects the latest message, whether
        // replayed or live.
        mInteractModel = interactModel;
        ClassLogUtil.log(TAG, "onInteractEvent()", InteractUtility.getLogString(interactModel));
        // Source type 2 bypasses the state switch, so replayed messages never update
        // templateMapInfo or quesIds.
        if (mInteractModel.getMessageSourceType() == 2) {//回顾的旧数据
            // LiveData.setValue must run on the main thread, so this listener is expected to be
            // called there.
            playBackMsg.setValue(interactModel);
        } else {
            switch (interactModel.getInteractEventState()) {
                case START:
                    // Stored before dealStartMsg so that an overriding implementation can read
                    // them through the getters.
                    templateMapInfo = interactModel.getTemplateMapInfo();
                    quesIds = interactModel.getQuestionIds();
                    dealStartMsg(interactModel);
                    break;
                case FINISH:
                    finishMsg.setValue(interactModel);
                    break;
                // States other than START and FINISH are only logged.
                default:
                    break;
            }
        }
    }

    /**
     * 支持修改消息方
     */
    protected void dealStartMsg(InteractModel interactModel) {
        startMsg.setValue(interactModel);
    }

    public LiveData<InteractModel> getStartMsg() {
        return startMsg;
    }

    public LiveData<InteractModel> getFinishMsg() {
        return finishMsg;
    }

    public MutableLiveData<InteractModel> getPlayBackMsg() {
        return playBackMsg;
    }

    public MutableLiveData<InteractAnswerModel> getPlayBackAnswerMsg() {
        return playBackAnswerMsg;
    }
}
