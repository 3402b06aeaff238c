/*
 * Receives calls from the paper page for one registered handler name and forwards them to an
 * IPaperRequestListener. The name fixed at construction picks the event: the load-finished name
 * triggers onPaperFinish, the finish name triggers onFinish, and any other name does nothing. With
 * no listener set, each event is ignored.
 */
package com.garrora.vod_play.interact.newquestion.paper;

import com.garrora.vod_play.interact.base.bridgewebview.BridgeHandler;
import com.garrora.vod_play.interact.base.bridgewebview.CallBackFunction;

public class PaperHandler implements BridgeHandler {
    private String handlerName = "";
    private IPaperRequestListener mCallBack;

    private PaperHandler(String handlerName) {
        this.handlerName = handlerName;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        // Neither data nor function is read, so nothing is sent back to the page.
        switch (handlerName) {
            case Constant.RECEIVE_LOAD_FINISH:
                if (mCallBack != null) {
                    mCallBack.onPaperFinish();
                }
                break;
            case Constant.RECEIVE_FINISH_CALL:
                if (mCallBack != null) {
                    mCallBack.onFinish();
                }
                break;
        }
    }

    public IPaperRequestListener getCallBack() {
        return mCallBack;
    }

    public void setCallBack(IPaperRequestListener callBack) {
        this.mCallBack = callBack;
    }

    /**
     * Builds a new handler on every call; instances are not shared.
     */
    public static PaperHandler getInstance(String name) {
        return new PaperHandler(name);
    }
}
