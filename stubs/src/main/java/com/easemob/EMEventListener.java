// Stand-in for the Easemob 2.x chat SDK, which no registry serves: a local, in-memory chat with
// no server (sent messages are stored and reported sent; nothing arrives from outside).
package com.easemob;

/** Receives the events it registered for with the chat manager. */
public interface EMEventListener {
    void onEvent(EMNotifierEvent event);
}
