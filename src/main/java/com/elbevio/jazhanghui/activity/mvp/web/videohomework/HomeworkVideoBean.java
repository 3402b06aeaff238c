/*
 * Gson-mapped, serializable description of a video homework task: where the media lives, a config
 * URL, task tips and the recording options in VirtualInfo. Field initializers act as defaults when
 * a key is absent from the JSON. An explicit JSON null overrides them for boxed fields such as
 * bookId or the Boolean switches, but not for the primitive intervalTime.
 */
package com.elbevio.jazhanghui.activity.mvp.web.videohomework;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeworkVideoBean implements Serializable {

    public String baseUrl;

    public String bucketPath;

    public String configUrl;

    public VirtualInfo virtualInfo;

    public String taskTips;


    /**
     * Recording settings: source media, feature switches for virtual backgrounds and stickers,
     * their selectable items, shooting tips, and separate pad and phone zip URLs for the preset
     * backgrounds.
     */
    public static class VirtualInfo implements Serializable {
        @SerializedName("videoUrl")
        public String videoUrl;

        @SerializedName("audioUrl")
        public String audioUrl;

        @SerializedName("bookId")
        public Integer bookId = -1;

        @SerializedName("queId")
        public String queId;

        @SerializedName("thumburl")
        public String thumburl;

        @SerializedName("title")
        public String title;

        @SerializedName("openVirtualBackground")
        public Boolean openVirtualBackground = false;


        @SerializedName("openstickerSpecialEffects")
        public Boolean openstickerSpecialEffects = false;

        /**
         * Unlike the other two switches, this one defaults to on.
         */
        @SerializedName("openPreVirtualBackground")
        public Boolean openPreVirtualBackground = true;

        @SerializedName("virtualBackground")
        public List<VirtualBackgroundDTO> virtualBackground;

        @SerializedName("stickerSpecialEffects")
        public List<StickerSpecialEffectsDTO> stickerSpecialEffects;

        @SerializedName("shootingTipsImgUrl")
        public String shootingTipsImgUrl;

        @SerializedName("shootingTips")
        public String shootingTips;


        /**
         * Defaults to 30 when the key is absent; as a primitive int it can never be null.
         */
        @SerializedName("intervalTime")
        public int intervalTime = 30;

        @SerializedName("padPreVirtualBackgroundZipUrl")
        public String padPreVirtualBackgroundZipUrl;

        @SerializedName("phonePreVirtualBackgroundZipUrl")
        public String phonePreVirtualBackgroundZipUrl;

        /**
         * Sticker and background items share the same shape: an id plus separate pad and phone
         * asset URLs and thumbnails.
         */
        public static class StickerSpecialEffectsDTO implements Serializable {
            @SerializedName("id")
            public String id;

            @SerializedName("padUlr")
            public String padUlr;

            @SerializedName("padThumburl")
            public String padThumburl;

            @SerializedName("phoneUlr")
            public String phoneUlr;

            @SerializedName("phoneThumburl")
            public String phoneThumburl;
        }

        public static class VirtualBackgroundDTO implements Serializable {
            @SerializedName("id")
            public String id;

            @SerializedName("padUlr")
            public String padUlr;

            @SerializedName("padThumburl")
            public String padThumburl;

            @SerializedName("phoneUlr")
            public String phoneUlr;

            @SerializedName("phoneThumburl")
            public String phoneThumburl;
        }
    }


}
