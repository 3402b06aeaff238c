/*
 * Callback run when the scratch-paper page closes, by back or close.
 */
package com.elbevio.quadelix.viewtools.view.scratchpaper;

/**
 * 关闭草稿纸后的回调事件
 */
public interface MathScratchPaperOnClickCloseListener {
    void onClickClose();
}
