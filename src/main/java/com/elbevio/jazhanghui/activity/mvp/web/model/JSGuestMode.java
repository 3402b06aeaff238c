package com.elbevio.jazhanghui.activity.mvp.web.model;

import java.io.Serializable;

/**
 * 是否为游客模式
 */
public class JSGuestMode implements Serializable {
    /**
     * 从 H5 传的数字过来,1代表游客,0代表非游客
     */
    public int state;
}
