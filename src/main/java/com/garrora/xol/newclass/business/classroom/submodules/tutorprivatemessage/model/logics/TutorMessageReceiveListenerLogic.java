/*
 * Subscribes a MessagePomeloListener to tutor chat traffic on two paths and removes it again.
 * registerMessagePomeloCallBack adds an observer to TutorPomeloManager whose haveChatMessage
 * forwards ready ChatMessage objects. It also adds a client callback that parses raw replies into
 * ChatMessage. That callback goes to TutorSoloPomeloManager for small-class and one-on-one lives
 * and to TutorPomeloManager otherwise. removePomelo picks the manager by the live type read at
 * removal time, so it reaches the right one only if that type has not changed since registration.
 */
package com.garrora.xol.newclass.business.classroom.submodules.tutorprivatemessage.model.logics;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.http.GsonManager;
import com.garrora.xol.base.business.pomelo.ITeacherPomeloManagerClientCallback;
import com.garrora.xol.base.business.pomelo.ITutorPomeloManagerCallback;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorSoloPomeloManager;

import java.util.HashMap;

import org.json.JSONObject;

public class TutorMessageReceiveListenerLogic {

    /**
     * Raw-reply callback from the latest register call, kept so removePomelo can hand the same
     * instance back.
     */
    private ITeacherPomeloManagerClientCallback clientCallback;

    public void registerMessagePomeloCallBack(MessagePomeloListener messagePomeloListener) {

        // The observer is created once per instance and then reused, so it keeps forwarding to the
        // listener captured on the first call.
        if (mCallBack == null) {
            mCallBack = new ITutorPomeloManagerCallback() {
                @Override
                public void haveChatMessage(TeacherPomeloManager.ChatMessage chatMessage) {
                    messagePomeloListener.onMessageReceive(chatMessage);
                }

                // The remaining pomelo events are ignored here.
                @Override
                public void getPomeloMessage(JSONObject jsonObject) {

                }

                @Override
                public void kickPomelo() {

                }

                @Override
                public void closeGatePomelo() {

                }


                @Override
                public void gateErrorPomelo() {

                }

                @Override
                public void connectErrorPomelo() {

                }

                @Override
                public void connectClosePomelo() {

                }
            };
        }
        // Added on every call, including repeat calls with the same observer.
        TutorPomeloManager.getInstance().addObserver(mCallBack);

        // Each call creates a new client callback and overwrites the field, so removePomelo can
        // only remove the most recent one.
        clientCallback = responseObject -> {
            try {
                // The reply holds the chat as a JSON string under msg, whose body is itself a JSON
                // string, converted here into the Map that ChatMessage carries.
                String msg = responseObject.getString("msg");

                JSONObject jsonObject = new JSONObject(msg);
                String body = jsonObject.getString("body");

                TeacherPomeloManager.ChatMessage chatMessage = new TeacherPomeloManager.ChatMessage();
                chatMessage.sendTime = jsonObject.getLong("sendTime");
                chatMessage.type = jsonObject.getString("type");
                chatMessage.body = GsonManager.getModel(HashMap.class, body);
                messagePomeloListener.onMessageReceive(chatMessage);
            } catch (Exception e) {
                //解析异常
                e.printStackTrace();
                // Any parse failure, such as a missing msg, sendTime, type or body, is logged with
                // the raw reply and the message is dropped.
                GsonManager.aliLogException(e, responseObject.toString());
            }

        };
        LiveInfo.LiveType liveType = AppGlobal.getInstance().getmLiveInfo().getLiveType();
        if(liveType == LiveInfo.LiveType.SMALL_CLASS || liveType == LiveInfo.LiveType.ONE_ON_ONE_CLASS){
            TutorSoloPomeloManager.getInstance().addPomeloClientCallback(clientCallback);
        }else {
            TutorPomeloManager.getInstance().addPomeloClientCallback(clientCallback);
        }
    }

    /**
     * Null until the first register call; removePomelo uses that as its guard.
     */
    private ITutorPomeloManagerCallback mCallBack;

    public void removePomelo() {
        // Without a prior registration nothing is removed, not even a client callback.
        if (mCallBack != null) {
            TutorPomeloManager.getInstance().removeObserve(mCallBack);
            LiveInfo.LiveType liveType = AppGlobal.getInstance().getmLiveInfo().getLiveType();
            if(liveType == LiveInfo.LiveType.SMALL_CLASS || liveType == LiveInfo.LiveType.ONE_ON_ONE_CLASS){
                TutorSoloPomeloManager.getInstance().removePomeloClientCallback(clientCallback);
            }else {
                TutorPomeloManager.getInstance().removePomeloClientCallback(clientCallback);
            }
        }
    }

    public interface MessagePomeloListener {
        void onMessageReceive(TeacherPomeloManager.ChatMessage chatMessage);

    }


}
