// Stand-in for the Easemob 2.x chat SDK, which no registry serves: a local, in-memory chat with
// no server (sent messages are stored and reported sent; nothing arrives from outside).
package com.easemob;

/** An event the chat manager hands to its listeners, with the message it is about. */
public class EMNotifierEvent {
    public enum Event {
        EventNewMessage, EventNewCMDMessage, EventDeliveryAck, EventReadAck, EventOfflineMessage,
        EventConversationListChanged, EventMessageChanged, EventLogout
    }

    private final Event event;
    private final Object data;

    public EMNotifierEvent(Event event, Object data) {
        this.event = event;
        this.data = data;
    }

    public Event getEvent() {
        return event;
    }

    public Object getData() {
        return data;
    }
}
