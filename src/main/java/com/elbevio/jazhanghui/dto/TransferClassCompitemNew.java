/*
 * Response wrapper holding the list of TransferClassCompItem under "classInfo" and a "message"
 * string.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TransferClassCompitemNew implements Serializable {

    @SerializedName("classInfo")
    public List<TransferClassCompItem> classInfo;

    @SerializedName("message")
    public String message;
}
