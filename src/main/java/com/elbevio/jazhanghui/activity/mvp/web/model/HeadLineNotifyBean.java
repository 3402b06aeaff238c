/*
 * Serializable holder for a single integer count, which starts at zero.
 */
package com.elbevio.jazhanghui.activity.mvp.web.model;

import java.io.Serializable;

public class HeadLineNotifyBean implements Serializable {

    /**
     * 评论数量
     */
    public int commentNum;
}
