/*
 * Drives interaction messages through a single IInteractMessageManager that this ViewModel creates
 * and owns. Incoming channel messages are filtered, tagged in their body map and then published to
 * the manager. A reconnect asks the manager to recover interaction state. When the ViewModel is
 * cleared, the manager's two listeners are detached.
 */
package com.garrora.xol.newclass.splitclassroom.layer.content.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.templatedata.TemplateDataManager;
import com.garrora.xol.newclass.interact.base.manager.IInteractMessageManager;
import com.garrora.xol.newclass.interact.base.manager.NewInteractMessageManager;
import com.garrora.xol.newclass.interact.utility.InteractUtility;

/**
 * @Description：互动的数据驱动交互
 */
public class InteractionViewModel extends ViewModel {

    private static final String TAG = "InteractionViewModel";

    /**
     * 互动消息管理类
     */
    private IInteractMessageManager mMessageManager;

    /**
     * 接麦的时候触发，主流程更相关状态
     */
    private final MutableLiveData<Boolean> takeMySeatSteam = new MutableLiveData<>();

    public MutableLiveData<Boolean> getTakeMySeatSteam() {
        return takeMySeatSteam;
    }

    /**
     * Each ViewModel instance gets its own NewInteractMessageManager, so the manager lives exactly
     * as long as this ViewModel's scope.
     */
    public InteractionViewModel() {
        mMessageManager = new NewInteractMessageManager();
    }

    public IInteractMessageManager getMessageManager() {
        return mMessageManager;
    }

    @Override
    protected void onCleared() {
        // Setting both listeners to null stops the manager from calling back into UI code after
        // the ViewModel scope ends.
        super.onCleared();
        mMessageManager.setHandConfirmRecoverInteractListener(null);
        mMessageManager.setInteractStateListener(null);
    }

    /**
     * 互动聊天消息处理
     *
     */
    public void onChannelMsgLiveData(TeacherPomeloManager.ChatMessage chatMessage) {
        // chatMessage and its type must be non-null, or this line throws. "pat", "pat_auto" and
        // "focus" messages are dropped before logging or publishing.
        if (chatMessage.type.equals("pat") || chatMessage.type.equals("pat_auto") || chatMessage.type.equals("focus")) {
            return;
        }

        InteractUtility.alLog(TAG, "getChannelMsgLiveData()", InteractUtility.getLogString(chatMessage));

        // For channelType "2" with a body, the choose flag is set to true and the tutor value to
        // "2".
        if ("2".equals(chatMessage.channelType) && chatMessage.body != null) {
            chatMessage.body.put( "online_client_choose",true );
            chatMessage.body.put( "online_client_tutor","2" );
        }

        // Only an "interaction" parent with type "common" keeps the tutor value set above.
        // Otherwise the tutor value is overwritten with "1". For example, channelType "2",
        // parentType null and type "quiz" ends with online_client_tutor "1".
        if (chatMessage.parentType!=null && chatMessage.parentType.equals("interaction") && chatMessage.type.equals("common")){
            //模版课战队
            TemplateDataManager.getInstance().updateTemplateData(chatMessage.onLineTraceId);
        } else if (chatMessage.body != null) {
            //互动课战队，机器人
            chatMessage.body.put( "online_client_tutor","1" );
        }

        // Every message that passes the type filter is published, whether its body is null or not.
        mMessageManager.publishPomeloData(chatMessage);
    }

    /**
     * 重连
     *
     */
    public void onPomeloReconnect() {
        InteractUtility.alLog(TAG, "getPomeloReconnect()");
        // Passes true to recoverInteract so the manager rebuilds interaction state after the
        // connection comes back.
        mMessageManager.recoverInteract(true);
    }

}
