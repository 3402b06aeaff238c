/*
 * Gson model of an OCR box response: top-level image width, height, rotate and two timing values,
 * plus data and single lists whose entries each hold position lists under the item_position,
 * item_position_rotate and item_position_show keys.
 */
package com.evrirex.jiuzhang.modules.camera.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OcrBoxBean {

    @SerializedName("process_time")
    public Integer processTime;
    @SerializedName("full_time")
    public Integer fullTime;
    @SerializedName("width")
    public Integer width;
    @SerializedName("height")
    public Integer height;
    @SerializedName("rotate")
    public Integer rotate;
    @SerializedName("data")
    public List<DataDTO> data;
    @SerializedName("single")
    public List<SingleDTO> single;

    /**
     * DataDTO and SingleDTO declare the same three fields, and Gson leaves a field null when its
     * key is absent from the JSON.
     */
    public static class DataDTO {
        @SerializedName("item_position")
        public List<int[]> itemPosition;
        @SerializedName("item_position_rotate")
        public List<int[]> itemPositionRotate;
        @SerializedName("item_position_show")
        public List<int[]> itemPositionShow;
    }

    public static class SingleDTO {
        @SerializedName("item_position")
        public List<int[]> itemPosition;
        @SerializedName("item_position_rotate")
        public List<int[]> itemPositionRotate;
        @SerializedName("item_position_show")
        public List<int[]> itemPositionShow;
    }
}
