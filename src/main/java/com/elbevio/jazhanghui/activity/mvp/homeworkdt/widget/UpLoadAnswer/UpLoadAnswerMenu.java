/*
 * A menu entry that pairs a display name with a type code; the four TYPE constants are the codes
 * that entries use.
 */
package com.elbevio.jazhanghui.activity.mvp.homeworkdt.widget.UpLoadAnswer;

/**
 * 上传答案菜单项
 */
public class UpLoadAnswerMenu {
    static public final int TYPE_CAMERA = 1;
    static public final int TYPE_PHOTO_ALBUM = 2;
    static public final int TYPE_CAMERA_VIDEO = 3;
    static public final int TYPE_PHOTO_VIDEO = 4;
    public String name = null;
    public int type = 0;

    public UpLoadAnswerMenu(String appName, int appType) {
        name = appName;
        type = appType;
    }
}
