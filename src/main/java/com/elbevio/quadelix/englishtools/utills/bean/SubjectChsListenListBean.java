package com.elbevio.quadelix.englishtools.utills.bean;

import java.io.Serializable;

/**
 * One Chinese listening list: cover, title, its audio count and id.
 */
public class SubjectChsListenListBean implements Serializable {
    private String listenlistId;
    private String title;
    private String cover;
    private int audioNumber;

    public String getListenlistId() {
        return listenlistId;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public int getAudioNumber() {
        return audioNumber;
    }
}
