/*
 * Holds a request to move a registration from a source class to a target class, with its city and
 * query key.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;

/*
    排课的可转班班级信息
*/
public class TransferHandleBean{
    @SerializedName("queryKey")
    public String queryKey;
    @SerializedName("cityCode")
    public String cityCode;
    @SerializedName("targetClassId")
    public String targetClassId; //目标班级id
    @SerializedName("sourceClassId")
    public String sourceClassId; //源班级id
    @SerializedName("registId")
    public String registId; //排课id
    /**
     * This field has no annotation, so Gson maps it by its own name, currNum.
     */
    public int currNum;
}
