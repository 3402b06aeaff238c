package com.garrora.xol.newclass.online.ui.prompt.dialog;

/**
 * TextView相关属性（颜色、文字）
 */
public class DialogTextModel {

    /**
     * A null or empty colour leaves the TextView's colour unchanged. Otherwise it must parse with
     * Color.parseColor.
     */
    public String color;
    public int bgResId;                  //背景色或者图片的id
    public String context;
    /**
     * Zero keeps the current size. Other values are sp.
     */
    public int size;

    /**
     *
     * @param context   文字内容
     * @param color     内容颜色
     * @param bgResId   背景图片
     * @param size      大小内容
     */
    public DialogTextModel(String context, String color, int bgResId, int size) {

        this.color = color;
        this.bgResId = bgResId;
        this.context = context;
        this.size = size;
    }
}
