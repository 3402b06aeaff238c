package com.elbevio.english.enpassivelisten.bean;

import java.io.Serializable;
import java.util.List;

/** A listen list and one page of its audios, as the paged audio-list request returns it. */
public class ListenListBeanNew implements Serializable {

    private String listenlistId;
    private int type;
    private String title;
    private String cover;
    private String summary;
    private List<Audio> audioList;

    public String getListenlistId() {
        return listenlistId;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getSummary() {
        return summary;
    }

    public List<Audio> getAudioList() {
        return audioList;
    }
}
