// Stand-in for the Easemob 2.x chat SDK, which no registry serves: a local, in-memory chat with
// no server (sent messages are stored and reported sent; nothing arrives from outside).
package com.easemob.chat;

import com.easemob.EMCallBack;
import com.easemob.EMConnectionListener;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sessions and conversations of the current user. Login opens a local session (there is no
 * server to check the password); sending stores the message in its conversation and reports it
 * sent; listeners registered for new messages hear of every message saved from outside the user.
 */
public class EMChatManager {
    private static final EMChatManager INSTANCE = new EMChatManager();

    private final Hashtable<String, EMConversation> conversations = new Hashtable<String, EMConversation>();
    private final Map<EMEventListener, List<EMNotifierEvent.Event>> eventListeners = new LinkedHashMap<EMEventListener, List<EMNotifierEvent.Event>>();
    private final List<EMConnectionListener> connectionListeners = new ArrayList<EMConnectionListener>();
    private String currentUser;
    private String currentUserNick;

    public static EMChatManager getInstance() {
        return INSTANCE;
    }

    String getCurrentUser() {
        return currentUser;
    }

    boolean isLoggedIn() {
        return currentUser != null;
    }

    public void login(String userName, String password, EMCallBack callback) {
        if (userName == null || userName.length() == 0 || password == null || password.length() == 0) {
            callback.onError(-1, "user name or password is empty");
            return;
        }
        currentUser = userName;
        for (EMConnectionListener listener : new ArrayList<EMConnectionListener>(connectionListeners)) {
            listener.onConnected();
        }
        callback.onSuccess();
    }

    public void logout() {
        currentUser = null;
        currentUserNick = null;
        conversations.clear();
    }

    public void logout(EMCallBack callback) {
        logout();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public boolean updateCurrentUserNick(String nick) {
        currentUserNick = nick;
        return true;
    }

    public void registerEventListener(EMEventListener listener) {
        registerEventListener(listener, EMNotifierEvent.Event.values());
    }

    public synchronized void registerEventListener(EMEventListener listener, EMNotifierEvent.Event[] events) {
        eventListeners.put(listener, Arrays.asList(events));
    }

    public synchronized void unregisterEventListener(EMEventListener listener) {
        eventListeners.remove(listener);
    }

    public synchronized void addConnectionListener(EMConnectionListener listener) {
        if (!connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public synchronized void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    /** Conversations are held in memory, so they are all loaded already. */
    public void loadAllConversations() {
    }

    public Hashtable<String, EMConversation> getAllConversations() {
        return conversations;
    }

    public synchronized EMConversation getConversationByType(String userName, EMConversation.EMConversationType type) {
        EMConversation conversation = conversations.get(userName);
        if (conversation == null) {
            conversation = new EMConversation(userName, type);
            conversations.put(userName, conversation);
        }
        return conversation;
    }

    public boolean deleteConversation(String userName) {
        return conversations.remove(userName) != null;
    }

    public int getUnreadMsgsCount() {
        int count = 0;
        for (EMConversation conversation : conversations.values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    public EMMessage getMessage(String msgId) {
        for (EMConversation conversation : conversations.values()) {
            EMMessage message = conversation.findMessage(msgId);
            if (message != null) {
                return message;
            }
        }
        return null;
    }

    private EMConversation conversationOf(EMMessage message) {
        return getConversationByType(message.getConversationId(),
                message.getChatType() == EMMessage.ChatType.GroupChat
                        ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat);
    }

    /**
     * Stores a message in its conversation; one that came from someone else is announced to the
     * new-message listeners.
     */
    public void saveMessage(EMMessage message) {
        conversationOf(message).addMessage(message);
        if (message.direct == EMMessage.Direct.RECEIVE) {
            EMNotifierEvent event = new EMNotifierEvent(message.getType() == EMMessage.Type.CMD
                    ? EMNotifierEvent.Event.EventNewCMDMessage : EMNotifierEvent.Event.EventNewMessage, message);
            List<EMEventListener> listeners = new ArrayList<EMEventListener>();
            synchronized (this) {
                for (Map.Entry<EMEventListener, List<EMNotifierEvent.Event>> e : eventListeners.entrySet()) {
                    if (e.getValue().contains(event.getEvent())) {
                        listeners.add(e.getKey());
                    }
                }
            }
            for (EMEventListener listener : listeners) {
                listener.onEvent(event);
            }
        }
    }

    public void sendMessage(EMMessage message, EMCallBack callback) {
        if (currentUser == null) {
            message.status = EMMessage.Status.FAIL;
            callback.onError(-1, "not logged in");
            return;
        }
        message.setFrom(currentUser);
        conversationOf(message).addMessage(message);
        message.status = EMMessage.Status.SUCCESS;
        callback.onSuccess();
    }

    /** Tells the sender that the message was read. */
    public void ackMessageRead(String to, String msgId) {
        EMMessage message = getMessage(msgId);
        if (message != null) {
            message.isAcked = true;
        }
    }

    public void setMessageListened(EMMessage message) {
        message.setListened(true);
    }

    /** Bodies are held by the message itself, so a change is stored already. */
    public void updateMessageBody(EMMessage message) {
    }
}
