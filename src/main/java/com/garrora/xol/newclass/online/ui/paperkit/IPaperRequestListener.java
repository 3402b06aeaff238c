/*
 * Receiver for answer-card page events. PaperHandler maps each event name onto one of these
 * methods, and only operationFeedback receives the raw payload.
 */
package com.garrora.xol.newclass.online.ui.paperkit;

public interface IPaperRequestListener {

    public void operationFeedback(String param);

    public void onBridgeConnect();

    public void onKeyboardHide();

    public void onKeyboardShow();

    public void onPaperOnLoad();

    public void onSubmit();
}
