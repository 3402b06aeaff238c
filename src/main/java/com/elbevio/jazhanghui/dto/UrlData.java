/*
 * Gson target carrying a status code, an err_msg text and a longurl/tinyurl pair, each read from
 * the same-named JSON key.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gson.annotations.SerializedName;

public class UrlData {

    @SerializedName("status")
    public int status;
    @SerializedName("err_msg")
    public String err_msg;
    @SerializedName("longurl")
    public String longurl;
    @SerializedName("tinyurl")
    public String tinyurl;
}
