/*
 * Serializable download record; Gson maps localUrl, version and zipUrl through explicit key names,
 * while libraryId, modueId and qstType match JSON keys by their field names.
 */
package com.elbevio.quadelix.viewtools.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DownLoadNewGameBean implements Serializable {

    @SerializedName("localUrl")
    public String localUrl;
    @SerializedName("version")
    public String version;
    @SerializedName("zipUrl")
    public String zipUrl;
    public String libraryId;
    public String modueId;
    public String qstType;
}
