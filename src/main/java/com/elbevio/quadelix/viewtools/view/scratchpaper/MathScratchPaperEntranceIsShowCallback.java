/*
 * Receives whether the scratch-paper entrance should be shown or hidden.
 */
package com.elbevio.quadelix.viewtools.view.scratchpaper;

/**
 * 是否显示草稿纸入口的回调
 */
public interface MathScratchPaperEntranceIsShowCallback {
    void isShowScratchPaperEntrance(boolean isShow);
}
