/*
 * The callback takes no arguments, so the chosen time is not passed.
 */
package com.garrora.xes.business.ucenter.utils;

/**
 * 选择时间后，确定按钮的回调
 */
public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
