/*
 * Bridges page-to-native calls: one instance is registered per handler name, and handler() uses
 * that fixed name to pick which listener callback to invoke. Names outside the three cases do
 * nothing, and the response function is never called, so the page gets no reply.
 */
package com.garrora.xol.newclass.interact.newquestion.paper;

import com.garrora.vod_play.interact.base.bridgewebview.BridgeHandler;
import com.garrora.vod_play.interact.base.bridgewebview.CallBackFunction;

public class PaperHandler implements BridgeHandler {
    private IPaperRequestListener mCallBack;
    private String handlerName = "";


    private PaperHandler(String handlerName){
       this.handlerName = handlerName;
    }

    @Override
    public void handler(String data, CallBackFunction function) {

        // Switches on the name given at construction, not on data; only SWITCH_SUB_QUES forwards
        // data.
        switch (handlerName)
        {
            //答题卡完成回调
            case Constant.RECEIVE_FINISH_CALL:
                if (mCallBack != null) {
                    mCallBack.onFinish();
                }

            break;


            //页面加载完成
            case Constant.RECEIVE_LOAD_FINISH:
                if (mCallBack != null) {
                    mCallBack.onPaperFinish();
                }

            break;

            //子题切换
            case Constant.SWITCH_SUB_QUES:
                if (mCallBack != null) {
                    mCallBack.switchSubQues(data);
                }

            break;

        }

    }

    public IPaperRequestListener getCallBack() {
        return mCallBack;
    }

    public void setCallBack(IPaperRequestListener mCallBack) {
        this.mCallBack = mCallBack;
    }



    /**
     * Returns a new instance on every call.
     */
    public static PaperHandler getInstance(String handlerName){
        return new PaperHandler(handlerName);
    }

}
