/*
 * Serializable holder for one pageFrom string, which stays null until assigned.
 */
package com.elbevio.jazhanghui.activity.mvp.web.model;

import java.io.Serializable;

public class JSPageFromMode implements Serializable {
    public String pageFrom;
}
