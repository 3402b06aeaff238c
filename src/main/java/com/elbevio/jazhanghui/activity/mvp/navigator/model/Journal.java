/*
 * Serializable holder for one journal entry: index, update time, special and course ids, URL and
 * audio details, all strings, plus showLine, which starts false.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.model;

import java.io.Serializable;

public class Journal implements Serializable {

    public String index;
    public String update_time;
    public String special_type;
    public String special_id;
    public String url;
    public String course_id;
    public String showTitle;
    public String audio_url;
    public String audio_time;
    public String audio_img_url;
    public String audio_title;
    public String audio_id;

    public boolean showLine = false;
}
