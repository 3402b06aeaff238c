/*
 * Receives a detection result: a box plus its rotation, or a failure message and code.
 */
package com.evrirex.jiuzhang.modules.camera.view;

import android.graphics.RectF;

public interface TopicBoardDetectListener {

    void onSuccess(RectF rectF,int rotate);

    void onFail(String msg,int code);
}
