/*
 * Holds the four string codes for how a mic is opened. controlMic turns an open or close request
 * into a seat-mic control event on the shared student_area_actions bus, where listeners on that
 * channel carry it out.
 */
package com.garrora.xol.newclass.newclassroom.common.mic;

import android.text.TextUtils;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.newclass.newclassroom.seat.SeatBusBean;
import com.garrora.xol.newclass.newclassroom.seat.event.ControlSeatMicDataBus;

/**
 * 对外提供的关于麦的接口，所有跟麦相关的操作
 */
public class MicLogic {
    /**
     * 点麦方式
     * 普通麦（可以相互聊天）
     */
    public final static String OPEN_NORMAL = "normal";
    /**
     * 点麦方式
     * 点麦（按住说话）
     */
    public final static String OPEN_PRESS = "press";
    /**
     * 点麦方式
     * 外语
     */
    public final static String OPEN_NATIVE = "native";
    /**
     * 点麦方式
     * 小组（小组只能相互聊天）
     */
    public final static String OPEN_PRIVATE = "private";
    /**
     * TextUtils.equals tolerates null, so a null type returns false instead of throwing.
     */
    public static boolean isPressSpeak(String type) {
        return TextUtils.equals(OPEN_PRESS,type);
    }
    /**
     * Wraps stuId, isOpen and openBy in a ControlSeatMicDataBus, sets it as ext of a SeatBusBean
     * typed CONTROL_SEAT_MIC and posts it; no argument is checked, so null ids are passed on as
     * they are.
     */
    public static void controlMic(String stuId,boolean isOpen,String openBy){
        SeatBusBean bean = new SeatBusBean();
        bean.type = SeatBusBean.ActionType.CONTROL_SEAT_MIC;
        ControlSeatMicDataBus dataBus = new ControlSeatMicDataBus();
        dataBus.stuId = stuId;
        dataBus.isOpen = isOpen;
        dataBus.OpenBy = openBy;
        bean.ext =dataBus;
        LiveDataBus.get().with("student_area_actions").setValue(bean);
    }
}
