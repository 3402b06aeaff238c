package com.elbevio.english.enpassivelisten.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a listening channel as the server returns it: the channel and its listen lists.
 */
public class ChanelListBean implements Serializable {

    private ChannelBean channel;
    private List<ListenlistsBean> listenlists;

    public ChannelBean getChannel() {
        return channel;
    }

    public List<ListenlistsBean> getListenlists() {
        return listenlists;
    }

    public static class ChannelBean implements Serializable {
        private String channelId;
        private String title;

        public String getChannelId() {
            return channelId;
        }

        public String getTitle() {
            return title;
        }
    }

    /** One listen list of the channel, shown as a card. */
    public static class ListenlistsBean implements Serializable {
        private String listenlistId;
        private int type;
        private String title;
        private String subtitle;
        private String cover;
        private String audioNumber;

        public String getListenlistId() {
            return listenlistId;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getCover() {
            return cover;
        }

        public String getAudioNumber() {
            return audioNumber;
        }
    }
}
