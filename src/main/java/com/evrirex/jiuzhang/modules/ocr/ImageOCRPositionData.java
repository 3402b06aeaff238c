/*
 * Gson model of one recognised item's position. It holds three two-dimensional int arrays that
 * Gson fills from nested JSON arrays. The inner arrays may differ in length, and a missing key
 * leaves its field null. The getters return the stored arrays themselves, so a caller that changes
 * one also changes this object.
 */
package com.evrirex.jiuzhang.modules.ocr;

import com.google.gson.annotations.SerializedName;

public class ImageOCRPositionData {

    @SerializedName("item_position")
    private int[][] itemPosition;
    @SerializedName("item_position_rotate")
    private int[][] itemPositionRotate;
    @SerializedName("item_position_show")
    private int[][] itemPositionShow;

    public int[][] getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int[][] itemPosition) {
        this.itemPosition = itemPosition;
    }

    public int[][] getItemPositionRotate() {
        return itemPositionRotate;
    }

    public void setItemPositionRotate(int[][] itemPositionRotate) {
        this.itemPositionRotate = itemPositionRotate;
    }

    public int[][] getItemPositionShow() {
        return itemPositionShow;
    }

    public void setItemPositionShow(int[][] itemPositionShow) {
        this.itemPositionShow = itemPositionShow;
    }

}
