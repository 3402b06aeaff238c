/*
 * Gson-mapped settings for a video homework task: upload base URL, bucket path, config URL, tips
 * text, and the virtual-background and sticker options used while recording. Every class in the
 * tree implements Serializable, so the whole object can be Java-serialized.
 */
package com.elbevio.quadelix.classlearn.videohomework;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeworkVideoBean implements Serializable {

    public String baseUrl;
    public String bucketPath;
    public String configUrl;
    public String taskTips;
    public VirtualInfo virtualInfo;

    /**
     * JSON keys come from the SerializedName values. Fields missing from the JSON stay null,
     * except the two Boolean flags, which keep their false initializers unless the JSON supplies a
     * value.
     */
    public static class VirtualInfo implements Serializable {
        @SerializedName("audioUrl")//音频背景地址
        public String audioUrl;
        @SerializedName("bookId")
        public Integer bookId;
        @SerializedName("queId")
        public String queId;
        @SerializedName("shootingTips")//拍摄要求文字
        public String shootingTips;
        @SerializedName("shootingTipsImgUrl")//拍摄要求小图标地址
        public String shootingTipsImgUrl;
        @SerializedName("thumburl")//图片背景地址
        public String thumburl;
        @SerializedName("title")
        public String title;
        @SerializedName("videoUrl")//视频背景地址
        public String videoUrl;
        @SerializedName("openVirtualBackground")//是否开启视频背景
        public Boolean openVirtualBackground = false;
        @SerializedName("openstickerSpecialEffects")//是否开启贴纸特效
        public Boolean openstickerSpecialEffects = false;
        /**
         * Both lists stay null, not empty, when the key is absent.
         */
        @SerializedName("stickerSpecialEffects")
        public List<StickerSpecialEffectsDTO> stickerSpecialEffects;
        @SerializedName("virtualBackground")
        public List<VirtualBackgroundDTO> virtualBackground;

        /**
         * Each effect item holds separate pad and phone asset URLs and thumbnails. The keys are
         * spelled "padUlr" and "phoneUlr" and must match the server JSON exactly.
         */
        public static class StickerSpecialEffectsDTO implements Serializable {
            @SerializedName("padThumburl")
            public String padThumburl;
            @SerializedName("padUlr")
            public String padUlr;
            @SerializedName("phoneThumburl")
            public String phoneThumburl;
            @SerializedName("phoneUlr")
            public String phoneUlr;
            @SerializedName("id")
            public String id;
        }

        /**
         * Has the same shape as the sticker item and holds one background choice.
         */
        public static class VirtualBackgroundDTO implements Serializable {
            @SerializedName("padThumburl")
            public String padThumburl;
            @SerializedName("padUlr")
            public String padUlr;
            @SerializedName("phoneThumburl")
            public String phoneThumburl;
            @SerializedName("phoneUlr")
            public String phoneUlr;
            @SerializedName("id")
            public String id;
        }
    }
}
