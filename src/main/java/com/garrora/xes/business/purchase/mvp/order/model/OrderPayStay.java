/*
 * Serializable content for the prompt shown when leaving payment: title, body text, a button list,
 * a style id and a flag for whether to show it.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import java.io.Serializable;
import java.util.List;

public class OrderPayStay implements Serializable {

    public List<ButtonArrayBean> buttonArray;
    public String content;
    public String title;
    public boolean isShowPopout;
    /**
     * 1表示样式一(最多两个按钮)，2表示样式二
     */
    public String styleId;


    /**
     * Each button pairs an id, used to tell the buttons apart, with its display name.
     */
    public static class ButtonArrayBean {
        /**
         * 1表示按钮一，2表示按钮二
         */
        public String id;
        public String name;

    }
}
