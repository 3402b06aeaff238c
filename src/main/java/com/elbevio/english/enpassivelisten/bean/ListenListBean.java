package com.elbevio.english.enpassivelisten.bean;

import java.io.Serializable;
import java.util.List;

/** A listen list with its audios, as the inventory request returns one per id asked. */
public class ListenListBean implements Serializable {

    private ListenlistBean listenlist;
    private List<Audio> audios;

    public ListenlistBean getListenlist() {
        return listenlist;
    }

    public List<Audio> getAudios() {
        return audios;
    }

    public static class ListenlistBean implements Serializable {
        private String listenlistId;
        private int type;
        private String title;
        private String cover;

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
    }
}
