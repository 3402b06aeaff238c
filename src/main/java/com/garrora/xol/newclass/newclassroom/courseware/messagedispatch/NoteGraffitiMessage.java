/*
 * Handles 1v1 note graffiti messages. It takes the page id from the newest graffiti state and
 * publishes it to the view model's note graffiti flip LiveData and to the send_one_v_page channel
 * of LiveDataBus. Unlike GraffitiMessage, it holds the view model strongly and ignores recovery
 * messages.
 */
package com.garrora.xol.newclass.newclassroom.courseware.messagedispatch;

import android.text.TextUtils;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.newclassroom.courseware.teachingframe.GraffitBusinessiLog;
import com.garrora.xol.newclass.newclassroom.courseware.teachingframe.bean.GraffitiMessageInfo;
import com.garrora.xol.newclass.newclassroom.vm.BaseLayerCourseVM;
import com.garrora.xol.newclass.online.model.ClassStateMessage;

import java.util.Map;

/**
 * 1v1同步涂鸦功能
 *
 */

public class NoteGraffitiMessage implements ICourseLayerMessage {

    private static final String TAG = NoteGraffitiMessage.class.getSimpleName();

    /**
     * A strong reference, unlike the weak one in CourseLayerMessage; the null check in sendMessage
     * only covers a null passed to the constructor.
     */
    private final BaseLayerCourseVM layerCourseVM;

    private GraffitiMessageInfo mMessageInfo;

    public NoteGraffitiMessage(BaseLayerCourseVM layerCourseVM) {
        this.layerCourseVM = layerCourseVM;
    }

    /**
     * Uses the same timestamp rule as GraffitiMessage. An older timestamp returns false, an equal
     * or newer one replaces the stored info, and an empty string returns true without a change.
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

        if (layerCourseVM != null) {
            GraffitBusinessiLog.logI(TAG, "发送涂鸦数据" + mMessageInfo);
            // Only the page id is forwarded; if the parsed info has no graffiti object, nothing is
            // published.
            GraffitiMessageInfo.Graffiti graffiti = mMessageInfo.getGraffiti();
            if (graffiti != null) {
                layerCourseVM.getNoteGraffitiFlip().setValue(graffiti.getPageId());
                LogUtil.i_class("1v1消息  " + graffiti.getPageId());

                // The same page id also goes to the global bus channel, where code holding no
                // reference to this view model can observe it.
                LiveDataBus.get().with("send_one_v_page", String.class).setValue(graffiti.getPageId());
            }
        }
    }

    @Override
    public void dealMessage(Map message) {
        if (message != null) {


            String json = GsonUtils.mapToJson(message);
            GraffitBusinessiLog.logI("GraffitiMessage", "收到涂鸦消息" + json);
            LogUtil.i_class("1v1消息  收到涂鸦消息 " + json + "  " + parseMessage(json));
            boolean ret = parseMessage(json);
            if (!ret) {
                return;
            }
            sendMessage();
        }
    }

    /**
     * Left empty, so reconnect recovery restores no note page.
     */
    @Override
    public void dealRecovernMessage(ClassStateMessage msg) {

    }

}
