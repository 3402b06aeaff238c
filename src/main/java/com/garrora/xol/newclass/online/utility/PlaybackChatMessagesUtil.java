package com.garrora.xol.newclass.online.utility;

import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.IMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat of a recorded lesson: the history loaded for the lesson and the messages sent while
 * watching, kept in the order of their place in the lesson (relative time, seconds). The chat
 * shows the messages up to the point being played.
 */
public class PlaybackChatMessagesUtil {

    private static final List<IMessage> sMessages = new ArrayList<>();

    /** Replaces the lesson's messages with its history. */
    public static synchronized void setAllMessages(List<IMessage> messages) {
        sMessages.clear();
        if (messages != null) {
            sMessages.addAll(messages);
        }
    }

    /** Adds a message after every message at the same or an earlier place in the lesson. */
    public static synchronized void insertChatMessages(IMessage message) {
        int index = sMessages.size();
        while (index > 0 && sMessages.get(index - 1).getRelativeTime() > message.getRelativeTime()) {
            index--;
        }
        sMessages.add(index, message);
    }

    /** The messages up to relativeTime, in order. */
    public static synchronized List<IMessage> getChatMessages(int relativeTime) {
        List<IMessage> shown = new ArrayList<>();
        for (IMessage message : sMessages) {
            if (message.getRelativeTime() <= relativeTime) {
                shown.add(message);
            }
        }
        return shown;
    }
}
