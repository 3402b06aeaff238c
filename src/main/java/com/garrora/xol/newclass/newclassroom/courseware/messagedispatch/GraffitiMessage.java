/*
 * Keeps the newest graffiti state and pushes it into the view model's LiveData. Live messages and
 * recovery data both go through parseMessage, which shares mMessageInfo, so the two sources are
 * ordered against each other by timestamp.
 */
package com.garrora.xol.newclass.newclassroom.courseware.messagedispatch;

import android.text.TextUtils;

import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.newclass.newclassroom.courseware.teachingframe.GraffitBusinessiLog;
import com.garrora.xol.newclass.newclassroom.courseware.teachingframe.bean.GraffitiMessageInfo;
import com.garrora.xol.newclass.newclassroom.vm.BaseLayerCourseVM;
import com.garrora.xol.newclass.online.model.ClassStateMessage;

import java.util.Map;

public class GraffitiMessage extends CourseLayerMessage {

    private static final String TAG = GraffitiMessage.class.getSimpleName();
    private GraffitiMessageInfo mMessageInfo;

    public GraffitiMessage(BaseLayerCourseVM layerCourseVM) {
        super(layerCourseVM);
    }


    /**
     * Parses every graffiti entry in order, keeps the newest, and publishes once at the end. For
     * example, timestamps 100, 90 and 120 accept 100, reject 90, accept 120, then send 120.
     */
    @Override
    public void dealRecovernMessage(ClassStateMessage msg) {
        /**
         * 没有涂鸦则不处理
         */
        if (msg.getGraffitiData() == null || msg.getGraffitiData().size() <= 0) {
            return;
        }
        GraffitBusinessiLog.logI(TAG, "收到涂鸦恢复消息" + msg.getGraffitiData());

        boolean isSended = false;

        for (ClassStateMessage.BoardGraffitiData data : msg.getGraffitiData()) {

            boolean ret = parseMessage(data.getBody());
            if (!ret) {
                continue;
            }
            isSended = true;
        }
        if (isSended) {
            sendMessage();
        }
    }

    /**
     * Returns false on a parse failure or an older timestamp. An equal timestamp is accepted and
     * replaces the stored info, and an empty or null string returns true without changing
     * anything.
     */
    private boolean parseMessage(String message) {
        if (!TextUtils.isEmpty(message)) {

            GraffitiMessageInfo temp = GraffitiMessageInfo.jsonToObject(message);
            if (temp == null) {
                GraffitBusinessiLog.logI(TAG, "涂鸦恢复消息解析失败");
                return false;
            }
            /**
             * 第一次直接显示
             */
            if (mMessageInfo == null) {
                mMessageInfo = temp;
            } else {

                /**
                 * 不是第一次，判断时间戳，如果时间戳比当前记录的小则不显示
                 */
                if (mMessageInfo.getTimestamp() > temp.getTimestamp()) {
                    GraffitBusinessiLog.logI(TAG, "时间戳无效 ，不处理");
                    return false;
                } else {
                    /**
                     * 如果时间戳比较大，则显示
                     */
                    mMessageInfo = temp;
                }
            }
        }
        return true;
    }


    private void sendMessage() {

        // LiveData setValue must run on the main thread, so callers of this path must be on it.
        if (mLayerCourseVMWeakReference.get() != null) {
            GraffitBusinessiLog.logI(TAG, "发送涂鸦数据" + mMessageInfo);
            mLayerCourseVMWeakReference.get().getGraffitiMessageInfoMutableLiveData().setValue(mMessageInfo);
        }
    }

    @Override
    public void dealMessage(Map message) {

        if (message != null) {


            // The body arrives as a map, so it is turned back into JSON to reuse the same parser
            // as the recovery path.
            String json = GsonUtils.mapToJson(message);
            GraffitBusinessiLog.logI("GraffitiMessage", "收到涂鸦消息" + json);

            boolean ret = parseMessage(json);
            if (!ret) {
                return;
            }
            sendMessage();
        }
    }
}
