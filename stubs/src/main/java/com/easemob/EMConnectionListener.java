// Stand-in for the Easemob 2.x chat SDK, which no registry serves: a local, in-memory chat with
// no server (sent messages are stored and reported sent; nothing arrives from outside).
package com.easemob;

/** Connection state of the chat session. */
public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
