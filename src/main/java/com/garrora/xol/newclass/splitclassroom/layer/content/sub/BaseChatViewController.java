/*
 * Base for chat panel controllers: it binds the activity-scoped ChatViewModel, holds the chat
 * panel views that subclasses fill in, and limits how often quick emojis can be sent. Subclasses
 * call checkEmjSend before sending an emoji. That call records each accepted send time and shows a
 * temporary tip when the limit is hit.
 */
package com.garrora.xol.newclass.splitclassroom.layer.content.sub;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.ChatMessageBoxGrayView;
import com.garrora.xol.newclass.splitclassroom.layer.base.BaseViewController;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.ChatViewModel;

import java.util.ArrayList;

public abstract class BaseChatViewController<T extends ViewBinding> extends BaseViewController<T, ChatViewModel> {

    protected ChatMessageBoxGrayView mMessageBox;
    protected ChatViewModel mViewModel;
    protected RelativeLayout rlChatNotSupportOrChatEmpty;
    protected TextView tvChatCloseTip;
    protected ImageView ivCloseChat;
    protected ConstraintLayout clChatInputArea;
    protected ConstraintLayout clChatInputAreaGroupClass;
    protected ConstraintLayout clInputStatusTip;
    protected ConstraintLayout ivQuickEmoji1;
    protected ConstraintLayout ivQuickEmoji2;
    protected ConstraintLayout ivQuickEmoji3;
    protected ConstraintLayout ivQuickEmoji4;
    protected ConstraintLayout ivQuickEmoji5;
    protected View ivDivider;
    protected TextView tvChatTooQuickTip;
    protected boolean chatClosed=false;

    /**
     * Millisecond timestamps of accepted emoji sends, oldest first. checkEmjSend trims this to the
     * latest three before comparing, so it briefly holds four after an accepted send.
     */
    private ArrayList<Long> sendEmjTimeRecord = new ArrayList<>();
    //限制表情发送频率，每5秒最多3条
    private long mMessageEmjTimeInterval = 5000;
    protected String unSendText="";
    protected Handler mainThreadHandler;

    public BaseChatViewController(ViewGroup rootLayout) {
        super(rootLayout);
    }

    @Override
    public ChatViewModel setupSubViewModel() {
        // ViewModelProviders.of(activity) scopes the model to the activity, so every controller in
        // that activity shares one ChatViewModel.
        return ViewModelProviders.of(activity).get(ChatViewModel.class);
    }

    public Handler getMainThreadHandler() {
        // Created on the first call and reused after that. It is bound to the main looper, so
        // posted work runs on the UI thread.
        if (mainThreadHandler == null){
            mainThreadHandler = new Handler(Looper.getMainLooper());
        }
        return mainThreadHandler;
    }

    public void setUnSendText(String unSendText) {
        this.unSendText = unSendText;
    }

    protected boolean checkEmjSend(){
        while (sendEmjTimeRecord.size() > 3) {
            sendEmjTimeRecord.remove(0);
        }

        Long curTime = System.currentTimeMillis();
        Long firstTime = 0L;
        // With fewer than three records, firstTime stays 0 and the send passes. For example, sends
        // at 0, 1000 and 2000 ms reject a send at 4000 (4000 − 0 is not above 5000) but accept one
        // at 6000, and the next call then drops the 0 record.
        if (sendEmjTimeRecord.size() == 3) {
            firstTime = sendEmjTimeRecord.get(0);
        }

        if(curTime - firstTime > mMessageEmjTimeInterval){
            sendEmjTimeRecord.add(curTime);
            return true;
        } else {
            // The tip is only shown and scheduled while it is GONE, so rejections during its
            // 2-second display add no extra hide callbacks.
            if (tvChatTooQuickTip.getVisibility() == View.GONE) {
                tvChatTooQuickTip.setVisibility(View.VISIBLE);
                tvChatTooQuickTip.setText("发送太过频繁");
                tvChatTooQuickTip.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvChatTooQuickTip.setVisibility(View.GONE);
                    }
                },2000);
            }
            return false;
        }
    }
}
