/*
 * Serializable Gson target with a single url field taken from the JSON key url.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

/**
 * 上传文件之后返回url
 */

public class UpLoadFile implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("url")
    public String url;
}
