/*
 * Serializable holder with a single public integer state field.
 */
package com.garrora.xes.app.web.model;

import java.io.Serializable;

public class JSCellphoneMode implements Serializable {
    public int state;//state: 1：调起网络设置  0：toast提示，本功能仅支持WiFi开启下使用
}
