/*
 * Decides which local system notices the message box should show when the user sends a message: a
 * too-frequent warning that blocks the send, an empty-message notice, or a send-failed notice when
 * TutorPomeloManager reports it is not started. Each instance keeps a short linked list of recent
 * send times, so the frequency check only works if one instance sees every send. A static helper
 * wraps a text as a system message marked successful and stamped with the synced time.
 */
package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.logic;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.pomelo.TutorPomeloManager;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle.ChatMessageBundle;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle.SystemForClientMessageBundle;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle.SystemMessageBundle;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXSTATUS;

/**
 * 消息盒子---灰板系统消息触发点
 */

public class MessageBoxSystemMessageLogic {

    /*消息发送时间链表*/
    private class MessageTimeLink{
        /**
         * Send time in milliseconds from System.currentTimeMillis.
         */
        long timeStamp;
        MessageTimeLink next;
    }

    /**
     * The head node is a sentinel whose timeStamp is unused; the oldest real record is mHead.next.
     */
    private MessageTimeLink mHead;
    private MessageTimeLink mEnd = mHead;
    //检查间隔
    private int mCheckTimeDuration = 5000;
    //已记录的信息条数
    private int length = 0;

    /**
     * Starts with only the sentinel, so head and tail are the same node.
     */
    public MessageBoxSystemMessageLogic(){
        mHead = new MessageTimeLink();
        mEnd = mHead;
    }

    //判断是否是 用户发送消息频繁 系统消息
    public SystemForClientMessageBundle triggerSystemMessage(ChatMessageBundle chatMessageBundle){

        //超过限制条数时，移除最早的记录
        if(length > 3){
            // After four records, each call unlinks the sentinel and promotes the oldest record to
            // sentinel, so four real timestamps stay in the list; length keeps growing and is not
            // decremented.
            MessageTimeLink freeLink = mHead.next;
            mHead.next = null;
            mHead = freeLink;
        }

        // Every call is recorded, including calls that end up blocked or empty.
        MessageTimeLink addNew = new MessageTimeLink();
        addNew.next = null;
        addNew.timeStamp = System.currentTimeMillis();//获取当前得系统时间
        mEnd.next = addNew;
        mEnd = addNew;
        length ++;

        //判断是否 触发 消息发送频繁 规则
        SystemForClientMessageBundle systemBundle = null;
        // Blocks when the four recorded sends span under mCheckTimeDuration: sends at 0, 1000,
        // 2000 and 3000 ms give 3000 < 5000 on the fourth, so it is forbidden. This check runs
        // before the empty check.
        if(length > 3  && System.currentTimeMillis() - mHead.next.timeStamp < mCheckTimeDuration ){
            systemBundle = new SystemForClientMessageBundle();
            systemBundle.mSystemContent = OnlineApplication.APPLICATION.getResources().getString(R.string.online_business_class_messagebox_systemmessage_sendfrequently);
            systemBundle.isForbidden = true;
            return systemBundle;
        } else if(chatMessageBundle != null && chatMessageBundle.mContent.trim().isEmpty()){
            //判断发送的消息是否全是空白
            systemBundle = new SystemForClientMessageBundle();
            // The empty notice leaves isForbidden unset, and mContent must be non-null when a
            // bundle is passed.
            systemBundle.mSystemContent = OnlineApplication.APPLICATION.getResources().getString(R.string.online_business_class_messagebox_systemmessage_emptymessage);
            return systemBundle;
        }

        return null;
    }

    //判断是否是 用户发送消息时 网络系统消息
    public SystemForClientMessageBundle triggerSystemMessageNoBlock(ChatMessageBundle chatMessageBundle){

        // Returns null while connected; otherwise a failure notice whose linkMsgId ties it to the
        // message, so chatMessageBundle must be non-null then.
        SystemForClientMessageBundle systemForClientMessageBundle = new SystemForClientMessageBundle();
        if(!TutorPomeloManager.getInstance().isStarted()){
            systemForClientMessageBundle.mSystemContent = OnlineApplication.APPLICATION.getResources().getString(R.string.online_business_class_messagebox_systemmessage_sendfaild);
            systemForClientMessageBundle.linkMsgId = chatMessageBundle.messageId;
            return systemForClientMessageBundle;
        }
        return null;
    }


    //触发系统信息
    public static SystemMessageBundle getSystemMessageBundle(String systemContent){
        // The send time is taken from SyncTimerManager's current second timestamp, not the device
        // clock.
        SystemMessageBundle systemMessageBundle = new SystemMessageBundle();
        systemMessageBundle.setmSystemContent(systemContent);
        systemMessageBundle.setMessageStatus(MESSAGEBOXSTATUS.MESSAGEBOXSTATUS_SUCESS);
        systemMessageBundle.setSendTime(SyncTimerManager.getInstance().getCurrentSecondTimeStamp());
        return systemMessageBundle;
    }

}
