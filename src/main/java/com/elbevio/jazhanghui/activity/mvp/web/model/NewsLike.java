/*
 * Holds a like state: 1 for like, 0 for dislike, or -1 until one is set.
 */
package com.elbevio.jazhanghui.activity.mvp.web.model;

import java.io.Serializable;

public class NewsLike implements Serializable {

    public static final int DEFAULT = -1;
    public static final int LIKE = 1;
    public static final int DISLIKE = 0;
    public int state = DEFAULT;

}
