// Stand-in for the Easemob 2.x chat SDK, which no registry serves: a local, in-memory chat with
// no server (sent messages are stored and reported sent; nothing arrives from outside).
package com.easemob.exceptions;

/** Failure of a chat operation, e.g. a message attribute that is not set. */
public class EaseMobException extends Exception {
    public EaseMobException(String message) {
        super(message);
    }
}
