/*
 * Wraps a single boolean result read from the JSON key rlt.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class NotifyStateInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("rlt")
    public boolean result;

}
