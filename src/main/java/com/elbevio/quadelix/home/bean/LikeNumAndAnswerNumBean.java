/*
 * One counter entry whose type, image URL, unit and number Gson reads into public String fields;
 * number stays a string, so it must be parsed before any arithmetic.
 */
package com.elbevio.quadelix.home.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LikeNumAndAnswerNumBean implements Serializable {

    /**
     * type : 2
     * useable : 1
     * imgUrl :
     * unit : 次
     * number : 6
     * id : 2
     */

    @SerializedName("type")
    public String type;
    @SerializedName("imgUrl")
    public String imgUrl;
    @SerializedName("unit")
    public String unit;
    @SerializedName("number")
    public String number;
}
