package com.elbevio.jazhanghui.activity.mvp.web.model;

import java.io.Serializable;

/**
 * 是否为手机模式
 */
public class JSCellphoneMode implements Serializable {
    /**
     * 是手机模式的情况下state = 1;否则为0;
     */
    public int state;
}
