/*
 * Serializable plain holder for a timeout, a type code, a uuid and a url.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.model;

import java.io.Serializable;

public class AntiCrawl implements Serializable {
    public int timeout;
    public int type;
    public String uuid;
    public String url;
}
