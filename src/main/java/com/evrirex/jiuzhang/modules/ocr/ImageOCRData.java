/*
 * Gson model of one OCR result. It holds two timing values, a rotation value and two lists of
 * position entries, read from the JSON keys "data" and "single". Any key missing from the JSON
 * leaves its field at the Java default: 0 for the ints and null for the lists. The getters return
 * the stored lists themselves, not copies.
 */
package com.evrirex.jiuzhang.modules.ocr;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImageOCRData {

    @SerializedName("full_time")
    private int fullTime;
    @SerializedName("process_time")
    private int processTime;
    @SerializedName("rotate")
    private int rotate;
    @SerializedName("data")
    private List<ImageOCRPositionData> data;
    @SerializedName("single")
    private List<ImageOCRPositionData> single;

    public int getFullTime() {
        return fullTime;
    }

    public void setFullTime(int fullTime) {
        this.fullTime = fullTime;
    }

    public int getProcessTime() {
        return processTime;
    }

    public void setProcessTime(int processTime) {
        this.processTime = processTime;
    }

    public int getRotate() {
        return rotate;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }

    public List<ImageOCRPositionData> getData() {
        return data;
    }

    public void setData(List<ImageOCRPositionData> data) {
        this.data = data;
    }

    public List<ImageOCRPositionData> getSingle() {
        return single;
    }

    public void setSingle(List<ImageOCRPositionData> single) {
        this.single = single;
    }

}
