/*
 * Customizes the Easemob SDK helper for this app. It registers a chat event listener, supplies
 * notification text and the launch intent for tapped notifications, builds the app's fixed
 * settings model, and reacts to connection changes. A new message produces a notification only
 * when the model's notification setting is on and the app is in the background. Notification text
 * is built through IMHelper, which here also caches sender info and counts received messages.
 */
package com.elbevio.jazhanghui.im.easymob;

import android.content.Intent;

import com.easemob.EMCallBack;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.applib.controller.HXSDKHelper;
import com.easemob.applib.model.HXNotifier;
import com.easemob.applib.model.HXSDKModel;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.exceptions.EaseMobException;
import com.easemob.util.EMLog;
import com.elbevio.jazhanghui.activity.ChatActivity;
import com.elbevio.jazhanghui.activity.JzhApplication;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.im.IMHelper;

public class XesHXSDKHelper extends HXSDKHelper {

    protected EMEventListener eventListener = null;
    @Override
    protected void initListener() {
        // The base listeners are set up first, then the event listener is added and registered
        // with the chat manager.
        super.initListener();
        initEventListener();
    }

    protected void initEventListener() {
        eventListener = new EMEventListener() {
            @Override
            public void onEvent(EMNotifierEvent event) {
                // Only new-message events are handled; all others fall through and are ignored.
                switch (event.getEvent()) {
                    case EventNewMessage:
                        EMMessage message = (EMMessage) event.getData();
                        EMLog.d(TAG, "receive the event : " + event.getEvent() + ",id : " + message.getMsgId());
                        HXSDKModel model = XesHXSDKHelper.getInstance().getModel();
                        // This is the flag that setSettingMsgSound writes, so turning it off
                        // suppresses every new-message notification from this listener.
                        boolean msgIsOpen = model.getSettingMsgNotification();
                        if (!msgIsOpen) {
                            return;
                        }
                        // In the foreground no notification is raised here.
                        if (JzhApplication.appStatus == JzhApplication.AppStatus.background) {
                            XesHXSDKHelper.getInstance().getNotifier().onNewMsg(message);
                        }
                        return;
                    default:
                        break;
                }
            }
        };
        EMChatManager.getInstance().registerEventListener(eventListener);
    }

    @Override
    protected HXNotifier.HXNotificationInfoProvider getNotificationListener() {
        return new HXNotifier.HXNotificationInfoProvider() {
            
            @Override
            public String getTitle(EMMessage message) {
                return IMHelper.getNotificationText(message);
            }
            
            @Override
            public int getSmallIcon(EMMessage message) {
                return R.drawable.ic_launcher;
            }
            
            @Override
            public String getDisplayedText(EMMessage message) {
                // Computing the displayed text has side effects: the sender is cached and the
                // message counted once per call.
                IMHelper.cacheSenderInfo(message);
                IMHelper.countReceivedMessage(JzhApplication.context, message);
                return IMHelper.getNotificationText(message);
            }
            
            @Override
            public String getLatestText(EMMessage message, int fromUsersNum, int messageNum) {
                return IMHelper.getMessageSummary(message);
            }
            
            @Override
            public Intent getLaunchIntent(EMMessage message) {
                IMHelper.cacheSenderInfo(message);
                // Each attribute is read separately, so a missing one keeps its default of empty
                // text or 0 without affecting the others.
                String userName = "";
                String avatarUrl = "";
                int userType = 0;
                try {
                    userName = message.getStringAttribute("userName");
                } catch (EaseMobException e) {
                }
                try {
                    avatarUrl = message.getStringAttribute("avatarUrl");
                } catch (EaseMobException e) {
                }
                try {
                    userType = message.getIntAttribute("userType");
                } catch (EaseMobException e) {
                }
                Intent intent = new Intent(appContext, ChatActivity.class);
                // The sender id becomes the chat partner in the opened ChatActivity.
                intent.putExtra("to_userid", message.getFrom());
                intent.putExtra("to_username", userName);
                intent.putExtra("to_useravatar", avatarUrl);
                intent.putExtra("to_usertype", userType);
                // CLEAR_TOP brings an existing ChatActivity forward by removing the activities
                // above it, instead of stacking another one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                return intent;
            }
        };
    }

    @Override
    protected void onConnectionConflict() {
        // A login conflict marks the app for logout and for showing a dialog before IMHelper
        // handles it.
        JzhApplication.isNeedLogout = true;
        JzhApplication.isNeedShowDialog = true;
        IMHelper.handleLoginConflict();
    }

    @Override
    protected void onConnectionConnected() {
        IMHelper.connectStatus = IMHelper.ConnectStatus.onConnected;
        // Each successful connection marks IMHelper connected and reloads all conversations.
        EMChatManager.getInstance().loadAllConversations();
    }

    @Override
    protected HXSDKModel createModel() {
        return new XesHXSDKModel(appContext);
    }
    
    /**
     * Despite its name, this sets the notification setting that the event listener checks.
     */
    public void setSettingMsgSound(boolean isOpen) {
        hxModel.setSettingMsgNotification(isOpen);
    }

    @Override
    public void logout(final EMCallBack callback) {
        // The wrapper passes each result on to the caller's callback, so a null callback is
        // allowed.
        super.logout(new EMCallBack() {

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onError(code, message);
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                if (callback != null) {
                    callback.onProgress(progress, status);
                }
            }
        });
    }
}
