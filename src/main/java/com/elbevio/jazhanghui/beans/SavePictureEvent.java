package com.elbevio.jazhanghui.beans;

/**
 * Description: 处理图片保存事件
 */
public class SavePictureEvent {

    /**
     * The only type constant defined. Compare type against it rather than against the literal 1.
     */
    public static final int SAVE_PICTURE_TO_LOCAL = 1;// 保存图片到本地

    public int type; // 类型 SAVE_PICTURE_*

    public boolean isSave; // 是否保存

    public int position; // 保存图片的位置

    /**
     * 构造函数
     *
     * @param type     类型
     * @param isSave   是否保存
     * @param position 保存图片的位置
     */
    public SavePictureEvent(int type, boolean isSave, int position) {
        this.type = type;
        this.isSave = isSave;
        this.position = position;
    }
}
