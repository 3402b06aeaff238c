/*
 * Describes one toast: its message, optional background and text colors, and a style code. The
 * style defaults to TOAST_SPEECH and is changed through setToastType. Lint checks that argument
 * against the ToastStyle list at compile time only, because the annotation is kept in source and
 * not at runtime.
 */
package com.garrora.xol.newclass.newclassroom.seat.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SeatToastModel {

    /**
     * @param msg  支持文字渲染显示
     * @param type  见下方类型
     * @param bgColor 用于覆盖背景色
     * @param textColor
     */
    public String msg;
    public int bgColor;
    public int textColor;
    /**
     * Private, so writes go through setToastType and its annotation check.
     */
    private int type = TOAST_SPEECH;

    /**
     * Lists every constant below, so lint warns when a plain integer or unlisted value is passed.
     */
    @IntDef({TOAST_ERROR, TOAST_SPEECH, TOAST_MIC_OPEN, TOAST_MIC_CLOSE, TOAST_MIC_OPEN_ALL
            , TOAST_MIC_CLOSE_ALL, TOAST_CAMERA_OPEN, TOAST_CAMERA_CLOSE
            , TOAST_CAMERA_OPEN_ALL, TOAST_CAMERA_CLOSE_ALL, TOAST_GRAFFITI_OPEN
            , TOAST_GRAFFITI_CLOSE, TOAST_COURSE_OPEN, TOAST_COURSE_CLOSE
            , TOAST_PRIVATE_CHAT_CLOSE, TOAST_PRIVATE_CHAT_OPEN, TOAST_COLOR_LT
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ToastStyle {
    }

    public void setToastType(@ToastStyle int type){
        this.type = type;
    }

    public int getToastType() {
        return type;
    }

    /**
     * The values are not contiguous: the basic styles run from -1 to 12, while the color style and
     * the private chat styles sit at 101, 201 and 202.
     */
    public static final int TOAST_ERROR = -1;
    public static final int TOAST_SPEECH = 0;
    public static final int TOAST_MIC_OPEN = 1;
    public static final int TOAST_MIC_CLOSE = 2;
    public static final int TOAST_MIC_OPEN_ALL = 3;
    public static final int TOAST_MIC_CLOSE_ALL = 4;
    public static final int TOAST_CAMERA_OPEN = 5;
    public static final int TOAST_CAMERA_CLOSE = 6;
    public static final int TOAST_CAMERA_OPEN_ALL = 7;
    public static final int TOAST_CAMERA_CLOSE_ALL = 8;
    public static final int TOAST_GRAFFITI_OPEN = 9;
    public static final int TOAST_GRAFFITI_CLOSE = 10;
    public static final int TOAST_COURSE_OPEN = 11;
    public static final int TOAST_COURSE_CLOSE = 12;
    public static final int TOAST_PRIVATE_CHAT_OPEN = 201;
    public static final int TOAST_PRIVATE_CHAT_CLOSE = 202;
    public static final int TOAST_COLOR_LT  = 101;
}
