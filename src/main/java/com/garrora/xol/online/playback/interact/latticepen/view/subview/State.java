/*
 * Phase that the paper adapter hands to each new subjective placeholder and that picks the tip
 * that placeholder shows.
 */
package com.garrora.xol.online.playback.interact.latticepen.view.subview;

public enum State {
    ANSWER,//答题中
    ANALYSIS_CHECK_ING,//批改诊断中
    ANALYSIS_CHECK_END,//批改诊断完成
}
