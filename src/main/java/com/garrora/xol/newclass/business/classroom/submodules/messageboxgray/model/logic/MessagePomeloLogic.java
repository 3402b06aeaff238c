/*
 * Connects two shared message managers to one listener for the message box. Registering builds
 * three callbacks: a tutor observer, a lecturer observer and a client callback on the tutor
 * manager. Each callback forwards chat messages to the listener. The two observers are built once
 * and kept in fields, so later registrations reuse them and the listener they first captured,
 * while the client callback is replaced on every registration. Client payloads are parsed from
 * nested JSON text into a chat message before being forwarded. removePomelo detaches what
 * registration attached.
 */
package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.logic;

import com.garrora.xol.base.business.http.GsonManager;
import com.garrora.xol.base.business.pomelo.ILecturePomeloManagerCallback;
import com.garrora.xol.base.business.pomelo.ITeacherPomeloManagerClientCallback;
import com.garrora.xol.base.business.pomelo.ITutorPomeloManagerCallback;
import com.garrora.xol.base.business.pomelo.LecturerPomeloManager;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorPomeloManager;

import java.util.HashMap;

import org.json.JSONObject;

public class MessagePomeloLogic {
    /**
     * Observer on the tutor manager, built on the first registration and kept so that removePomelo
     * can detach the same instance.
     */
    private ITutorPomeloManagerCallback mCallBack;
    /**
     * Client-level callback on the tutor manager; each registration replaces it, so only the
     * latest one is held here.
     */
    private ITeacherPomeloManagerClientCallback clientCallback;
    private ILecturePomeloManagerCallback mLectureCallBack;

    /**
     * Only the first call builds the two observers, so a listener passed in a later call reaches
     * only the client callback, while the observers keep forwarding to the first listener.
     */
    public void registerMessagePomeloCallBack(MessagePomeloListener listener) {
        if (null == mCallBack) {
            mCallBack = new ITutorPomeloManagerCallback() {
                @Override
                public void getPomeloMessage(JSONObject response) {
                    // Receipt payloads are passed on as raw JSON, and only by this tutor observer;
                    // the lecturer observer ignores them.
                    listener.onMessageReceipt(response);
                }

                @Override
                public void gateErrorPomelo() {

                }

                @Override
                public void closeGatePomelo() {

                }

                @Override
                public void connectErrorPomelo() {

                }

                @Override
                public void connectClosePomelo() {

                }

                @Override
                public void kickPomelo() {

                }

                @Override
                public void haveChatMessage(TeacherPomeloManager.ChatMessage chatMessage) {
                    listener.onMessageReceive(chatMessage);
                }
            };
        }
        if (null == mLectureCallBack) {
            mLectureCallBack = new ILecturePomeloManagerCallback() {

                @Override
                public void getPomeloMessage(JSONObject response) {
                }

                @Override
                public void gateErrorPomelo() {

                }

                @Override
                public void closeGatePomelo() {

                }

                @Override
                public void connectErrorPomelo() {

                }

                @Override
                public void connectClosePomelo() {

                }

                @Override
                public void kickPomelo() {

                }

                @Override
                public void haveChatMessage(TeacherPomeloManager.ChatMessage chatMessage) {
                    if (listener != null) {
                        listener.onMessageReceive(chatMessage);
                    }
                }
            };
        }

        // Both observers are added again on every call, including repeat calls that pass the same
        // instances.
        TutorPomeloManager.getInstance().addObserver(mCallBack);
        LecturerPomeloManager.getInstance().addObserver(mLectureCallBack);
        // A new client callback is built on each call, and the one registered before is removed
        // first.
        if (null != clientCallback) {
            TutorPomeloManager.getInstance().removePomeloClientCallback(clientCallback);
        }
        clientCallback = (object) -> {
            try {
                // The msg field holds JSON text that is parsed a second time, and the body field
                // inside it is JSON text too, turned into a map by Gson.
                String msg = object.getString("msg");
                JSONObject object1 = new JSONObject(msg);
                String object2 = object1.getString("body");
                TeacherPomeloManager.ChatMessage chatMessage = new TeacherPomeloManager.ChatMessage();
                chatMessage.sendTime = (object1.getLong("sendTime"));
                chatMessage.type = object1.getString("type");
                HashMap<String, Object> bodyOby = GsonManager.getModel(HashMap.class, object2);
                chatMessage.body = bodyOby;
                listener.onMessageReceive(chatMessage);
            } catch (Exception e) {
                e.printStackTrace();
                GsonManager.aliLogException(e, object.toString());
            }
        };
        TutorPomeloManager.getInstance().addPomeloClientCallback(clientCallback);
    }

    /**
     * The client callback is removed only when the tutor observer exists, which holds after any
     * registration.
     */
    public void removePomelo() {
        if (null != mCallBack) {
            TutorPomeloManager.getInstance().removeObserve(mCallBack);
            TutorPomeloManager.getInstance().removePomeloClientCallback(clientCallback);
        }
        if (null != mLectureCallBack) {
            LecturerPomeloManager.getInstance().removeObserve(mLectureCallBack);
        }
    }

    /**
     * onMessageReceipt gets raw JSON from the tutor observer, and onMessageReceive gets parsed
     * chat messages from all three paths.
     */
    public interface MessagePomeloListener {
        void onMessageReceipt(JSONObject obj);

        void onMessageReceive(TeacherPomeloManager.ChatMessage obj);
    }
}
