package com.garrora.xol.base.business.classdispatch.model;

import java.util.List;

/**
 * Banners of the classroom: channel 0 for the ready page, 1 for the rank rules.
 */
public class BannerBean {

    private List<Banner> banners;

    public List<Banner> getBanners() {
        return banners;
    }

    public static class Banner {
        private int channelId;
        private String pictureUrl;

        public int getChannelId() {
            return channelId;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }
    }
}
