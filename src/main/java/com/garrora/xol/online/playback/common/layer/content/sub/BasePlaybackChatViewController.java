/*
 * Shared base for the playback chat panel, holding the chat input views, a main-thread handler
 * created on first use, unsent text and a rate limiter for quick emoji. sendQuickCustomEmoji runs
 * each emoji through checkCustomEmojiSend, which allows at most three sends within five seconds,
 * then serializes the bean to JSON and passes it to the viewmodel's sendMessage. Subclasses supply
 * the too-quick tip and the handling of interaction start and stop events.
 */
package com.garrora.xol.online.playback.common.layer.content.sub;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.player.model.PlayBackInteractionTimesModel;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.ChatMessageBoxGrayView;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.CustomEmojiBean;
import com.garrora.xol.newclass.splitclassroom.layer.base.ViewBackController;
import com.garrora.xol.online.playback.common.BasePlayBackVm;

import java.util.ArrayList;

public abstract class BasePlaybackChatViewController<O extends BasePlaybackChatViewModel, V extends ViewBinding> extends ViewBackController<O, V> {

    protected ConstraintLayout clChatInputArea;
    protected ConstraintLayout clChatInputAreaGroupClass;
    protected View ivDivider;
    protected ImageView ivCloseChat;
    protected TextView tvChatCloseTip;
    protected RelativeLayout rlChatNotSupportOrChatEmpty;
    protected TextView tvChatTooQuickTip;
    protected ConstraintLayout clInputStatusTip;

    protected ChatMessageBoxGrayView mMessageBox;
    protected boolean chatAreaDisabled, chatClosed;
    protected Handler mainThreadHandler;
    protected String unSendText = "";
    protected ConstraintLayout ivQuickEmoji1, ivQuickEmoji2, ivQuickEmoji3, ivQuickEmoji4, ivQuickEmoji5;

    public BasePlaybackChatViewController(Context context, ViewGroup root) {
        super(context, root);
    }

    public Handler getMainThreadHandler() {
        // The handler is created on the first call and the same instance is returned afterwards.
        if (mainThreadHandler == null) {
            mainThreadHandler = new Handler(Looper.getMainLooper());
        }
        return mainThreadHandler;
    }

    /**
     * 描述：设置未发送文字
     **/
    public void setUnSendText(String emojiText) {
        this.unSendText = emojiText;
    }

    // 5秒内最多发送3次
    private long mMessageTimeInterval = 5 * 1000;
    // 记录用户发送消息时间
    private ArrayList<Long> sendTimeRecord = new ArrayList<>();

    /**
     * 描述：判断是否快速发送表情，快速发送的话要给出提示
     **/
    public boolean checkCustomEmojiSend() {
        // An allowed send when three records exist grows the list to four, so trimming here keeps
        // only the three most recent send times.
        while (sendTimeRecord.size() > 3) {
            sendTimeRecord.remove(0);
        }
        // With fewer than three records the oldest time stays 0, so the difference below is always
        // larger than five seconds and the send is allowed.
        Long longTime = 0L;
        if (sendTimeRecord.size() == 3) {
            longTime = sendTimeRecord.get(0);
        }

        long nowTime = System.currentTimeMillis();
        // Example with records at 0, 1000 and 2000 ms: a send at 4000 gives 4000 − 0 = 4000, not
        // over 5000, so it is rejected; a send at 5001 is allowed. Rejected attempts are not
        // recorded.
        if (nowTime - longTime > mMessageTimeInterval) {
            sendTimeRecord.add(nowTime);
            return true;
        }
        showSendTooQuickTip("发送过于频繁");
        return false;
    }

    public abstract void showSendTooQuickTip(String sendTooQuickTip);

    /**
     * 描述：对外部通知发送弹幕
     **/
    public void sendQuickCustomEmoji(CustomEmojiBean mValue) {
        if (checkCustomEmojiSend()) {
            String json = GsonUtils.toJsonWithSerializeNulls(mValue);
            mViewModel.sendMessage(json);
        }
    }

    public abstract void handleInteractionStartEvent(PlayBackInteractionTimesModel playBackInteractionTimesModel);
    public abstract void handleInteractionStopEvent(BasePlayBackVm.InteractionTimesWrapper interactionTimesWrapper);

    /**
    * 描述：跳到底部
    **/
    public void scrollToBottom() {
        // Does nothing while the message box has not been set.
        if (mMessageBox!=null){
            mMessageBox.scrollToBottom();
        }
    }

    @Override
    protected void onCreatedView(View view) {


    }


}
