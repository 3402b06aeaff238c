/*
 * Serializable holder with a single public pageFrom string field.
 */
package com.garrora.xes.app.web.model;

import java.io.Serializable;

public class JSPageFromMode implements Serializable {
    /**
     * 		tab表示底部tab栏 cmplt表示中心弹窗 pushmsg表示push
     */
    public String pageFrom;
}
