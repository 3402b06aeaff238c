/*
 * Holds one headline entry's title, picture flag and size, read and collect counts, and visibility
 * fields as public Serializable fields. Unlike the collection beans, it keeps picture sizes as
 * ints.
 */
package com.elbevio.jazhanghui.activity.mvp.web.model;

import java.io.Serializable;

public class HeadLineBean implements Serializable {
    public static final int COLLECTION_BUTTON_STATUS_HIDE=0;
    public static final int COLLECTION_BUTTON_STATUS_SHOW=1;
    public String title;
    public int is_big_pic;
    public int pic_height;
    public int pic_width;
    public int read_num;
    public String cover_photo_url;
    /**
     * 是否显示
     */
    public boolean available;
    public String article_id;
    public int collect_num;
    public int collect_status;
    public int show;
    public int sum;
    public int showCollection;
}
