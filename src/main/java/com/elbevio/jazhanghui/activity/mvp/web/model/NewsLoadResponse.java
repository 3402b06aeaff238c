/*
 * Reports a page load result that stays -1 until set, then becomes 1 for success or 0 for failure.
 * Share title, icon and description strings travel with it and start null.
 */
package com.elbevio.jazhanghui.activity.mvp.web.model;

import java.io.Serializable;

public class NewsLoadResponse implements Serializable {
    public static final int DEFAULT = -1;
    public static final int LOAD_SUCCESS = 1;

    public static final int LOAD_FAILED = 0;
    public int state = DEFAULT;

    /**
     * 用于分享的标题
     */
    public String shareTitle = null;

    /**
     *  用于分享的图标
     */
    public String shareIcon = null;

    /**
     *  用于分享的描述
     */
    public String sharePropaganda = null;

}
